/*
 * Declares the binding for the service-provider list-item layout. It holds final references to the
 * like checkbox, the entry image and three text views, assigned once by a subclass constructor.
 * Static inflate and bind methods tie the class to item_main_good_service_provider. Each overload
 * without a component forwards to its counterpart with DataBindingUtil's default component, so
 * every path ends in inflateInternal or ViewDataBinding.bind for that layout.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemMainGoodServiceProviderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbLike;
    @NonNull
    public final android.widget.ImageView ivServiceProviderEntryImage;
    @NonNull
    public final android.widget.TextView tvProductArea;
    @NonNull
    public final android.widget.TextView tvProviderObject;
    @NonNull
    public final android.widget.TextView tvServiceProviderName;
    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
     * views are stored as passed and never reassigned.
     */
    protected ItemMainGoodServiceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbLike
        , android.widget.ImageView ivServiceProviderEntryImage
        , android.widget.TextView tvProductArea
        , android.widget.TextView tvProviderObject
        , android.widget.TextView tvServiceProviderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLike = cbLike;
        this.ivServiceProviderEntryImage = ivServiceProviderEntryImage;
        this.tvProductArea = tvProductArea;
        this.tvProviderObject = tvProviderObject;
        this.tvServiceProviderName = tvServiceProviderName;
    }
    public static ItemMainGoodServiceProviderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodServiceProviderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
        // view to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_service_provider, root, attachToRoot, component);
    }
    public static ItemMainGoodServiceProviderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainGoodServiceProviderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_good_service_provider, null, false, component);
    }
    public static ItemMainGoodServiceProviderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainGoodServiceProviderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from item_main_good_service_provider.
        return (ItemMainGoodServiceProviderBinding)bind(component, view, R.layout.item_main_good_service_provider);
    }
}
