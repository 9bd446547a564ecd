/*
 * Declares the activity-row layout's named views and its one bindable variable, a HomeActivityBean
 * held in mItem, plus the static factories for item_activity_normal. Callers set the row's data
 * through the abstract setItem, which the mapping subclass implements by storing mItem and
 * scheduling a rebind. getItem returns whatever was last stored. The inflate overloads all reach
 * inflateInternal with this layout, the two-argument forms with a null parent and no attach, and
 * the forms without a component use DataBindingUtil's default one.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.HomeActivityBean;
import com.daldevan.yms.R;

/**
 * Views of an activity row and its HomeActivityBean.
 */
public abstract class ItemActivityNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView tvInvestmentSignUp;

  @NonNull
  public final TextView tvMemberSignUp;

  @NonNull
  public final TextView tvNonmemberSignUp;

  @NonNull
  public final TextView tvReview;

  @Bindable
  protected HomeActivityBean mItem;

  protected ItemActivityNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flowLayout, TextView tvInvestmentSignUp, TextView tvMemberSignUp,
      TextView tvNonmemberSignUp, TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.tvInvestmentSignUp = tvInvestmentSignUp;
    this.tvMemberSignUp = tvMemberSignUp;
    this.tvNonmemberSignUp = tvNonmemberSignUp;
    this.tvReview = tvReview;
  }

  /**
   * Implementations store the bean and request a rebind; null is allowed, and the row then binds
   * null values.
   */
  public abstract void setItem(@Nullable HomeActivityBean item);

  @Nullable
  public HomeActivityBean getItem() {
    // This is null until setItem has been called, or after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityNormalBinding>inflateInternal(inflater, R.layout.item_activity_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view is inflated detached and is never attached here.
    return ViewDataBinding.<ItemActivityNormalBinding>inflateInternal(inflater, R.layout.item_activity_normal, null, false, component);
  }

  public static ItemActivityNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for an already inflated row view.
    return (ItemActivityNormalBinding)bind(component, view, R.layout.item_activity_normal);
  }
}
