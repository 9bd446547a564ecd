/*
 * Holds the filter panel's views as final fields and offers the static ways to get an instance for
 * the activity_main_scanner layout. Each inflate overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component, and that twin calls
 * inflateInternal with the layout id. bind follows the same path through the base bind and casts
 * the result. The protected constructor only stores the views it is handed, so the subclass
 * decides which view fills each field.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevan.yms.R;

/**
 * Views of the task filter screen: the panel, its three option lists and the buttons.
 */
public abstract class ActivityMainScannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvDataNum;

  @NonNull
  public final RecyclerView rcvHotSort;

  @NonNull
  public final RecyclerView rcvPushFrom;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass each
   * view in that order whatever its place in the layout.
   */
  protected ActivityMainScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivClose, LinearLayout llMain, RecyclerView rcvDataNum,
      RecyclerView rcvHotSort, RecyclerView rcvPushFrom, TextView tvReset, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.rcvDataNum = rcvDataNum;
    this.rcvHotSort = rcvHotSort;
    this.rcvPushFrom = rcvPushFrom;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so with attachToRoot true the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityMainScannerBinding>inflateInternal(inflater, R.layout.activity_main_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated against a null parent and left unattached, and
    // the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityMainScannerBinding>inflateInternal(inflater, R.layout.activity_main_scanner, null, false, component);
  }

  public static ActivityMainScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view should be the root of an activity_main_scanner
    // layout.
    return (ActivityMainScannerBinding)bind(component, view, R.layout.activity_main_scanner);
  }
}
