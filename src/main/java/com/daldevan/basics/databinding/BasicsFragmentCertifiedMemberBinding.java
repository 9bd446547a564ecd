/*
 * Exposes eight views of basics_fragment_certified_member, among them a Group, a RecyclerView and
 * the bottom ConstraintLayout, as public final fields, and creates instances through static
 * factories. The inflate overloads create a new tree from the layout, and bind attaches to a view
 * that already holds it; those without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding. The protected constructor
 * copies its arguments into the fields and does nothing else.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevan.basics.R;

/**
 * Views of the member-power prompt: titles, the equity grid and its group, and the buttons.
 */
public abstract class BasicsFragmentCertifiedMemberBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility changes to every view it references.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass fills llBottom from slot 0 of its bindings array, the root's slot, so this field
   * is the whole layout rather than a part of it.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rcvPower0;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChildTitle1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle1;

  protected BasicsFragmentCertifiedMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group1, ImageView ivClose, ConstraintLayout llBottom,
      RecyclerView rcvPower0, TextView tvCancel, TextView tvChildTitle1, TextView tvSure,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rcvPower0 = rcvPower0;
    this.tvCancel = tvCancel;
    this.tvChildTitle1 = tvChildTitle1;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static BasicsFragmentCertifiedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentCertifiedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<BasicsFragmentCertifiedMemberBinding>inflateInternal(inflater, R.layout.basics_fragment_certified_member, root, attachToRoot, component);
  }

  @NonNull
  public static BasicsFragmentCertifiedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicsFragmentCertifiedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached, with no parent layout parameters.
    return ViewDataBinding.<BasicsFragmentCertifiedMemberBinding>inflateInternal(inflater, R.layout.basics_fragment_certified_member, null, false, component);
  }

  public static BasicsFragmentCertifiedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicsFragmentCertifiedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicsFragmentCertifiedMemberBinding)bind(component, view, R.layout.basics_fragment_certified_member);
  }
}
