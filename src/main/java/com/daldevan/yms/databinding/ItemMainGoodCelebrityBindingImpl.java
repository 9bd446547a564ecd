/*
 * Binds one CelebritySearchResult to a list-item layout. setItem stores the item and marks it
 * dirty, and the next executeBindings pass copies data into the views: the item's name, fan,
 * organisation and red-label strings go into text views, its check state into the like box, and
 * its sex code and platform flag into the visibility of three views. All pending work is tracked
 * in one dirty-flag word guarded by this object's monitor. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them before touching any view.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevan.common.ext.ViewExtsKt;
import com.daldevan.yms.R;

public class ItemMainGoodCelebrityBindingImpl extends ItemMainGoodCelebrityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound value are found by id and put in slots 9 to 15 of the bindings
        // array. Slots 0 to 8 hold the root and the eight views written in executeBindings, which
        // is why mapBindings is told there are 16 slots.
        sViewsWithIds.put(R.id.iv_celebrity_head_image, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
        sViewsWithIds.put(R.id.view_split1, 11);
        sViewsWithIds.put(R.id.ll_layout_img, 12);
        sViewsWithIds.put(R.id.flow_layout_img, 13);
        sViewsWithIds.put(R.id.tv_platform_text, 14);
        sViewsWithIds.put(R.id.view_split2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this loses nothing,
                // because executeBindings tests the mask 0x3 and either bit alone reruns every
                // view update.
                mDirtyFlags = 0x2L;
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
            // Only variable id 4 is accepted, and it is routed to setItem. Any other id leaves the
            // binding unchanged and returns false, so the caller knows it was not consumed. A
            // value of the wrong type fails the cast here.
            if (4 == variableId) {
                setItem((com.daldevan.common.model.CelebritySearchResult) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daldevan.common.model.CelebritySearchResult Item) {
        // The field is written before the flag is set under the lock. The views change only on the
        // next executeBindings, not in this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding learn that the
        // item variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass is given a
        // local field count of 0.
        return false;
    }

    public ItemMainGoodCelebrityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 16-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMainGoodCelebrityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (com.daldevan.yms.view.widget.flowlayout.MyTagFlowLayout) bindings[10]
            , (com.daldevan.yms.view.widget.flowlayout.MyTagFlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Each bound view has its tag cleared once it sits in the array. The root instead receives
        // this binding through setRootTag.
        this.cbLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCelebrityName.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvPlatform.setTag(null);
        setRootTag(root);
        // Runs last, so the first requested rebind sees every final view field already assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that races with this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevan.common.model.CelebritySearchResult item = mItem;
        java.lang.String itemOrgNameString = null;
        boolean itemShowPlatformEmpty = false;
        boolean itemSexInt1 = false;
        java.lang.String itemAccountName = null;
        java.lang.String itemRedLabel = null;
        boolean itemCheck = false;
        java.lang.String itemFansName = null;
        int itemSexInt = 0;
        boolean itemSexInt0 = false;

        // The mask 0x3 means either a new item or a full invalidation recomputes every value;
        // nothing is tracked per property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every local keeps its default: null text, an unchecked box, a
                // false platform flag and sex code 0.
                if (item != null) {
                    // read item.accountName
                    itemAccountName = item.getAccountName();
                    // read item.redLabel
                    itemRedLabel = item.getRedLabel();
                    // read item.orgNameString
                    itemOrgNameString = item.getOrgNameString();
                    // read item.sexInt
                    itemSexInt = item.getSexInt();
                    // read item.fansName
                    itemFansName = item.getFansName();
                    // read item.showPlatformEmpty
                    itemShowPlatformEmpty = item.showPlatformEmpty();
                    // read item.isCheck
                    itemCheck = item.isCheck();
                }

                // read item.sexInt == 1
                itemSexInt1 = (itemSexInt) == (1);
                // read item.sexInt == 0
                itemSexInt0 = (itemSexInt) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The box only receives isCheck on each rebind. No listener is set here, so user taps
            // are not written back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, itemCheck);
            // The two image views take sexInt == 1 and sexInt == 0 in turn. Example: sexInt 1
            // gives true and false, sexInt 0 gives false and true, and sexInt 2 gives false to
            // both. Because sexInt defaults to 0, a null item still passes true for the second
            // view.
            ViewExtsKt.setVisibleBoolean(this.mboundView2, itemSexInt1);
            ViewExtsKt.setVisibleBoolean(this.mboundView3, itemSexInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCelebrityName, itemAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, itemFansName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgName, itemOrgNameString);
            // Passes showPlatformEmpty() as is, which is false when the item is null.
            ViewExtsKt.setVisibleBoolean(this.tvPlatform, itemShowPlatformEmpty);
        }
    }
}
