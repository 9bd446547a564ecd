/*
 * Typed holder for the basics_item_push_type layout, exposing its container, image and title views
 * as final fields. The static inflate and bind overloads look up DataBindingUtil's default
 * component and delegate to ViewDataBinding with R.layout.basics_item_push_type, which creates the
 * concrete implementation. With no bindable variable declared, callers work only with the exposed
 * views.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;

public abstract class BasicsItemPushTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * clItem is the layout root in the implementation's slot 0, so it is exposed here alongside the
   * two children.
   */
  protected BasicsItemPushTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes attachToRoot through, so the root view is added to root only when the caller asks for
   * it.
   */
  @NonNull
  public static BasicsItemPushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other inflate overloads use, casting the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static BasicsItemPushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsItemPushTypeBinding>inflateInternal(inflater, R.layout.basics_item_push_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, which means the caller must attach the returned root itself.
   */
  @NonNull
  public static BasicsItemPushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsItemPushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsItemPushTypeBinding>inflateInternal(inflater, R.layout.basics_item_push_type, null, false, bindingComponent);
  }

  /**
   * Binds an existing view inflated from basics_item_push_type instead of creating a new one.
   */
  public static BasicsItemPushTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsItemPushTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BasicsItemPushTypeBinding)bind(bindingComponent, view, R.layout.basics_item_push_type);
  }
}
