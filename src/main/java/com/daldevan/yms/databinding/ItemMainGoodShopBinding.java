/*
 * Declares the binding for R.layout.item_main_good_shop and exposes six views of a shop row as
 * public final fields, filled by the subclass from the mapped views. It has no bindable variable,
 * so callers set the views' content themselves. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Views of a shop row: logo, name, platform, category, area and the like box.
 */
public abstract class ItemMainGoodShopBinding extends ViewDataBinding {
  /**
   * The like check box; its state is not driven by any binding expression.
   */
  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvShopName;

  /**
   * The subclass passes the views in this parameter order, taking each one from the slot its id
   * maps to.
   */
  protected ItemMainGoodShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLike, ImageView ivShopLogo, TextView tvArea, TextView tvBusinessCategory,
      TextView tvPlatform, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.ivShopLogo = ivShopLogo;
    this.tvArea = tvArea;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvPlatform = tvPlatform;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ItemMainGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root's layout params, and adds the row to root only if attachToRoot is true.
    return ViewDataBinding.<ItemMainGoodShopBinding>inflateInternal(inflater, R.layout.item_main_good_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params until it is attached.
    return ViewDataBinding.<ItemMainGoodShopBinding>inflateInternal(inflater, R.layout.item_main_good_shop, null, false, component);
  }

  public static ItemMainGoodShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGoodShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (ItemMainGoodShopBinding)bind(component, view, R.layout.item_main_good_shop);
  }
}
