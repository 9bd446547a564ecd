/*
 * Exposes the five views of the basics_fragment_verified layout and holds one bindable
 * ShareContentBean. The views are an ImageView, the ConstraintLayout root named llBottom and three
 * TextViews. The bean is written only through the abstract setShareContentBean, which the concrete
 * subclass implements, and read back through getShareContentBean. Static factories inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an existing view through the base bind,
 * always with the same layout resource.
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

public abstract class BasicsFragmentVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvChildContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle1;

  /**
   * It stays null until the setter or setVariable with BR.shareContentBean assigns it.
   */
  @Bindable
  protected ShareContentBean mShareContentBean;

  /**
   * Receives the views the subclass has cast from its slots, each assigned once. _localFieldCount
   * goes unchanged to the base class.
   */
  protected BasicsFragmentVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout llBottom, TextView tvChildContent,
      TextView tvSure, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.tvChildContent = tvChildContent;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * The concrete subclass implements this, and setVariable also reaches it.
   */
  public abstract void setShareContentBean(@Nullable ShareContentBean shareContentBean);

  /**
   * Returns the last bean stored, or null if nothing has been stored yet.
   */
  @Nullable
  public ShareContentBean getShareContentBean() {
    return mShareContentBean;
  }

  /**
   * attachToRoot true adds the hierarchy to root. False uses root only for the layout parameters
   * of the returned view.
   */
  @NonNull
  public static BasicsFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static BasicsFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentVerifiedBinding>inflateInternal(inflater, R.layout.basics_fragment_verified, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes take effect only when the caller attaches the
   * view.
   */
  @NonNull
  public static BasicsFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicsFragmentVerifiedBinding>inflateInternal(inflater, R.layout.basics_fragment_verified, null, false, component);
  }

  /**
   * Binds an already inflated basics_fragment_verified view. The cast assumes the binding found
   * for it has this type.
   */
  public static BasicsFragmentVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicsFragmentVerifiedBinding)bind(component, view, R.layout.basics_fragment_verified);
  }
}
