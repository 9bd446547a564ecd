/*
 * Entry points for the binding of the base_item_last_more layout. The inflate overloads create the
 * view tree and its binding in one step, and the bind overloads attach a binding to a view already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. So every path reaches
 * ViewDataBinding with R.layout.base_item_last_more.
 */
package com.daldevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.R;

/**
 * The last row of a list; it has no views that code reads.
 */
public abstract class BaseItemLastMoreBinding extends ViewDataBinding {
  /**
   * Protected, so instances come through a subclass; BaseItemLastMoreBindingImpl passes a local
   * field count of 0 because nothing in the layout is observed.
   */
  protected BaseItemLastMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseItemLastMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemLastMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for its root, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<BaseItemLastMoreBinding>inflateInternal(inflater, R.layout.base_item_last_more, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemLastMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemLastMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseItemLastMoreBinding>inflateInternal(inflater, R.layout.base_item_last_more, null, false, component);
  }

  public static BaseItemLastMoreBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated earlier for a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemLastMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is this layout's.
    return (BaseItemLastMoreBinding)bind(component, view, R.layout.base_item_last_more);
  }
}
