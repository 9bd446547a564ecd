/*
 * Gives code the close icon and the three text views of basics_fragment_business_and_personal
 * through public final fields, and creates instances with static factories. inflate builds a fresh
 * view tree from that layout, while bind works on a view that already contains it; each short
 * overload supplies DataBindingUtil.getDefaultComponent() and calls the overload that takes a
 * component. The protected constructor stores whatever views its subclass found, in the parameter
 * order it declares.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;

/**
 * Views of the certification choice: close and the three certification buttons.
 */
public abstract class BasicsFragmentBusinessAndPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBusinessCertification;

  @NonNull
  public final TextView tvOtherSure;

  @NonNull
  public final TextView tvPersonalCertification;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the views,
   * so a subclass must pass each view in the matching position.
   */
  protected BasicsFragmentBusinessAndPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvBusinessCertification,
      TextView tvOtherSure, TextView tvPersonalCertification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBusinessCertification = tvBusinessCertification;
    this.tvOtherSure = tvOtherSure;
    this.tvPersonalCertification = tvPersonalCertification;
  }

  @NonNull
  public static BasicsFragmentBusinessAndPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentBusinessAndPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends its
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<BasicsFragmentBusinessAndPersonalBinding>inflateInternal(inflater, R.layout.basics_fragment_business_and_personal, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsFragmentBusinessAndPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentBusinessAndPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentBusinessAndPersonalBinding>inflateInternal(inflater, R.layout.basics_fragment_business_and_personal, null, false, component);
  }

  public static BasicsFragmentBusinessAndPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentBusinessAndPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view under this layout id rather than inflating
    // anything.
    return (BasicsFragmentBusinessAndPersonalBinding)bind(component, view, R.layout.basics_fragment_business_and_personal);
  }
}
