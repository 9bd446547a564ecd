/*
 * Holds the four views of the common_simple_list layout: an empty-state LinearLayout, a TextView,
 * a SmartRefreshLayout and a RecyclerView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.common_simple_list. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout. The views come from CommonSimpleListBindingImpl through the protected constructor.
 */
package com.daldevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldevan.common.R;

public abstract class CommonSimpleListBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor. The layout therefore
   * has to provide every one of them.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The Impl passes 0 for _localFieldCount, meaning no observable fields are tracked.
   */
  protected CommonSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, RecyclerView rcv, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When false, root only lends layout
   * params.
   */
  @NonNull
  public static CommonSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_simple_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSimpleListBinding>inflateInternal(inflater, R.layout.common_simple_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root view.
   */
  @NonNull
  public static CommonSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_simple_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSimpleListBinding>inflateInternal(inflater, R.layout.common_simple_list, null, false, component);
  }

  /**
   * Used when common_simple_list was inflated outside this class and the binding is needed
   * afterwards.
   */
  public static CommonSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the binding lookup to common_simple_list.
    return (CommonSimpleListBinding)bind(component, view, R.layout.common_simple_list);
  }
}
