/*
 * Binds the knowledge layout, whose root is a ConstraintLayout. The constructor has mapBindings
 * walk the inflated tree into a 25-slot array, with the root at slot 0 and the 24 id-tagged views
 * at the slots set in the static table. It then passes those views to the parent in its parameter
 * order and requests a rebind. No variables or observed fields exist, so setVariable stores
 * nothing, onFieldChange never reports a change, and executeBindings only resets the dirty flag.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public class FragmentHomeMainKnowledgeBindingImpl extends FragmentHomeMainKnowledgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 24 with none repeated. Adding a view needs a new slot here, a larger
        // array size in the constructor, and a new argument at the matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.view_search_bg, 4);
        sViewsWithIds.put(R.id.tv_good_type, 5);
        sViewsWithIds.put(R.id.tv_entry, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.abl_app_bar, 9);
        sViewsWithIds.put(R.id.banner1, 10);
        sViewsWithIds.put(R.id.view_knowledge_bg, 11);
        sViewsWithIds.put(R.id.iv_knowledge_title1, 12);
        sViewsWithIds.put(R.id.tv_knowledge_title2, 13);
        sViewsWithIds.put(R.id.tv_knowledge_see_more, 14);
        sViewsWithIds.put(R.id.group_knowledge, 15);
        sViewsWithIds.put(R.id.ll_knowledge_content, 16);
        sViewsWithIds.put(R.id.tv_knowledge_1, 17);
        sViewsWithIds.put(R.id.view_knowledge_split_1, 18);
        sViewsWithIds.put(R.id.tv_knowledge_2, 19);
        sViewsWithIds.put(R.id.view_knowledge_split_2, 20);
        sViewsWithIds.put(R.id.tv_knowledge_3, 21);
        sViewsWithIds.put(R.id.rcv_platform, 22);
        sViewsWithIds.put(R.id.magic_indicator, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeMainKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example,
        // tv_knowledge_1 is registered as 17, so bindings[17] is passed as tvKnowledge1, the
        // fourteenth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.daldevan.banner.Banner) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.daldevan.common.view.tablayout.MagicIndicator) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.daldevan.base.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view,
        // so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit in use. requestRebind then schedules a pass that runs
                // executeBindings while hasPendingBindings reports true.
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
                // Returns true for any id and ignores the value, since no field exists to hold a
                // variable.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock. With nothing bound, a rebind leaves every view as
        // it is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
