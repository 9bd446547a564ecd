/*
 * Exposes the tag text view of the item_tags_item layout, and builds the binding by inflating the
 * layout or by binding an existing view of it. The short overloads pass DataBindingUtil's default
 * component to deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_tags_item layout id.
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
 * Views of a tag: its text.
 */
public abstract class ItemTagsItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so callers can keep the reference for as
   * long as they keep the binding.
   */
  @NonNull
  public final TextView tvTags;

  protected ItemTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTags = tvTags;
  }

  @NonNull
  public static ItemTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsItemBinding>inflateInternal(inflater, R.layout.item_tags_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so its root has no container-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemTagsItemBinding>inflateInternal(inflater, R.layout.item_tags_item, null, false, component);
  }

  public static ItemTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagsItemBinding)bind(component, view, R.layout.item_tags_item);
  }
}
