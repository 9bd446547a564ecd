/*
 * Binds the views of the home "mine" layout to typed fields for direct access, without binding any
 * data variables. The static block gives each view id a fixed slot; the public constructor has
 * mapBindings fill an array of that size, and the private constructor casts each slot into the
 * superclass's fields. The root view in slot 0 is kept privately. A single dirty-flag field,
 * guarded by synchronized(this), links the methods: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevan.yms.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    /**
     * Null means the layout pulls in no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses this to decide where
     * each found view is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 106 with no gaps or repeats; slot 0 is left for the root view, which
        // is found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, or a field
        // gets the wrong view or a ClassCastException is thrown.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_top_bg1, 3);
        sViewsWithIds.put(R.id.tv_user_code, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.iv_home_message, 6);
        sViewsWithIds.put(R.id.tv_message_count, 7);
        sViewsWithIds.put(R.id.tv_message_more, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.view_top_bg2, 11);
        sViewsWithIds.put(R.id.view_top_color_block, 12);
        sViewsWithIds.put(R.id.cl_user_info, 13);
        sViewsWithIds.put(R.id.iv_head_left, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_user_identity, 16);
        sViewsWithIds.put(R.id.tv_child_tag, 17);
        sViewsWithIds.put(R.id.tv_user_company, 18);
        sViewsWithIds.put(R.id.ll_bind_team, 19);
        sViewsWithIds.put(R.id.tv_normal_identity, 20);
        sViewsWithIds.put(R.id.tv_current_identity, 21);
        sViewsWithIds.put(R.id.tv_identity_platinum, 22);
        sViewsWithIds.put(R.id.tv_identity_cert, 23);
        sViewsWithIds.put(R.id.tv_no_identity, 24);
        sViewsWithIds.put(R.id.rcv_tags, 25);
        sViewsWithIds.put(R.id.tv_tags, 26);
        sViewsWithIds.put(R.id.tv_complate_business_card, 27);
        sViewsWithIds.put(R.id.tv_verify, 28);
        sViewsWithIds.put(R.id.ll_verified, 29);
        sViewsWithIds.put(R.id.view_various_entrances, 30);
        sViewsWithIds.put(R.id.view_collect, 31);
        sViewsWithIds.put(R.id.tv_collect_unread_count, 32);
        sViewsWithIds.put(R.id.tv_collect_num, 33);
        sViewsWithIds.put(R.id.view_request, 34);
        sViewsWithIds.put(R.id.tv_request_unread_count, 35);
        sViewsWithIds.put(R.id.tv_request_num, 36);
        sViewsWithIds.put(R.id.view_businessCard, 37);
        sViewsWithIds.put(R.id.tv_business_card_unread_count, 38);
        sViewsWithIds.put(R.id.tv_business_card_num, 39);
        sViewsWithIds.put(R.id.view_task, 40);
        sViewsWithIds.put(R.id.tv_task_unread_count, 41);
        sViewsWithIds.put(R.id.tv_task_num, 42);
        sViewsWithIds.put(R.id.rcv_certification, 43);
        sViewsWithIds.put(R.id.ll_content, 44);
        sViewsWithIds.put(R.id.cl_normal_account, 45);
        sViewsWithIds.put(R.id.tv_normal_tips, 46);
        sViewsWithIds.put(R.id.tv_normal_content, 47);
        sViewsWithIds.put(R.id.tv_normal_receive, 48);
        sViewsWithIds.put(R.id.cl_verified_account, 49);
        sViewsWithIds.put(R.id.ll_verified_account, 50);
        sViewsWithIds.put(R.id.iv_icon_verified, 51);
        sViewsWithIds.put(R.id.tv_identity_name, 52);
        sViewsWithIds.put(R.id.tv_verified_tips, 53);
        sViewsWithIds.put(R.id.tv_verified_content, 54);
        sViewsWithIds.put(R.id.tv_verified_receive, 55);
        sViewsWithIds.put(R.id.tv_certification_switching, 56);
        sViewsWithIds.put(R.id.constraint_platinum, 57);
        sViewsWithIds.put(R.id.cl_platinum_account, 58);
        sViewsWithIds.put(R.id.ll_platinum, 59);
        sViewsWithIds.put(R.id.iv_platinum_verified, 60);
        sViewsWithIds.put(R.id.tv_platinum_name, 61);
        sViewsWithIds.put(R.id.tv_platinum_tips, 62);
        sViewsWithIds.put(R.id.tv_platinum_content, 63);
        sViewsWithIds.put(R.id.tv_reminder, 64);
        sViewsWithIds.put(R.id.tv_platinum_receive, 65);
        sViewsWithIds.put(R.id.tv_identity_switching, 66);
        sViewsWithIds.put(R.id.rcv_qr_code_group, 67);
        sViewsWithIds.put(R.id.tv_qr_code_down, 68);
        sViewsWithIds.put(R.id.rcv_rights_package, 69);
        sViewsWithIds.put(R.id.view_color_block, 70);
        sViewsWithIds.put(R.id.rcv_features_item, 71);
        sViewsWithIds.put(R.id.view_color_block1, 72);
        sViewsWithIds.put(R.id.cl_identity_protal, 73);
        sViewsWithIds.put(R.id.tv_identity_protal, 74);
        sViewsWithIds.put(R.id.cl_my_registration, 75);
        sViewsWithIds.put(R.id.img_promote1, 76);
        sViewsWithIds.put(R.id.cl_signed_up, 77);
        sViewsWithIds.put(R.id.view1, 78);
        sViewsWithIds.put(R.id.cl_posted_tasks, 79);
        sViewsWithIds.put(R.id.img_promote2, 80);
        sViewsWithIds.put(R.id.view2, 81);
        sViewsWithIds.put(R.id.cl_posted_video, 82);
        sViewsWithIds.put(R.id.img_promote3, 83);
        sViewsWithIds.put(R.id.view3, 84);
        sViewsWithIds.put(R.id.cl_my_collection, 85);
        sViewsWithIds.put(R.id.img_promote4, 86);
        sViewsWithIds.put(R.id.view4, 87);
        sViewsWithIds.put(R.id.cl_my_focus, 88);
        sViewsWithIds.put(R.id.img_promote_focus, 89);
        sViewsWithIds.put(R.id.tv_focus_unread_count, 90);
        sViewsWithIds.put(R.id.view_color_block2, 91);
        sViewsWithIds.put(R.id.cl_share_friends, 92);
        sViewsWithIds.put(R.id.img_promote5, 93);
        sViewsWithIds.put(R.id.view5, 94);
        sViewsWithIds.put(R.id.cl_feedback, 95);
        sViewsWithIds.put(R.id.img_promote6, 96);
        sViewsWithIds.put(R.id.view6, 97);
        sViewsWithIds.put(R.id.cl_setting, 98);
        sViewsWithIds.put(R.id.img_promote7, 99);
        sViewsWithIds.put(R.id.view_color_block4, 100);
        sViewsWithIds.put(R.id.cl_logout, 101);
        sViewsWithIds.put(R.id.img_promote8, 102);
        sViewsWithIds.put(R.id.view7, 103);
        sViewsWithIds.put(R.id.fl_mask, 104);
        sViewsWithIds.put(R.id.tv_shadow, 105);
        // This is the highest slot, so the array passed to mapBindings needs 107 entries, slots 0
        // to 106.
        sViewsWithIds.put(R.id.frameLayout, 106);
    }
    /**
     * The root LinearLayout from slot 0; the superclass constructor takes no argument for it, so
     * it is held only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the binding from an already inflated root view by finding every mapped view in a
     * single pass.
     */
    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 107 is one root slot plus the 106 id slots above; a smaller count would leave out the
        // highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands the typed views to the superclass, which stores
     * them as public fields.
     */
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable local fields, which fits onFieldChange never reacting.
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example the first argument, bindings[95], is the view registered for cl_feedback. A
        // layout element whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[104]
            , (android.widget.FrameLayout) bindings[106]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[103]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[100]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            );
        // The cast assumes the layout's root element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view so that it no longer holds a value used while the views
        // were mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Marks the binding as needing a rebind and schedules it; the caller does not wait for the
     * rebind to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout binds no variables that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the scheduled executeBindings can take the same lock
        // without waiting on this call.
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings has run; any nonzero flag
     * value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so a write made on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing; no other method in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout is bound to data, so a rebind only clears the flag, and
     * hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
