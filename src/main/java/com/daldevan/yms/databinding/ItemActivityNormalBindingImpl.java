/*
 * Fills an activity row from its HomeActivityBean: the cover image, the name, time and address
 * texts, and the enabled state of the member sign-up text. setItem, or setVariable with id 4,
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits under the lock. When either bit is set it reads the
 * bean's getters once and writes all five views, so each pass rewrites the whole row from the
 * current bean.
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
 * Binds the HomeActivityBean "item": cover, name, time, address, and greys out member sign-up.
 */
public class ItemActivityNormalBindingImpl extends ItemActivityNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that no expression touches are found by id, into slots 6 to 9. Slots 1 to 5
        // hold the expression-bound views, with the sign-up text in slot 5.
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.tv_investment_sign_up, 7);
        sViewsWithIds.put(R.id.tv_nonmember_sign_up, 8);
        sViewsWithIds.put(R.id.tv_review, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemActivityNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemActivityNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMemberSignUp comes from slot 5, a bound view, while the other named texts come from
        // the id slots 7 to 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root and slots 1 to 5 are the views this binding writes; each one's tag is cleared
        // once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMemberSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit 0x2, not the item bit; either bit passes the 0x3 mask in
                // executeBindings.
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
        // 4 is the same id that setItem announces through notifyPropertyChanged. Any other id is
        // left unset and returns false.
        if (4 == variableId) {
            setItem((com.daldevan.common.model.HomeActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daldevan.common.model.HomeActivityBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings reads it under, so a set
            // racing with a pass is not lost. It either lands before the snapshot or stays dirty
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // This only schedules the pass; the views change when executeBindings runs, not when
        // setItem returns.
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
            // Snapshot, then clear: a setItem after this point sets a bit again and leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImageUrl = null;
        java.lang.String itemActivityName = null;
        java.lang.String itemTimeString = null;
        java.lang.String itemTotalAddress = null;
        boolean itemMemberSignUpGrayShow = false;
        boolean itemMemberSignUpGrayShowBooleanFalseBooleanTrue = false;
        com.daldevan.common.model.HomeActivityBean item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the row is
        // rebound. After the constructor's invalidateAll, 0x2 & 0x3 = 2, which also rebinds.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: the image url and texts are
                // null, and the gray flag is false.
                if (item != null) {
                    // read item.getCoverImageUrl()
                    itemCoverImageUrl = item.getCoverImageUrl();
                    // read item.getActivityName()
                    itemActivityName = item.getActivityName();
                    // read item.getTimeString()
                    itemTimeString = item.getTimeString();
                    // read item.getTotalAddress()
                    itemTotalAddress = item.getTotalAddress();
                    // read item.memberSignUpGrayShow()
                    itemMemberSignUpGrayShow = item.memberSignUpGrayShow();
                }
                // The sign-up text is enabled when memberSignUpGrayShow is false, so a null item
                // leaves it enabled.
                itemMemberSignUpGrayShowBooleanFalseBooleanTrue = !itemMemberSignUpGrayShow;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.daldevan.common.ext.ImageViewExtKt.loadImage(this.mboundView1, itemCoverImageUrl, 5f, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false, false, 343);
            // Whenever either bit is set, this pass writes every view; no per-field check here
            // limits which views are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTotalAddress);
            this.tvMemberSignUp.setEnabled(itemMemberSignUpGrayShowBooleanFalseBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
