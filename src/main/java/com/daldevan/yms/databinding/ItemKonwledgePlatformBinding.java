/*
 * Gives typed access to the item_konwledge_platform layout through ivLogo and tvName. Each
 * non-deprecated inflate or bind call supplies DataBindingUtil.getDefaultComponent() and delegates
 * to its deprecated overload. That overload either inflates via inflateInternal or binds an
 * existing view by layout id. No bindable variables exist, so callers fill the two views
 * themselves.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public abstract class ItemKonwledgePlatformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the two views arrive
   * already resolved from its bindings array.
   */
  protected ItemKonwledgePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemKonwledgePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKonwledgePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemKonwledgePlatformBinding>inflateInternal(inflater, R.layout.item_konwledge_platform, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemKonwledgePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKonwledgePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, so no container layout parameters reach the root view.
    return ViewDataBinding.<ItemKonwledgePlatformBinding>inflateInternal(inflater, R.layout.item_konwledge_platform, null, false, bindingComponent);
  }

  public static ItemKonwledgePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKonwledgePlatformBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning the binding registered for item_konwledge_platform.
    return (ItemKonwledgePlatformBinding)bind(bindingComponent, view, R.layout.item_konwledge_platform);
  }
}
