/*
 * Exposes the single text view of the item_select_identity layout, and creates the binding by
 * inflating that layout or by attaching to an existing view of it. Overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_select_identity layout id.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Views of an identity row: its name.
 */
public abstract class ItemSelectIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdentity;

  protected ItemSelectIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdentity = tvIdentity;
  }

  @NonNull
  public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectIdentityBinding>inflateInternal(inflater, R.layout.item_select_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the result is returned unattached.
    return ViewDataBinding.<ItemSelectIdentityBinding>inflateInternal(inflater, R.layout.item_select_identity, null, false, component);
  }

  public static ItemSelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an item_select_identity layout, since the layout id
   * decides which binding class is built.
   */
  @Deprecated
  public static ItemSelectIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectIdentityBinding)bind(component, view, R.layout.item_select_identity);
  }
}
