/*
 * Exposes the views of the web_activity_sms layout as fields and builds the binding in one of two
 * ways: inflating that layout, or attaching to a view that was already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Both paths end in ViewDataBinding's inflate or bind machinery with
 * R.layout.web_activity_sms, which decides the concrete subclass. The constructor is protected, so
 * callers obtain instances through these static factories.
 */
package com.daldevan.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.module_web.R;

/**
 * Views of the SMS verification page: the parent that holds the web view.
 */
public abstract class WebActivitySmsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * the base class.
   */
  protected WebActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static WebActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<WebActivitySmsBinding>inflateInternal(inflater, R.layout.web_activity_sms, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<WebActivitySmsBinding>inflateInternal(inflater, R.layout.web_activity_sms, null, false, component);
  }

  public static WebActivitySmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivitySmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the registered mappers and casts the result
    // to this type.
    return (WebActivitySmsBinding)bind(component, view, R.layout.web_activity_sms);
  }
}
