/*
 * Entry points for the activity_tiktok2 layout's binding. Every inflate overload and bind end in
 * ViewDataBinding, which builds the concrete subclass for that layout and passes it the views it
 * found. Overloads without a component argument supply DataBindingUtil's default component; the
 * overloads that take one are deprecated.
 */
package com.daldevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldevan.player.R;

/**
 * Views of the short-video list: the pager that holds one video per page.
 */
public abstract class ActivityTiktok2Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; it is final, so it cannot be replaced afterward.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass calls this, after it has located the pager in the inflated tree.
   */
  protected ActivityTiktok2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are used; attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<ActivityTiktok2Binding>inflateInternal(inflater, R.layout.activity_tiktok2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and stays unattached.
    return ViewDataBinding.<ActivityTiktok2Binding>inflateInternal(inflater, R.layout.activity_tiktok2, null, false, component);
  }

  public static ActivityTiktok2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiktok2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_tiktok2; the result is cast to this type.
    return (ActivityTiktok2Binding)bind(component, view, R.layout.activity_tiktok2);
  }
}
