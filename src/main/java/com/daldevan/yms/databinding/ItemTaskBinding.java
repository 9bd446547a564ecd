/*
 * Holds the views of one task row inflated from R.layout.item_task, together with the TaskBean
 * shown in it. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with that layout id. When no component is given, the default from DataBindingUtil is used.
 * setTaskBean is left to the subclass, which stores the bean in mTaskBean for getTaskBean to
 * return.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.TaskBean;
import com.daldevan.yms.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of a task row and its TaskBean.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskCover;

  @NonNull
  public final TagFlowLayout llTag;

  @NonNull
  public final TextView tvAtOnceCertification;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContactsIt;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected TaskBean mTaskBean;

  /**
   * _localFieldCount is how many observable fields the binding watches. The views arrive already
   * found in the inflated hierarchy.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskCover, TagFlowLayout llTag, TextView tvAtOnceCertification, TextView tvCollect,
      TextView tvContactsIt, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskCover = ivTaskCover;
    this.llTag = llTag;
    this.tvAtOnceCertification = tvAtOnceCertification;
    this.tvCollect = tvCollect;
    this.tvContactsIt = tvContactsIt;
    this.tvShare = tvShare;
  }

  public abstract void setTaskBean(@Nullable TaskBean taskBean);

  @Nullable
  public TaskBean getTaskBean() {
    return mTaskBean;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the row's root view. The
    // caller adds the row to a parent itself.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have nothing to be resolved against.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_task layout, whose tag the
    // layout's mapper checks before building the binding.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
