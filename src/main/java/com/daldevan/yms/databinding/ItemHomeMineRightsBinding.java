/*
 * Declares the binding for R.layout.item_home_mine_rights and keeps four views of a rights package
 * row in public final fields, filled by the subclass constructor. It also holds a bindable
 * RightsPackage that only an implementation can set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component use the default one.
 */
package com.daldevan.yms.databinding;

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

import com.daldevan.common.model.RightsPackage;
import com.daldevan.yms.R;

/**
 * Views of a rights package row, plus a bindable RightsPackage for the layout to read.
 */
public abstract class ItemHomeMineRightsBinding extends ViewDataBinding {
  /**
   * The container view of the package, exposed so callers can work with it directly.
   */
  @NonNull
  public final ConstraintLayout clRightsPackage;

  /**
   * The image view of the row.
   */
  @NonNull
  public final ImageView ivRights;

  /**
   * The money text view, exposed for callers.
   */
  @NonNull
  public final TextView tvRightsMoney;

  /**
   * The receive text view, exposed for callers.
   */
  @NonNull
  public final TextView tvRightsReceiver;

  /**
   * Written only by the subclass setter, and readable through getRightsBean.
   */
  @Bindable
  protected RightsPackage mRightsBean;

  protected ItemHomeMineRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRightsPackage, ImageView ivRights, TextView tvRightsMoney,
      TextView tvRightsReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightsPackage = clRightsPackage;
    this.ivRights = ivRights;
    this.tvRightsMoney = tvRightsMoney;
    this.tvRightsReceiver = tvRightsReceiver;
  }

  /**
   * Each implementation decides how a new value reaches the views.
   */
  public abstract void setRightsBean(@Nullable RightsPackage rightsBean);

  @Nullable
  public RightsPackage getRightsBean() {
    return mRightsBean;
  }

  @NonNull
  public static ItemHomeMineRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemHomeMineRightsBinding>inflateInternal(inflater, R.layout.item_home_mine_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMineRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the row to a container.
    return ViewDataBinding.<ItemHomeMineRightsBinding>inflateInternal(inflater, R.layout.item_home_mine_rights, null, false, component);
  }

  public static ItemHomeMineRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMineRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only this layout's root view; any other view fails the cast.
    return (ItemHomeMineRightsBinding)bind(component, view, R.layout.item_home_mine_rights);
  }
}
