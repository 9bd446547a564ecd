/*
 * Exposes the views of the basics_item_coupon layout and carries one bindable CouponBean. The
 * views are a CheckBox, a ConstraintLayout, five TextViews and a plain View. The bean is written
 * through the abstract setCouponBean, which a concrete subclass implements, and read through
 * getCouponBean. Static factories inflate the layout through ViewDataBinding.inflateInternal or
 * wrap an existing view through the base bind, always with the same layout resource. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each view field once, so the fields are ready when a factory returns.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;
import com.daldevan.common.model.CouponBean;

public abstract class BasicsItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvInstructionsText;

  @NonNull
  public final TextView tvRejectTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCouponStateBg;

  /**
   * It is null until setCouponBean assigns it.
   */
  @Bindable
  protected CouponBean mCouponBean;

  /**
   * Takes views the subclass has already resolved and cast, in this parameter order, and stores
   * each one once. _localFieldCount is handed to the base class as the count of observed local
   * fields.
   */
  protected BasicsItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ConstraintLayout clCoupon, TextView tvFaceValue,
      TextView tvInstructionsText, TextView tvRejectTip, TextView tvTime, TextView tvTitle,
      View viewCouponStateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clCoupon = clCoupon;
    this.tvFaceValue = tvFaceValue;
    this.tvInstructionsText = tvInstructionsText;
    this.tvRejectTip = tvRejectTip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCouponStateBg = viewCouponStateBg;
  }

  /**
   * Abstract, so the subclass decides what else follows a new value.
   */
  public abstract void setCouponBean(@Nullable CouponBean couponBean);

  /**
   * Returns the last bean set, or null if none has been set.
   */
  @Nullable
  public CouponBean getCouponBean() {
    return mCouponBean;
  }

  /**
   * With attachToRoot false the returned view is not added to root, but it still gets layout
   * parameters built from root. With true it is added immediately.
   */
  @NonNull
  public static BasicsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component that the three-argument overload would otherwise
   * take as the default.
   */
  @NonNull
  @Deprecated
  public static BasicsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsItemCouponBinding>inflateInternal(inflater, R.layout.basics_item_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes stay unapplied until the view is
   * attached.
   */
  @NonNull
  public static BasicsItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsItemCouponBinding>inflateInternal(inflater, R.layout.basics_item_coupon, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast assumes the binding found for it is a
   * BasicsItemCouponBinding.
   */
  public static BasicsItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicsItemCouponBinding)bind(component, view, R.layout.basics_item_coupon);
  }
}
