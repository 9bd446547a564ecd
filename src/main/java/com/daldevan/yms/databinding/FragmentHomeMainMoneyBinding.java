/*
 * Exposes four id-tagged views of the fragment_home_main_money layout as final fields: a status
 * bar, a MagicIndicator, a search ImageView and a ViewPager. Static methods inflate or bind that
 * layout. Every entry point passes the layout id to ViewDataBinding and gets back a concrete
 * subclass, whose constructor fills the fields once. The overloads without a component argument
 * delegate to the deprecated ones with the default component.
 */
package com.daldevan.yms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMainMoneyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  public final com.daldevan.common.view.tablayout.MagicIndicator magicIndicator;
  @NonNull
  public final com.daldevan.base.widget.StatusBarView statusBar;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * View arguments follow alphabetical field order, so the subclass must pass each view under its
   * own name.
   */
  protected FragmentHomeMainMoneyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.ImageView ivSearch
    , com.daldevan.common.view.tablayout.MagicIndicator magicIndicator
    , com.daldevan.base.widget.StatusBarView statusBar
    , androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }
  @NonNull
  public static FragmentHomeMainMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMainMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentHomeMainMoneyBinding>inflateInternal(inflater, R.layout.fragment_home_main_money, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHomeMainMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMainMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentHomeMainMoneyBinding>inflateInternal(inflater, R.layout.fragment_home_main_money, null, false, bindingComponent);
  }
  public static FragmentHomeMainMoneyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the result of the base bind, which picks the binding class from the given layout id.
   */
  @Deprecated
  public static FragmentHomeMainMoneyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (FragmentHomeMainMoneyBinding)bind(bindingComponent, view, R.layout.fragment_home_main_money);
  }

}
