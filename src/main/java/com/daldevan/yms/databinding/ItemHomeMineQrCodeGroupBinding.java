/*
 * Declares the binding for R.layout.item_home_mine_qr_code_group, with the public tvQrCodeReceiver
 * view and a bindable QrCodeGroup. Each static factory resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.model.QrCodeGroup;
import com.daldevan.yms.R;

/**
 * Views of a QR code group row and its QrCodeGroup.
 */
public abstract class ItemHomeMineQrCodeGroupBinding extends ViewDataBinding {
  /**
   * Open to callers for direct use; a binding pass still resets its text from the bean's button
   * text.
   */
  @NonNull
  public final TextView tvQrCodeReceiver;

  /**
   * Set only through the subclass setter; null clears the row's texts on the next pass.
   */
  @Bindable
  protected QrCodeGroup mQrCodeBean;

  protected ItemHomeMineQrCodeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQrCodeReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQrCodeReceiver = tvQrCodeReceiver;
  }

  /**
   * The implementation stores the group and schedules a rebind rather than updating the views
   * right away.
   */
  public abstract void setQrCodeBean(@Nullable QrCodeGroup qrCodeBean);

  @Nullable
  public QrCodeGroup getQrCodeBean() {
    return mQrCodeBean;
  }

  @NonNull
  public static ItemHomeMineQrCodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineQrCodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout params, and the row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeMineQrCodeGroupBinding>inflateInternal(inflater, R.layout.item_home_mine_qr_code_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMineQrCodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineQrCodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ItemHomeMineQrCodeGroupBinding>inflateInternal(inflater, R.layout.item_home_mine_qr_code_group, null, false, component);
  }

  public static ItemHomeMineQrCodeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMineQrCodeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast fails.
    return (ItemHomeMineQrCodeGroupBinding)bind(component, view, R.layout.item_home_mine_qr_code_group);
  }
}
