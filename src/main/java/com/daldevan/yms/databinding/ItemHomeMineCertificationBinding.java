/*
 * Declares the binding for R.layout.item_home_mine_certification, exposing the tvReceive text view
 * and one bindable CertificationPackage. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id and return the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.daldevan.common.model.CertificationPackage;
import com.daldevan.yms.R;

/**
 * Views of a certification row and its CertificationPackage.
 */
public abstract class ItemHomeMineCertificationBinding extends ViewDataBinding {
  /**
   * Public so callers can reach this view directly; its text is still overwritten from the bean's
   * button text on each binding pass.
   */
  @NonNull
  public final TextView tvReceive;

  /**
   * Written only by the subclass setter; null is allowed and clears the bound texts on the next
   * pass.
   */
  @Bindable
  protected CertificationPackage mCertificationBean;

  protected ItemHomeMineCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceive = tvReceive;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change later, not inside
   * this call.
   */
  public abstract void setCertificationBean(@Nullable CertificationPackage certificationBean);

  @Nullable
  public CertificationPackage getCertificationBean() {
    return mCertificationBean;
  }

  @NonNull
  public static ItemHomeMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated row.
    return ViewDataBinding.<ItemHomeMineCertificationBinding>inflateInternal(inflater, R.layout.item_home_mine_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMineCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params until a container adds it.
    return ViewDataBinding.<ItemHomeMineCertificationBinding>inflateInternal(inflater, R.layout.item_home_mine_certification, null, false, component);
  }

  public static ItemHomeMineCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMineCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout; any other view fails the cast.
    return (ItemHomeMineCertificationBinding)bind(component, view, R.layout.item_home_mine_certification);
  }
}
