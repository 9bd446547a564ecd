/*
 * Declares the typed view fields for the fragment_home_activity_normal layout and the static
 * factories that inflate or bind it. Every inflate overload ends in inflateInternal with that
 * layout id. The two-argument forms pass a null parent and attachToRoot false, and the overloads
 * without a component argument substitute DataBindingUtil's default component. bind(view) wraps a
 * view that is already inflated from this layout, and the final fields are set once by the
 * constructor from the subclass that maps the views.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldevan.banner.Banner;
import com.daldevan.common.view.tablayout.MagicIndicator;
import com.daldevan.yms.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of an activity tab: refresh, banner, the tab indicator and its pager.
 */
public abstract class FragmentHomeActivityNormalBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner1;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentHomeActivityNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner1, MagicIndicator magicIndicator,
      SmartRefreshLayout refreshLayout, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This default-component form gives the same result as passing
    // DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeActivityNormalBinding>inflateInternal(inflater, R.layout.fragment_home_activity_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentHomeActivityNormalBinding>inflateInternal(inflater, R.layout.fragment_home_activity_normal, null, false, component);
  }

  public static FragmentHomeActivityNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeActivityNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes the
    // view came from fragment_home_activity_normal.
    return (FragmentHomeActivityNormalBinding)bind(component, view, R.layout.fragment_home_activity_normal);
  }
}
