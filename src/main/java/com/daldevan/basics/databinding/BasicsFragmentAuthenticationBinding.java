/*
 * Holds the views of basics_fragment_authentication as final fields and gives static ways to get
 * an instance: inflate builds a new view tree from the layout, and bind works on a view that
 * already holds it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work through ViewDataBinding. The
 * constructor only stores the views it is given, so the subclass that calls it decides which view
 * lands in which field.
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
 * Views of the authentication prompt: close, the two tips and the two buttons.
 */
public abstract class BasicsFragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChildTitle2;

  @NonNull
  public final TextView tvChildTitle3;

  @NonNull
  public final TextView tvOtherSure;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views must already come from the
   * inflated tree, since the fields are final and marked non-null.
   */
  protected BasicsFragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvChildTitle2, TextView tvChildTitle3,
      TextView tvOtherSure, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvChildTitle2 = tvChildTitle2;
    this.tvChildTitle3 = tvChildTitle3;
    this.tvOtherSure = tvOtherSure;
    this.tvSure = tvSure;
  }

  @NonNull
  public static BasicsFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<BasicsFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.basics_fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached, with no layout parameters from a parent.
    return ViewDataBinding.<BasicsFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.basics_fragment_authentication, null, false, component);
  }

  public static BasicsFragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicsFragmentAuthenticationBinding)bind(component, view, R.layout.basics_fragment_authentication);
  }
}
