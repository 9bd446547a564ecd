/*
 * Holds direct references to the views of the basics_fragment_coupon_select layout and offers
 * static factories that either inflate that layout or wrap a view that already holds it. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind, always with the same layout
 * resource. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the final view fields once
 * through the protected constructor, so callers can read them as soon as a factory returns.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.daldevan.basics.R;
import com.daldevan.common.view.CustomViewPager;

public abstract class BasicsFragmentCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Receives each view already resolved from the inflated hierarchy and assigns it to its final
   * field. _localFieldCount goes to the base class as the number of observed local fields.
   */
  protected BasicsFragmentCouponSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout rlMain, TabLayout tabLayout,
      TextView tvSubmit, TextView tvTitle, View viewBottom, CustomViewPager viewPager,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.tabLayout = tabLayout;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root. When it is false, root only
   * supplies layout parameters for the returned root view, and the caller attaches it later.
   */
  @NonNull
  public static BasicsFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, except that the caller chooses the binding component instead
   * of taking the default.
   */
  @NonNull
  @Deprecated
  public static BasicsFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentCouponSelectBinding>inflateInternal(inflater, R.layout.basics_fragment_coupon_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view take effect only
   * once the caller adds the view to a parent.
   */
  @NonNull
  public static BasicsFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentCouponSelectBinding>inflateInternal(inflater, R.layout.basics_fragment_coupon_select, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one. The cast assumes the
   * binding returned for that view belongs to basics_fragment_coupon_select.
   */
  public static BasicsFragmentCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentCouponSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicsFragmentCouponSelectBinding)bind(component, view, R.layout.basics_fragment_coupon_select);
  }
}
