/*
 * Maps the money-recommend page's twenty-four views, a FrameLayout root plus twenty-three id'd
 * views, into one binding with no variables or expressions. The constructor finds each id'd view
 * into a fixed slot, casts the slots to their widget types in the parent constructor's parameter
 * order and keeps the root privately. Its dirty flags hold one bit: invalidateAll sets it and
 * schedules a rebind, and hasPendingBindings reports it. A binding pass only clears it, because
 * there is nothing to write to the views.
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
public class FragmentHomeMoneyRecommendBindingImpl extends FragmentHomeMoneyRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids here, 1 to 23; slot 0 is the root, which is not
        // listed.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.abl_app_bar, 3);
        sViewsWithIds.put(R.id.banner1, 4);
        sViewsWithIds.put(R.id.view_task_all_bg, 5);
        sViewsWithIds.put(R.id.tv_today_push, 6);
        sViewsWithIds.put(R.id.tv_today_push_text, 7);
        sViewsWithIds.put(R.id.tv_all_push, 8);
        sViewsWithIds.put(R.id.tv_all_push_text, 9);
        sViewsWithIds.put(R.id.tv_all_apply_number, 10);
        sViewsWithIds.put(R.id.tv_all_apply_number_text, 11);
        sViewsWithIds.put(R.id.iv_notice_msg, 12);
        sViewsWithIds.put(R.id.ll_msg, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.group_msg, 15);
        sViewsWithIds.put(R.id.rcv_data_num, 16);
        sViewsWithIds.put(R.id.v_block, 17);
        sViewsWithIds.put(R.id.cl_magicIndicator, 18);
        sViewsWithIds.put(R.id.magic_indicator, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.iv_to_top, 21);
        sViewsWithIds.put(R.id.iv_favorites, 22);
        sViewsWithIds.put(R.id.iv_push, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeMoneyRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover slots 0 to 23, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMoneyRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: slot 3, the abl_app_bar view cast to AppBarLayout,
        // comes first, and the refresh layout in slot 1 is thirteenth. If the parent's parameter
        // list is reordered, these casts must be reordered to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.daldevan.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (com.daldevan.common.view.tablayout.MagicIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.daldevan.common.view.text_banner.TextBannerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only dirty state is "everything invalid"; no
                // variable has a bit of its own.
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
        // Nothing is observed, since the local field count is 0, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; the views keep whatever the layout and the page's own
            // code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
