/*
 * Exposes the CheckBox named tv from the item_selected layout, and creates the binding by
 * inflating the layout or by binding an existing view of it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_selected layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Views of a filter option: the checkable text.
 */
public abstract class ItemSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tv;

  /**
   * The subclass supplies the CheckBox it found among the mapped views, and it is kept in a final
   * field for the binding's lifetime.
   */
  protected ItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Passing a parent with attachToRoot false gives the root its layout parameters from that parent
   * without adding the root to it.
   */
  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedBinding>inflateInternal(inflater, R.layout.item_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedBinding>inflateInternal(inflater, R.layout.item_selected, null, false, component);
  }

  public static ItemSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedBinding)bind(component, view, R.layout.item_selected);
  }
}
