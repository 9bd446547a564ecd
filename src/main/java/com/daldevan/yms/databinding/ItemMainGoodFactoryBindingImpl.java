/*
 * Concrete binding for the factory item layout that only locates its views. It has no variables,
 * so a rebind pass does nothing but clear the dirty flag. The constructor maps the inflated tree
 * into seven slots and hands six child views to the base class. It then clears the root's tag,
 * tags the root with this binding and requests a first rebind.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevan.yms.R;

public class ItemMainGoodFactoryBindingImpl extends ItemMainGoodFactoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All six child views are found by id into slots 1 to 6. Slot 0 is the root, which is why
        // mapBindings is told 7.
        sViewsWithIds.put(R.id.iv_factory_entry_image, 1);
        sViewsWithIds.put(R.id.tv_factory_name, 2);
        sViewsWithIds.put(R.id.tv_service_range, 3);
        sViewsWithIds.put(R.id.tv_product_type, 4);
        sViewsWithIds.put(R.id.tv_product_area, 5);
        sViewsWithIds.put(R.id.cb_like, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * With no variables, 0x1 is the only flag; any nonzero value, including the initial -1, means
     * a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single flag so hasPendingBindings turns true before the rebind is
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public ItemMainGoodFactoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array once from the inflated root; the private
        // constructor only casts and stores its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMainGoodFactoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with every view field set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound, so the pass only resets the flags. This makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
