/*
 * Maps the main screen's views into the fields of its binding and keeps a one-bit dirty state that
 * marks when a binding pass is due. The public constructor scans the root through mapBindings
 * using the id-to-slot table, and the private one casts each slot to the type its field needs. It
 * then calls invalidateAll, which sets the bit and asks for a rebind. executeBindings runs after
 * that request and clears the bit, so hasPendingBindings is true only between the two.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array mapBindings returns, and slot 0 is kept for the
        // root LinearLayout, so view_pager takes 1 and the highest id takes 11.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.tv_img_1, 3);
        sViewsWithIds.put(R.id.rl_2, 4);
        sViewsWithIds.put(R.id.tv_img_2, 5);
        sViewsWithIds.put(R.id.rl_3, 6);
        sViewsWithIds.put(R.id.tv_img_3, 7);
        sViewsWithIds.put(R.id.rl_4, 8);
        sViewsWithIds.put(R.id.tv_img_4, 9);
        sViewsWithIds.put(R.id.rl_mine, 10);
        sViewsWithIds.put(R.id.tv_img_mine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must stay above the highest slot in the table, 11, so that every mapped view has
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The arguments follow the parent constructor's
        // order, not the slot order: rl_1 sits in slot 2 and is passed first, and view_pager in
        // slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.daldevan.common.view.CustomViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass, so a new binding starts with a
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling does not run while this object's
        // monitor is held.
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
            // The layout has nothing to write, so this pass only resets the state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
