/*
 * Declares the four named views of the item_features_item layout (a logo, an unread-count text, a
 * name and a subtitle) and the static factories that produce the binding. The class holds no
 * bindable variable, so callers fill these views themselves through the public final fields. All
 * inflate overloads go through inflateInternal with this layout. The two-argument forms inflate
 * detached, and the forms without a component use DataBindingUtil's default.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Views of a feature entrance: icon, red dot, name and its mark.
 */
public abstract class ItemFeaturesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEntranceUnreadCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  protected ItemFeaturesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvEntranceUnreadCount, TextView tvName, TextView tvSubtitle) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvEntranceUnreadCount = tvEntranceUnreadCount;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturesItemBinding>inflateInternal(inflater, R.layout.item_features_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturesItemBinding>inflateInternal(inflater, R.layout.item_features_item, null, false, component);
  }

  public static ItemFeaturesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the given view.
    return (ItemFeaturesItemBinding)bind(component, view, R.layout.item_features_item);
  }
}
