/*
 * Exposes the views of the basics_fragment_rights layout and carries one bindable ShareContentBean
 * value. The views are a ConstraintLayout root named llBottom, an ImageView named tvTitle1 and
 * four TextViews. The value is written only through the abstract setShareContentBean, which the
 * concrete subclass implements, and is read back through getShareContentBean. Static factories
 * inflate the layout or wrap an existing view of it, and the overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;
import com.daldevan.common.model.ShareContentBean;

public abstract class BasicsFragmentRightsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvSkuDate;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ImageView tvTitle1;

  /**
   * It is null until it is set through the setter or through setVariable with BR.shareContentBean.
   */
  @Bindable
  protected ShareContentBean mShareContentBean;

  /**
   * Each view arrives already cast by the subclass and is stored once. _localFieldCount is the
   * number of observed local fields, passed on to the base class.
   */
  protected BasicsFragmentRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBottom, TextView tvSkuDate, TextView tvSkuName, TextView tvSkuTitle,
      TextView tvSure, ImageView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvSkuDate = tvSkuDate;
    this.tvSkuName = tvSkuName;
    this.tvSkuTitle = tvSkuTitle;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Abstract so that the concrete subclass decides what else happens when the value changes.
   */
  public abstract void setShareContentBean(@Nullable ShareContentBean shareContentBean);

  /**
   * Returns the bean last stored, or null if none has been set.
   */
  @Nullable
  public ShareContentBean getShareContentBean() {
    return mShareContentBean;
  }

  /**
   * With attachToRoot true the hierarchy is added to root. Otherwise root only shapes the layout
   * parameters of the returned view.
   */
  @NonNull
  public static BasicsFragmentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static BasicsFragmentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentRightsBinding>inflateInternal(inflater, R.layout.basics_fragment_rights, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored until the view is
   * attached somewhere.
   */
  @NonNull
  public static BasicsFragmentRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentRightsBinding>inflateInternal(inflater, R.layout.basics_fragment_rights, null, false, component);
  }

  /**
   * Wraps an already inflated basics_fragment_rights view. The cast assumes the binding found for
   * it is of this type.
   */
  public static BasicsFragmentRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentRightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicsFragmentRightsBinding)bind(component, view, R.layout.basics_fragment_rights);
  }
}
