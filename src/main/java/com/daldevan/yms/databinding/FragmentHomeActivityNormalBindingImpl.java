/*
 * Maps the activity-tab layout's four views into a binding that carries no variables and no
 * expressions. The root refresh layout occupies slot 0, and the banner, indicator and pager are
 * found by id into slots 1 to 3. They are then handed to the parent constructor in its own
 * parameter order. The single dirty bit 0x1 is set by invalidateAll and cleared by a binding pass,
 * which is all the pass does, and onFieldChange never reports a change because no fields are
 * observed.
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
public class FragmentHomeActivityNormalBindingImpl extends FragmentHomeActivityNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner1, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentHomeActivityNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeActivityNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.daldevan.banner.Banner) bindings[1]
            , (com.daldevan.common.view.tablayout.MagicIndicator) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root is the SmartRefreshLayout itself, so the refreshLayout field has its tag
        // cleared rather than a separate root field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones start value with this one bit, so
                // hasPendingBindings reports true until the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
