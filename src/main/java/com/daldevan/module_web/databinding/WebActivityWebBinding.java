/*
 * Exposes the status bar, title bar, more-menu anchor and parent of the web_activity_web layout as
 * fields. The binding is built by inflating the layout or by attaching to a view inflated earlier.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. All paths end in ViewDataBinding's inflate or bind with
 * R.layout.web_activity_web, which returns the concrete subclass. The protected constructor keeps
 * creation to these factories and subclasses.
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

import com.daldevan.base.widget.StatusBarView;
import com.daldevan.base.widget.TitleBar;
import com.daldevan.module_web.R;

/**
 * Views of the web page screen: status bar, title bar, the anchor of the more menu and the web
 * parent.
 */
public abstract class WebActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewMore;

  protected WebActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, StatusBarView statusBar, TitleBar titleBar, View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.viewMore = viewMore;
  }

  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree only takes root's layout parameters and the caller still
    // adds it.
    return ViewDataBinding.<WebActivityWebBinding>inflateInternal(inflater, R.layout.web_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root view are not applied until it is
    // added somewhere.
    return ViewDataBinding.<WebActivityWebBinding>inflateInternal(inflater, R.layout.web_activity_web, null, false, component);
  }

  public static WebActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the registered mappers and casts it.
    return (WebActivityWebBinding)bind(component, view, R.layout.web_activity_web);
  }
}
