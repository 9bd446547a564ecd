/*
 * Concrete binding for item_previous_review that loads the review picture of its VideoActivityBean
 * into ivImg. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock; when either bit was
 * set, it reads getHomepageReviewImage from the current item and passes the result to
 * ImageViewExtKt.loadImage. The bean itself is not observed, so changes made inside it appear only
 * after setItem or invalidateAll is called again.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the VideoActivityBean "item": loads its review picture.
 */
public class ItemPreviousReviewBindingImpl extends ItemPreviousReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the image view is found through the binding tag it carries in the
        // layout, and the constructor clears that tag afterward.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPreviousReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreviousReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from setItem's 0x1 so that both fall
                // under the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted, the same id setItem passes to notifyPropertyChanged; any other id
        // returns false and leaves the item unchanged.
        if (4 == variableId) {
            setItem((com.daldevan.common.model.VideoActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daldevan.common.model.VideoActivityBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setItem that arrives during
            // this pass sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHomepageReviewImage = null;
        com.daldevan.common.model.VideoActivityBean item = mItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // loadImage runs even when no item has been set and receives a null value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getHomepageReviewImage()
                    itemHomepageReviewImage = item.getHomepageReviewImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.daldevan.common.ext.ImageViewExtKt.loadImage(this.ivImg, itemHomepageReviewImage, 5f, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false, false, 160);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
