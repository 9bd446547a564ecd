/*
 * Exposes the title bar and web view of the web_network_error_web layout as fields. The binding is
 * built by inflating the layout or by binding a view that already exists. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those end in ViewDataBinding's inflate or bind with
 * R.layout.web_network_error_web to produce the concrete subclass. The constructor is protected,
 * so instances come from these factories.
 */
package com.daldevan.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.widget.TitleBar;
import com.daldevan.module_web.R;

/**
 * Views of the network error page: title bar and web view.
 */
public abstract class WebNetworkErrorWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * The WebView field is named webview, matching the view id in the layout.
   */
  @NonNull
  public final WebView webview;

  protected WebNetworkErrorWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static WebNetworkErrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebNetworkErrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is also added to
    // it.
    return ViewDataBinding.<WebNetworkErrorWebBinding>inflateInternal(inflater, R.layout.web_network_error_web, root, attachToRoot, component);
  }

  @NonNull
  public static WebNetworkErrorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebNetworkErrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so getRoot() has no parent until the caller adds it.
    return ViewDataBinding.<WebNetworkErrorWebBinding>inflateInternal(inflater, R.layout.web_network_error_web, null, false, component);
  }

  public static WebNetworkErrorWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebNetworkErrorWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers for this layout id and casts it.
    return (WebNetworkErrorWebBinding)bind(component, view, R.layout.web_network_error_web);
  }
}
