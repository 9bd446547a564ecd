/*
 * Base binding for the recommendation list item. It keeps final references to the like box, three
 * image views, three text views and a background view, plus the bindable RecommendSearchResult
 * variable. The variable is written only through the abstract setSearchResult, which a subclass
 * implements so the views are also scheduled for rebinding; getSearchResult returns the last value
 * set. Static inflate and bind methods tie the class to item_main_good_recommend. Overloads
 * without a component forward to DataBindingUtil's default component.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemMainGoodRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbLike;
    @NonNull
    public final android.widget.ImageView ivCreateIcon;
    @NonNull
    public final android.widget.ImageView ivVideoImg;
    @NonNull
    public final android.widget.ImageView ivVideoTag;
    @NonNull
    public final android.widget.TextView tvCreateName;
    @NonNull
    public final android.widget.TextView tvTagName;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final android.view.View viewBottomBg;
    // variables
    @Bindable
    protected com.daldevan.common.model.RecommendSearchResult mSearchResult;
    /**
     * Receives views already cast by the subclass. mSearchResult stays null until setSearchResult
     * is first called.
     */
    protected ItemMainGoodRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbLike
        , android.widget.ImageView ivCreateIcon
        , android.widget.ImageView ivVideoImg
        , android.widget.ImageView ivVideoTag
        , android.widget.TextView tvCreateName
        , android.widget.TextView tvTagName
        , android.widget.TextView tvVideoTitle
        , android.view.View viewBottomBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLike = cbLike;
        this.ivCreateIcon = ivCreateIcon;
        this.ivVideoImg = ivVideoImg;
        this.ivVideoTag = ivVideoTag;
        this.tvCreateName = tvCreateName;
        this.tvTagName = tvTagName;
        this.tvVideoTitle = tvVideoTitle;
        this.viewBottomBg = viewBottomBg;
    }
    /**
     * An implementation must store the argument in mSearchResult and request a rebind. The shown
     * subclass also notifies observers with variable id 9.
     */
    public abstract void setSearchResult(@Nullable com.daldevan.common.model.RecommendSearchResult searchResult);
    public com.daldevan.common.model.RecommendSearchResult getSearchResult() {
        // Returns null before any result is set. Reading the value never triggers a rebind.
        return mSearchResult;
    }
    public static ItemMainGoodRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the new view
        // to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_recommend, root, attachToRoot, component);
    }
    public static ItemMainGoodRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_recommend, null, false, component);
    }
    public static ItemMainGoodRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainGoodRecommendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from item_main_good_recommend.
        return (ItemMainGoodRecommendBinding)bind(component, view, R.layout.item_main_good_recommend);
    }
}
