/*
 * Typed holder for the basics_item_equity layout, exposing its image and text views as final
 * fields. Each static inflate and bind overload resolves the default binding component through
 * DataBindingUtil and then delegates to ViewDataBinding, which inflates or binds
 * R.layout.basics_item_equity and returns the concrete implementation. The layout has no bindable
 * variables, so callers only read the view fields.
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

public abstract class BasicsItemEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final TextView tvEquity;

  /**
   * The concrete subclass passes the views already pulled out of the layout, along with the count
   * of observable local fields.
   */
  protected BasicsItemEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEquity, TextView tvEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquity = ivEquity;
    this.tvEquity = tvEquity;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only measured against its
   * layout params.
   */
  @NonNull
  public static BasicsItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other overloads use; inflateInternal casts the result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static BasicsItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsItemEquityBinding>inflateInternal(inflater, R.layout.basics_item_equity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static BasicsItemEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsItemEquityBinding>inflateInternal(inflater, R.layout.basics_item_equity, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from basics_item_equity rather than inflating a new
   * one.
   */
  public static BasicsItemEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsItemEquityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BasicsItemEquityBinding)bind(bindingComponent, view, R.layout.basics_item_equity);
  }
}
