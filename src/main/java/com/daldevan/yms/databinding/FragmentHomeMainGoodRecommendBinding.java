/*
 * Declares final references to four id-tagged views of the fragment_home_main_good_recommend
 * layout, along with static methods that inflate or bind that layout. Every entry point passes the
 * layout id to ViewDataBinding. That call inflates or maps the views and returns a concrete
 * subclass, whose constructor fills the four fields. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHomeMainGoodRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views come in alphabetical field order, not layout order. A subclass must pass each view under
   * its own name. localFieldCount is the number of observed fields and goes to the parent
   * unchanged.
   */
  protected FragmentHomeMainGoodRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, RecyclerView rcv, SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeMainGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainGoodRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_main_good_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing a null root and attachToRoot false, so the caller must
   * add the returned root view to a container.
   */
  @NonNull
  public static FragmentHomeMainGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainGoodRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_main_good_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The base bind
   * picks the binding class from the layout id, and the result is cast here.
   */
  public static FragmentHomeMainGoodRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainGoodRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeMainGoodRecommendBinding)bind(component, view, R.layout.fragment_home_main_good_recommend);
  }
}
