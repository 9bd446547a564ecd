/*
 * Binding for the item_tags_item_img layout that exposes no view fields; the root is reached only
 * through the ViewDataBinding base. Inflate and bind calls go through ViewDataBinding with the
 * item_tags_item_img layout id, supplying DataBindingUtil's default component when none is given.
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
 * A picture tag of a flow layout; code finds its picture by id.
 */
public abstract class ItemTagsItemImgBinding extends ViewDataBinding {
  /**
   * Takes no views: the subclass maps only the root and passes just the component, the root and a
   * local field count.
   */
  protected ItemTagsItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagsItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsItemImgBinding>inflateInternal(inflater, R.layout.item_tags_item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagsItemImgBinding>inflateInternal(inflater, R.layout.item_tags_item_img, null, false, component);
  }

  /**
   * Works only on a view inflated from item_tags_item_img; the layout id chooses which binding
   * class is created.
   */
  public static ItemTagsItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagsItemImgBinding)bind(component, view, R.layout.item_tags_item_img);
  }
}
