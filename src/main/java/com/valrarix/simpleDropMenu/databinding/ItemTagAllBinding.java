/*
 * Exposes the five id-carrying views of the item_tag_all layout: a title, a container, a minimum
 * and a maximum price field, and a recycler list. Bindings are created either by inflating the
 * layout or by wrapping a view already inflated from it. The convenience overloads pass the
 * default binding component to the deprecated overloads that take one. Those delegate to
 * ViewDataBinding's inflateInternal and bind, which choose the concrete class from the layout id.
 */
package com.valrarix.simpleDropMenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrarix.simpleDropMenu.R;

public abstract class ItemTagAllBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass views in this parameter order; both price fields are EditText, so
   * swapping etMaxPrice and etMinPrice would still compile.
   */
  protected ItemTagAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMaxPrice, EditText etMinPrice, LinearLayout llPut, RecyclerView rcv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.llPut = llPut;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemTagAllBinding>inflateInternal(inflater, R.layout.item_tag_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagAllBinding>inflateInternal(inflater, R.layout.item_tag_all, null, false, component);
  }

  public static ItemTagAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_tag_all, since that layout id decides which
    // binding bind creates.
    return (ItemTagAllBinding)bind(component, view, R.layout.item_tag_all);
  }
}
