/*
 * Concrete binding for the recommendation item that sets one image. setSearchResult stores the
 * result and marks it dirty, and the next executeBindings loads its real main image into
 * ivVideoImg with rounded corners on all sides. The other seven child views are only located by
 * id, for callers to use directly. Dirty bits live in one word guarded by this object's monitor.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevan.common.ext.ImageViewExtKt;
import com.daldevan.yms.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemMainGoodRecommendBindingImpl extends ItemMainGoodRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound values fill slots 2 to 8. Slot 1 is ivVideoImg, which is set in
        // executeBindings, and slot 0 is the root, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_bottom_bg, 2);
        sViewsWithIds.put(R.id.tv_tag_name, 3);
        sViewsWithIds.put(R.id.tv_create_name, 4);
        sViewsWithIds.put(R.id.iv_create_icon, 5);
        sViewsWithIds.put(R.id.cb_like, 6);
        sViewsWithIds.put(R.id.iv_video_tag, 7);
        sViewsWithIds.put(R.id.tv_video_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so a pass is pending from construction. Bit 0x1 marks a new search result and
     * bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; either bit satisfies the 0x3 test, so a pending 0x1 is
                // not needed afterwards.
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
            // Only id 9 is accepted; any other id returns false and changes nothing. A value of
            // the wrong type fails the cast here.
            if (9 == variableId) {
                setSearchResult((com.daldevan.common.model.RecommendSearchResult) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable com.daldevan.common.model.RecommendSearchResult SearchResult) {
        // Stored before the flag is set. The image is reloaded only on the next executeBindings.
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable accepts, so observers hear of the new result.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemMainGoodRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMainGoodRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // ivVideoImg sits in the array without an id entry, and its tag is cleared like the
        // root's.
        this.ivVideoImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every final field assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setSearchResult that arrives mid-pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.daldevan.common.model.RecommendSearchResult searchResult = mSearchResult;
        java.lang.String searchResultRealMainImg = null;
        java.lang.String searchResultGetRealMainImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null result leaves the URL null, and that null is still passed to loadImage.
                if (searchResult != null) {
                    // read searchResult.realMainImg
                    searchResultGetRealMainImg = searchResult.getRealMainImg();
                }
                // read searchResult.getRealMainImg()
                searchResultRealMainImg = searchResultGetRealMainImg;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, even if the URL has not changed. All arguments after the
            // URL are fixed literals, the same for every item.
            ImageViewExtKt.loadImage(this.ivVideoImg, searchResultRealMainImg, 5f, RoundedCornersTransformation.CornerType.ALL, false, false, 334);
        }
    }
}
