/*
 * Binding for the item_tags_item_text layout that exposes no child view fields; the root is
 * reached through the ViewDataBinding base. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_tags_item_text layout id,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * A text tag of a flow layout; code finds its text by id.
 */
public abstract class ItemTagsItemTextBinding extends ViewDataBinding {
  protected ItemTagsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument reaches inflateInternal unchanged, so a component passed here replaces
   * the default for the binding this call creates.
   */
  @NonNull
  @Deprecated
  public static ItemTagsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsItemTextBinding>inflateInternal(inflater, R.layout.item_tags_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagsItemTextBinding>inflateInternal(inflater, R.layout.item_tags_item_text, null, false, component);
  }

  public static ItemTagsItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type; the view must be the root of an item_tags_item_text
   * layout.
   */
  @Deprecated
  public static ItemTagsItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagsItemTextBinding)bind(component, view, R.layout.item_tags_item_text);
  }
}
