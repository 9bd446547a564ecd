/*
 * Binding entry points for activity_main. Inflate overloads and bind go through ViewDataBinding,
 * which builds the concrete subclass and hands it the eleven views below. The pager is the common
 * module's CustomViewPager, not a plain ViewPager. Calls without a component use DataBindingUtil's
 * default component.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.view.CustomViewPager;
import com.daldevan.yms.R;

/**
 * Views of the main screen: the page pager and the five bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final TextView tvImg1;

  @NonNull
  public final TextView tvImg2;

  @NonNull
  public final TextView tvImg3;

  @NonNull
  public final TextView tvImg4;

  @NonNull
  public final TextView tvImgMine;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters run in field order: the five RelativeLayouts, then the five TextViews, then the
   * pager. Two views of the same type passed in swapped order would be silently crossed, since
   * their types match.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4,
      RelativeLayout rlMine, TextView tvImg1, TextView tvImg2, TextView tvImg3, TextView tvImg4,
      TextView tvImgMine, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlMine = rlMine;
    this.tvImg1 = tvImg1;
    this.tvImg2 = tvImg2;
    this.tvImg3 = tvImg3;
    this.tvImg4 = tvImg4;
    this.tvImgMine = tvImgMine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no container layout params and no attachment.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_main; the cast assumes a binding for that layout comes
    // back.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
