/*
 * Concrete binding for the service-provider item layout that only finds its views; with no
 * variables, a rebind pass only clears the dirty flag. The constructor maps the tree into six
 * slots and passes five child views to the base class. It then clears the root's tag, tags the
 * root with this binding and calls invalidateAll last, so the first pass sees every field set.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevan.yms.R;

public class ItemMainGoodServiceProviderBindingImpl extends ItemMainGoodServiceProviderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five child views are found by id into slots 1 to 5. Slot 0 is the root, so
        // mapBindings is told 6.
        sViewsWithIds.put(R.id.iv_service_provider_entry_image, 1);
        sViewsWithIds.put(R.id.tv_service_provider_name, 2);
        sViewsWithIds.put(R.id.tv_provider_object, 3);
        sViewsWithIds.put(R.id.tv_product_area, 4);
        sViewsWithIds.put(R.id.cb_like, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 is the only flag; any nonzero value, including the initial -1, makes hasPendingBindings
     * true.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the one flag before requesting the rebind, so the pending state is visible
                // at once.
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


    public ItemMainGoodServiceProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array once; the private constructor only casts and stores
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainGoodServiceProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout is bound, so the pass only resets the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
