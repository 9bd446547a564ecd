/*
 * Declares the binding for item_previous_review: one image view plus a bindable VideoActivityBean
 * field named item. Inflate and bind calls go through ViewDataBinding with the
 * item_previous_review layout id, using DataBindingUtil's default component unless one is passed.
 * The field is only read here; writing it goes through the abstract setItem, whose implementation
 * also marks the binding dirty and schedules the picture to be reloaded.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.VideoActivityBean;
import com.daldevan.yms.R;

/**
 * Views of a past-activity picture and its VideoActivityBean.
 */
public abstract class ItemPreviousReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Written only through setItem; assigning it directly from a subclass would leave the picture
   * showing the old bean until another binding pass runs.
   */
  @Bindable
  protected VideoActivityBean mItem;

  protected ItemPreviousReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Implementations must store the value in mItem and request a rebind, because getItem and the
   * binding pass both read that field.
   */
  public abstract void setItem(@Nullable VideoActivityBean item);

  /**
   * Returns the last value passed to setItem, or null before the first call.
   */
  @Nullable
  public VideoActivityBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousReviewBinding>inflateInternal(inflater, R.layout.item_previous_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousReviewBinding>inflateInternal(inflater, R.layout.item_previous_review, null, false, component);
  }

  public static ItemPreviousReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviousReviewBinding)bind(component, view, R.layout.item_previous_review);
  }
}
