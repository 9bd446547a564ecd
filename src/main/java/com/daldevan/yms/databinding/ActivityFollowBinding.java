/*
 * Binding entry points for activity_follow. Each inflate overload and bind reach ViewDataBinding,
 * which builds the concrete subclass and passes in the binding of the included list. Calls without
 * a component use DataBindingUtil's default one.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.databinding.CommonSimpleListBinding;
import com.daldevan.yms.R;

/**
 * Views of the follow list: the included simple list.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {
  /**
   * This is a binding in its own right for the included common_simple_list layout, not a plain
   * view; its views are reached through it.
   */
  @NonNull
  public final CommonSimpleListBinding simpleList;

  /**
   * The local field count passed up covers the included binding that the subclass handles in
   * onFieldChange.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSimpleListBinding simpleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleList = simpleList;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so there are no container layout params and no attachment.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_follow; the result is cast to this type.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
