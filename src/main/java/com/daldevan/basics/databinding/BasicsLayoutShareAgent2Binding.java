/*
 * Typed holder for the basics_layout_share_agent2 poster layout. It exposes the layout's
 * containers, QR image, tag flow, label and value text views, and baseline dividers as final
 * fields. It also holds the bindable ShareMoneyPosterBean that a concrete subclass pushes into
 * those views. The static inflate and bind overloads obtain DataBindingUtil's default component
 * and delegate to ViewDataBinding with R.layout.basics_layout_share_agent2. To show a poster, a
 * caller inflates or binds the layout, then calls setPosterBean; the subclass schedules the view
 * updates from there.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.R;
import com.daldevan.common.model.ShareMoneyPosterBean;
import com.daldevan.common.utils.RoundRectImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BasicsLayoutShareAgent2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundRectImageView imgQrCode;

  @NonNull
  public final TagFlowLayout llTag;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobRequire;

  @NonNull
  public final TextView tvJobRequirements;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatText;

  @NonNull
  public final View vBaseline1;

  @NonNull
  public final View vBaseline2;

  @Bindable
  protected ShareMoneyPosterBean mPosterBean;

  /**
   * Parameter order must match the implementation's argument list exactly, because every view is
   * passed positionally from the bindings array.
   */
  protected BasicsLayoutShareAgent2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clMain,
      RoundRectImageView imgQrCode, TagFlowLayout llTag, LinearLayout llTop, TextView tvCommission,
      TextView tvContact, TextView tvContactText, TextView tvGoods, TextView tvGoodsName,
      TextView tvJobContent, TextView tvJobRequire, TextView tvJobRequirements, TextView tvPhone,
      TextView tvPhoneText, TextView tvTitle, TextView tvWechat, TextView tvWechatText,
      View vBaseline1, View vBaseline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMain = clMain;
    this.imgQrCode = imgQrCode;
    this.llTag = llTag;
    this.llTop = llTop;
    this.tvCommission = tvCommission;
    this.tvContact = tvContact;
    this.tvContactText = tvContactText;
    this.tvGoods = tvGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvJobContent = tvJobContent;
    this.tvJobRequire = tvJobRequire;
    this.tvJobRequirements = tvJobRequirements;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatText = tvWechatText;
    this.vBaseline1 = vBaseline1;
    this.vBaseline2 = vBaseline2;
  }

  /**
   * Implemented by the concrete binding, which stores the bean, marks it dirty and requests a
   * rebind; setting null clears the poster's values on the next pass.
   */
  public abstract void setPosterBean(@Nullable ShareMoneyPosterBean posterBean);

  /**
   * Returns only what was last set through setPosterBean, or null before any call.
   */
  @Nullable
  public ShareMoneyPosterBean getPosterBean() {
    return mPosterBean;
  }

  /**
   * attachToRoot decides whether the poster root is added to root during inflation.
   */
  @NonNull
  public static BasicsLayoutShareAgent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other inflate overloads delegate to.
   */
  @NonNull
  @Deprecated
  public static BasicsLayoutShareAgent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsLayoutShareAgent2Binding>inflateInternal(inflater, R.layout.basics_layout_share_agent2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach or measure the root itself.
   */
  @NonNull
  public static BasicsLayoutShareAgent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsLayoutShareAgent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicsLayoutShareAgent2Binding>inflateInternal(inflater, R.layout.basics_layout_share_agent2, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from basics_layout_share_agent2.
   */
  public static BasicsLayoutShareAgent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call to this binding type.
   */
  @Deprecated
  public static BasicsLayoutShareAgent2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BasicsLayoutShareAgent2Binding)bind(bindingComponent, view, R.layout.basics_layout_share_agent2);
  }
}
