/*
 * Exposes the views of the basics_fragment_coupon_select_type layout: a LinearLayout, a
 * RecyclerView and two TextViews. The layout's root view is not among these fields; the concrete
 * subclass keeps it privately. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through the base bind, always with the
 * same layout resource. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.basics.databinding;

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

import com.daldevan.basics.R;

public abstract class BasicsFragmentCouponSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * The subclass passes views it has already cast from the mapped slots, and each one is stored
   * once in a final field. _localFieldCount tells the base class how many local fields it
   * observes.
   */
  protected BasicsFragmentCouponSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, RecyclerView rcv, TextView tvEmpty,
      TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rcv = rcv;
    this.tvEmpty = tvEmpty;
    this.tvSelectTip = tvSelectTip;
  }

  /**
   * attachToRoot decides whether the new hierarchy is added to root, or whether root only provides
   * layout parameters for it.
   */
  @NonNull
  public static BasicsFragmentCouponSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component that the default-component overload would
   * otherwise fill in.
   */
  @NonNull
  @Deprecated
  public static BasicsFragmentCouponSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentCouponSelectTypeBinding>inflateInternal(inflater, R.layout.basics_fragment_coupon_select_type, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view is placed
   * in a parent.
   */
  @NonNull
  public static BasicsFragmentCouponSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentCouponSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentCouponSelectTypeBinding>inflateInternal(inflater, R.layout.basics_fragment_coupon_select_type, null, false, component);
  }

  /**
   * Use this when the view is already inflated. The cast assumes the binding returned for the view
   * belongs to basics_fragment_coupon_select_type.
   */
  public static BasicsFragmentCouponSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentCouponSelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicsFragmentCouponSelectTypeBinding)bind(component, view, R.layout.basics_fragment_coupon_select_type);
  }
}
