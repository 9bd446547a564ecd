/*
 * Concrete binding for item_main_good_brand. mapBindings fills an eleven-slot array from the root
 * and ten id'd views. The private constructor casts each slot into the parent's fields and keeps
 * the ConstraintLayout root, and invalidateAll then schedules a first pass. No expressions are
 * bound, so executeBindings only clears mDirtyFlags, which hasPendingBindings reads under the same
 * lock.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public class ItemMainGoodBrandBindingImpl extends ItemMainGoodBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 10, with slot 0 reserved for the root; the constructor
        // indexes the bindings array by these numbers.
        sViewsWithIds.put(R.id.iv_brand_logo, 1);
        sViewsWithIds.put(R.id.tv_brand_name, 2);
        sViewsWithIds.put(R.id.tv_channel, 3);
        sViewsWithIds.put(R.id.iv_brand_entry_image, 4);
        sViewsWithIds.put(R.id.tv_brand_slogan, 5);
        sViewsWithIds.put(R.id.tv_price_band, 6);
        sViewsWithIds.put(R.id.tv_product_type, 7);
        sViewsWithIds.put(R.id.iv_product_area, 8);
        sViewsWithIds.put(R.id.tv_product_area, 9);
        sViewsWithIds.put(R.id.cb_like, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMainGoodBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten id'd views; a new id given slot 11 would require raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMainGoodBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: cbLike is slot
        // 10, ivBrandEntryImage slot 4 and ivBrandLogo slot 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // The root cast must match the layout's root type, ConstraintLayout, or the constructor
        // throws ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1; any nonzero value keeps hasPendingBindings true until the next
                // pass.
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
            // Resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
