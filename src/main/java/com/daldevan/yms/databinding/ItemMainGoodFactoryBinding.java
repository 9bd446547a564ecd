/*
 * Declares the binding for the factory list-item layout. It holds final references to the like
 * checkbox, the entry image and four text views, set once by a subclass constructor, and offers
 * static inflate and bind entry points tied to item_main_good_factory. Each overload without a
 * component argument forwards to its counterpart using DataBindingUtil's default component. Every
 * path therefore ends in inflateInternal or ViewDataBinding.bind for that one layout.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemMainGoodFactoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbLike;
    @NonNull
    public final android.widget.ImageView ivFactoryEntryImage;
    @NonNull
    public final android.widget.TextView tvFactoryName;
    @NonNull
    public final android.widget.TextView tvProductArea;
    @NonNull
    public final android.widget.TextView tvProductType;
    @NonNull
    public final android.widget.TextView tvServiceRange;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as passed and never reassigned.
     */
    protected ItemMainGoodFactoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbLike
        , android.widget.ImageView ivFactoryEntryImage
        , android.widget.TextView tvFactoryName
        , android.widget.TextView tvProductArea
        , android.widget.TextView tvProductType
        , android.widget.TextView tvServiceRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLike = cbLike;
        this.ivFactoryEntryImage = ivFactoryEntryImage;
        this.tvFactoryName = tvFactoryName;
        this.tvProductArea = tvProductArea;
        this.tvProductType = tvProductType;
        this.tvServiceRange = tvServiceRange;
    }
    public static ItemMainGoodFactoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot true
        // also adds the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodFactoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_factory, root, attachToRoot, component);
    }
    public static ItemMainGoodFactoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodFactoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the new root view gets no layout parameters
        // from a container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_factory, null, false, component);
    }
    public static ItemMainGoodFactoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainGoodFactoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from item_main_good_factory.
        return (ItemMainGoodFactoryBinding)bind(component, view, R.layout.item_main_good_factory);
    }
}
