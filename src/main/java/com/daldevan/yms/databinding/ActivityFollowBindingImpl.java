/*
 * Concrete binding for activity_follow. The static include table tells mapBindings to put the root
 * in slot 0 and the common_simple_list include in slot 1, and the constructor links that inner
 * binding as contained. Invalidation, pending checks, lifecycle owner and each binding pass all
 * reach the inner binding too, so one call here covers both.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout has no expressions of its own; a binding pass runs the included list's.
 */
public class ActivityFollowBindingImpl extends ActivityFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and the included list.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include inside slot 0 binds into slot 1, using the common module's layout.
        sIncludes.setIncludes(0, new String[] {"common_simple_list"}, new int[] {1}, new int[] {com.daldevan.common.R.layout.common_simple_list});
        // No view outside the include needs an id slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is handled in onFieldChange as the included binding.
        super(bindingComponent, root, 1
            , (com.daldevan.common.databinding.CommonSimpleListBinding) bindings[1]
            );
        // Routes the inner binding's rebind requests through this binding, whose pass then runs
        // it.
        setContainedBinding(this.simpleList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full pass; the inner binding gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        simpleList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending here too.
        if (simpleList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding gets the same owner, so its observations follow this lifecycle.
        simpleList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleList((com.daldevan.common.databinding.CommonSimpleListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleList(com.daldevan.common.databinding.CommonSimpleListBinding SimpleList, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included list's pending bindings inside this pass, after this binding's own
        // flags were cleared.
        executeBindingsOn(simpleList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleList
        flag 1 (0x2L): null
    flag mapping end*/
}
