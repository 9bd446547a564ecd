/*
 * Declares the typed view fields for the home "money follow" layout and the static entry points
 * that inflate it or wrap an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_home_money_follow. Each bind overload looks up the binding for a view already
 * built from that layout.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldevan.yms.R;

public abstract class FragmentHomeMoneyFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Takes the views already located by the subclass and stores them in final fields, so they
   * cannot be swapped after construction.
   */
  protected FragmentHomeMoneyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, LinearLayout llLocation, RecyclerView rcv, SmartRefreshLayout refreshLayout,
      TextView tvEmpty, TextView tvOpenLocation, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.llLocation = llLocation;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvOpenLocation = tvOpenLocation;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeMoneyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoneyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentHomeMoneyFollowBinding comes from the library, using the layout id
    // passed in.
    return ViewDataBinding.<FragmentHomeMoneyFollowBinding>inflateInternal(inflater, R.layout.fragment_home_money_follow, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout parameters are not applied.
   */
  @NonNull
  public static FragmentHomeMoneyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoneyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMoneyFollowBinding>inflateInternal(inflater, R.layout.fragment_home_money_follow, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_home_money_follow.
   */
  public static FragmentHomeMoneyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMoneyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMoneyFollowBinding)bind(component, view, R.layout.fragment_home_money_follow);
  }
}
