/*
 * Declares typed, non-null view fields for the home "money recommend" layout and the static
 * factories that build or attach them. The layout combines an app bar, banner, tab indicator,
 * pager, refresh layout and several counters. Each inflate overload passes
 * R.layout.fragment_home_money_recommend to inflateInternal. The overloads without a component
 * argument use DataBindingUtil's default component. Each bind overload wraps a view already
 * inflated from that layout, and the fields are filled once through the protected constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldevan.banner.Banner;
import com.daldevan.common.view.tablayout.MagicIndicator;
import com.daldevan.common.view.text_banner.TextBannerView;
import com.daldevan.yms.R;

/**
 * A subclass finds the views and passes them in; callers use the public fields rather than calling
 * findViewById.
 */
public abstract class FragmentHomeMoneyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final ConstraintLayout clMagicIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of every view
   * it lists.
   */
  @NonNull
  public final Group groupMsg;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivNoticeMsg;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rcvDataNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllApplyNumber;

  @NonNull
  public final TextView tvAllApplyNumberText;

  @NonNull
  public final TextView tvAllPush;

  @NonNull
  public final TextView tvAllPushText;

  /**
   * A TextBannerView from the common view package, unlike the plain TextView counters around it.
   */
  @NonNull
  public final TextBannerView tvMsg;

  @NonNull
  public final TextView tvTodayPush;

  @NonNull
  public final TextView tvTodayPushText;

  @NonNull
  public final View vBlock;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewTaskAllBg;

  /**
   * The parameter order is fixed; a subclass must pass its views in exactly this order, since
   * several neighbouring parameters share a type and a swap would still compile.
   */
  protected FragmentHomeMoneyRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablAppBar, Banner banner1,
      ConstraintLayout clMagicIndicator, CoordinatorLayout coordinatorLayout, Group groupMsg,
      ImageView ivFavorites, ImageView ivNoticeMsg, ImageView ivPush, ImageView ivToTop,
      LinearLayout llMsg, MagicIndicator magicIndicator, RecyclerView rcvDataNum,
      SmartRefreshLayout refreshLayout, TextView tvAllApplyNumber, TextView tvAllApplyNumberText,
      TextView tvAllPush, TextView tvAllPushText, TextBannerView tvMsg, TextView tvTodayPush,
      TextView tvTodayPushText, View vBlock, ViewPager viewPager, LinearLayout viewTaskAllBg) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablAppBar = ablAppBar;
    this.banner1 = banner1;
    this.clMagicIndicator = clMagicIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.groupMsg = groupMsg;
    this.ivFavorites = ivFavorites;
    this.ivNoticeMsg = ivNoticeMsg;
    this.ivPush = ivPush;
    this.ivToTop = ivToTop;
    this.llMsg = llMsg;
    this.magicIndicator = magicIndicator;
    this.rcvDataNum = rcvDataNum;
    this.refreshLayout = refreshLayout;
    this.tvAllApplyNumber = tvAllApplyNumber;
    this.tvAllApplyNumberText = tvAllApplyNumberText;
    this.tvAllPush = tvAllPush;
    this.tvAllPushText = tvAllPushText;
    this.tvMsg = tvMsg;
    this.tvTodayPush = tvTodayPush;
    this.tvTodayPushText = tvTodayPushText;
    this.vBlock = vBlock;
    this.viewPager = viewPager;
    this.viewTaskAllBg = viewTaskAllBg;
  }

  /**
   * When attachToRoot is true, the new view is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentHomeMoneyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeMoneyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMoneyRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_money_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to apply to.
   */
  @NonNull
  public static FragmentHomeMoneyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoneyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned binding's root is not attached to any view
    // hierarchy.
    return ViewDataBinding.<FragmentHomeMoneyRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_money_recommend, null, false, component);
  }

  /**
   * The view must be the root of a view hierarchy built from fragment_home_money_recommend.
   */
  public static FragmentHomeMoneyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast from the base bind call, so that call must produce this layout's binding
   * type.
   */
  @Deprecated
  public static FragmentHomeMoneyRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeMoneyRecommendBinding)bind(component, view, R.layout.fragment_home_money_recommend);
  }
}
