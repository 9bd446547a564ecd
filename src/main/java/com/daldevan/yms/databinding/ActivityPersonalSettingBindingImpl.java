/*
 * Builds the personal settings binding from a nineteen-slot view array and keeps one dirty bit.
 * The public constructor runs mapBindings with the table of eighteen ids, and the private one
 * casts each slot and passes it to the parent in alphabetical field order. The root LinearLayout
 * stays in a private field of its own. invalidateAll and executeBindings set and clear the bit,
 * and no variable or observed field ever changes it.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * The layout has no expressions, so a binding pass only clears the dirty state.
 */
public class ActivityPersonalSettingBindingImpl extends ActivityPersonalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the eighteen ids take slots 1 to 18, and mapBindings below needs
        // 19 places.
        sViewsWithIds.put(R.id.rl_homepage, 1);
        sViewsWithIds.put(R.id.rl_certified_auth, 2);
        sViewsWithIds.put(R.id.tv_auth, 3);
        sViewsWithIds.put(R.id.rl_bind_phone, 4);
        sViewsWithIds.put(R.id.tv_phone_text, 5);
        sViewsWithIds.put(R.id.rl_password, 6);
        sViewsWithIds.put(R.id.tv_wechat_bind_state, 7);
        sViewsWithIds.put(R.id.view_wechat_bg, 8);
        sViewsWithIds.put(R.id.tv_qq_bind_state, 9);
        sViewsWithIds.put(R.id.view_qq_bg, 10);
        sViewsWithIds.put(R.id.rl_new_msg_notify_settings, 11);
        sViewsWithIds.put(R.id.rl_permission, 12);
        sViewsWithIds.put(R.id.switch_button, 13);
        sViewsWithIds.put(R.id.rl_cache, 14);
        sViewsWithIds.put(R.id.tv_cache_size, 15);
        sViewsWithIds.put(R.id.rl_about_me, 16);
        sViewsWithIds.put(R.id.rl_log_off_user, 17);
        sViewsWithIds.put(R.id.tv_log_out, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must exceed the highest slot, 18, which belongs to tv_log_out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, rlAboutMe, first in the parent's list, comes from slot 16,
        // rl_about_me, and rlHomepage from slot 1. Two same-typed indexes swapped here would still
        // compile but would bind the wrong row.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.daldevan.common.view.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at construction, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
