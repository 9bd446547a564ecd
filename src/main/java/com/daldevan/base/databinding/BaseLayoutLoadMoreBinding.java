/*
 * Holds the three views of base_layout_load_more as final non-null fields, set once by the
 * constructor that BaseLayoutLoadMoreBindingImpl calls. The static inflate and bind overloads
 * mirror BaseItemLastMoreBinding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, and that sibling calls
 * ViewDataBinding with R.layout.base_layout_load_more. Callers then change the spinner or status
 * text directly through these fields.
 */
package com.daldevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.R;

/**
 * Views of the load-more row: its container, the spinner and the status text.
 */
public abstract class BaseLayoutLoadMoreBinding extends ViewDataBinding {
  /**
   * The root container of the row, also passed to the superclass as the root.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The spinner; its visibility is up to the caller, since the binding sets nothing on it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The status text, written directly by callers because the layout binds no expression to it.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order.
   */
  protected BaseLayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, ProgressBar progress, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.progress = progress;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static BaseLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id, optionally attaching it to root, and returns the binding of its
    // root.
    return ViewDataBinding.<BaseLayoutLoadMoreBinding>inflateInternal(inflater, R.layout.base_layout_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseLayoutLoadMoreBinding>inflateInternal(inflater, R.layout.base_layout_load_more, null, false, component);
  }

  public static BaseLayoutLoadMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's.
    return (BaseLayoutLoadMoreBinding)bind(component, view, R.layout.base_layout_load_more);
  }
}
