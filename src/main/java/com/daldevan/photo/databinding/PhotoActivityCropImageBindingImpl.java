/*
 * Concrete binding for the crop-image layout: mapBindings walks the inflated tree once, placing
 * the root in slot 0 and each view with an id in the slot given by sViewsWithIds. The private
 * constructor hands those slots to the abstract parent. The layout declares no variables, so a
 * rebind only clears the dirty flag.
 */
package com.daldevan.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.photo.R;

public class PhotoActivityCropImageBindingImpl extends PhotoActivityCropImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot number, 1 through 7; slot 0 is the untagged root, so the
        // array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_rotate, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.fl_mask, 5);
        sViewsWithIds.put(R.id.progressBar1, 6);
        sViewsWithIds.put(R.id.tipTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PhotoActivityCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoActivityCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above; for example, bindings[5] is fl_mask, cast to FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.daldevan.photo.view.crop.CropPhotoView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag used for matching, then setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, rebind.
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
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so executing only resets the flag, which makes
        // hasPendingBindings false.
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
