/*
 * Holds typed references to the views of the basics_pop_version layout and provides factories that
 * inflate that layout or bind an existing view of it. The class declares no bindable variables, so
 * callers fill and toggle the views through the public fields. Factories without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. The protected
 * constructor receives each view from a subclass and stores it once.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;

public abstract class BasicsPopVersionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivVersionBg;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlForceUpdate;

  @NonNull
  public final TextView tvAppVersionCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFindVersion;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvOldVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final View viewAllProgress;

  /**
   * _localFieldCount goes to ViewDataBinding. The view arguments must follow this exact order,
   * because each one is stored in the field of the same name.
   */
  protected BasicsPopVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ImageView ivVersionBg, LinearLayout llAction,
      RelativeLayout rlForceUpdate, TextView tvAppVersionCode, TextView tvCancel,
      TextView tvFindVersion, TextView tvForceUpdate, TextView tvNewVersion, TextView tvOldVersion,
      TextView tvProgress, TextView tvUpdate, TextView tvVersionContent, View viewAllProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.ivVersionBg = ivVersionBg;
    this.llAction = llAction;
    this.rlForceUpdate = rlForceUpdate;
    this.tvAppVersionCode = tvAppVersionCode;
    this.tvCancel = tvCancel;
    this.tvFindVersion = tvFindVersion;
    this.tvForceUpdate = tvForceUpdate;
    this.tvNewVersion = tvNewVersion;
    this.tvOldVersion = tvOldVersion;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.tvVersionContent = tvVersionContent;
    this.viewAllProgress = viewAllProgress;
  }

  @NonNull
  public static BasicsPopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsPopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.basics_pop_version under root. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BasicsPopVersionBinding>inflateInternal(inflater, R.layout.basics_pop_version, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsPopVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsPopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<BasicsPopVersionBinding>inflateInternal(inflater, R.layout.basics_pop_version, null, false, component);
  }

  public static BasicsPopVersionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsPopVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.basics_pop_version being of this type.
    // The view passed in must come from that layout.
    return (BasicsPopVersionBinding)bind(component, view, R.layout.basics_pop_version);
  }
}
