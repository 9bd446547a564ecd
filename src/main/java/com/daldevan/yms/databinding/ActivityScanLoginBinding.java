/*
 * Holds the confirm and cancel texts of the scan-login layout and offers the static inflate and
 * bind entry points for activity_scan_login. Calls without a component pass DataBindingUtil's
 * default one on to the deprecated forms, which do the work through inflateInternal or the base
 * bind. The constructor only stores the two views it receives.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Views of the scan-login confirmation: confirm and cancel.
 */
public abstract class ActivityScanLoginBinding extends ViewDataBinding {
  /**
   * The name tvScanLoginCacel matches the view id tv_scan_login_cacel, which the binding classes
   * use unchanged.
   */
  @NonNull
  public final TextView tvScanLoginCacel;

  @NonNull
  public final TextView tvScanLoginSure;

  /**
   * Cancel comes before sure in the parameters because the fields are in alphabetical order, so a
   * subclass must pass them that way.
   */
  protected ActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScanLoginCacel, TextView tvScanLoginSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScanLoginCacel = tvScanLoginCacel;
    this.tvScanLoginSure = tvScanLoginSure;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, R.layout.activity_scan_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, R.layout.activity_scan_login, null, false, component);
  }

  public static ActivityScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an activity_scan_login tree.
    return (ActivityScanLoginBinding)bind(component, view, R.layout.activity_scan_login);
  }
}
