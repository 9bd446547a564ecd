/*
 * Holds typed references to the views of the basics_layout_share_recruit2 layout, plus one
 * bindable ShareMoneyPosterBean that fills them, and offers static factories that inflate or bind
 * that layout. Factories without a component argument pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * the layout resource. The protected constructor sets every view field once from a subclass. The
 * subclass also implements setPosterBean, which stores the bean that getPosterBean returns.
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

public abstract class BasicsLayoutShareRecruit2Binding extends ViewDataBinding {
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
  public final TextView tvArea;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobRequire;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvRecruitScope;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatText;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vBaseline1;

  @NonNull
  public final View vBaseline2;

  @Bindable
  protected ShareMoneyPosterBean mPosterBean;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. Each view argument is stored in the field of the same name, so callers must pass them
   * in exactly this order.
   */
  protected BasicsLayoutShareRecruit2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clMain, RoundRectImageView imgQrCode,
      TagFlowLayout llTag, LinearLayout llTop, TextView tvArea, TextView tvContact,
      TextView tvContactText, TextView tvEducation, TextView tvJobContent, TextView tvJobRequire,
      TextView tvPhone, TextView tvPhoneText, TextView tvRecruitScope, TextView tvTitle,
      TextView tvWechat, TextView tvWechatText, TextView tvYear, View vBaseline1, View vBaseline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMain = clMain;
    this.imgQrCode = imgQrCode;
    this.llTag = llTag;
    this.llTop = llTop;
    this.tvArea = tvArea;
    this.tvContact = tvContact;
    this.tvContactText = tvContactText;
    this.tvEducation = tvEducation;
    this.tvJobContent = tvJobContent;
    this.tvJobRequire = tvJobRequire;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvRecruitScope = tvRecruitScope;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatText = tvWechatText;
    this.tvYear = tvYear;
    this.vBaseline1 = vBaseline1;
    this.vBaseline2 = vBaseline2;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null bean is allowed and clears the
   * bound texts.
   */
  public abstract void setPosterBean(@Nullable ShareMoneyPosterBean posterBean);

  @Nullable
  public ShareMoneyPosterBean getPosterBean() {
    // Returns whatever the last setPosterBean stored, or null before the first call.
    return mPosterBean;
  }

  @NonNull
  public static BasicsLayoutShareRecruit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsLayoutShareRecruit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.basics_layout_share_recruit2 under root. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BasicsLayoutShareRecruit2Binding>inflateInternal(inflater, R.layout.basics_layout_share_recruit2, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsLayoutShareRecruit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsLayoutShareRecruit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<BasicsLayoutShareRecruit2Binding>inflateInternal(inflater, R.layout.basics_layout_share_recruit2, null, false, component);
  }

  public static BasicsLayoutShareRecruit2Binding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsLayoutShareRecruit2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for R.layout.basics_layout_share_recruit2 being of
    // this type. The view passed in must come from that layout.
    return (BasicsLayoutShareRecruit2Binding)bind(component, view, R.layout.basics_layout_share_recruit2);
  }
}
