/*
 * Declares the binding for the layout R.layout.item_home_activity, which holds one bindable
 * HomeActivityBean that the layout reads. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that same layout id, so the object
 * returned is a concrete subclass whose setter stores the bean and schedules a view refresh. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.HomeActivityBean;
import com.daldevan.yms.R;

/**
 * Views of a row of the activity list and its HomeActivityBean.
 */
public abstract class ItemHomeActivityBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setter's implementation; a null value is allowed and clears
   * the row's views on the next binding pass.
   */
  @Bindable
  protected HomeActivityBean mHomeActivityBean;

  protected ItemHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the views change on a
   * later pass, not during this call.
   */
  public abstract void setHomeActivityBean(@Nullable HomeActivityBean homeActivityBean);

  @Nullable
  public HomeActivityBean getHomeActivityBean() {
    return mHomeActivityBean;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the row gets no parent layout params until a container
    // adds it.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, null, false, component);
  }

  public static ItemHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_activity layout, or the cast to this type
    // fails.
    return (ItemHomeActivityBinding)bind(component, view, R.layout.item_home_activity);
  }
}
