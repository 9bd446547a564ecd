/*
 * Gives typed access to the three views of the item_personal_item layout, and creates the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component forwards DataBindingUtil's default component to its deprecated
 * twin, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_personal_item layout id. The concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once in a final field.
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
 * Views of a personal menu row: icon, name and the split line.
 */
public abstract class ItemPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSplit;

  /**
   * Called by the subclass with views it has already found in the inflated tree; the local field
   * count goes through to ViewDataBinding unchanged.
   */
  protected ItemPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvName, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.viewSplit = viewSplit;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the row's root; with
   * true the row is also added to that parent.
   */
  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalItemBinding>inflateInternal(inflater, R.layout.item_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalItemBinding>inflateInternal(inflater, R.layout.item_personal_item, null, false, component);
  }

  public static ItemPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalItemBinding)bind(component, view, R.layout.item_personal_item);
  }
}
