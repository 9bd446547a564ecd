/*
 * Typed holder for the fifteen views of the fragment_home_main_good layout, from the app bar,
 * banner and coordinator layout to the refresh layout, MagicIndicator and ViewPager. It declares
 * no bindable variables, so it serves only as direct view access. The inflate and bind factories
 * pass the layout id to ViewDataBinding, which constructs the concrete subclass and fills every
 * field through the protected constructor; the deprecated overloads take an explicit component and
 * the others use the default one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldevan.banner.Banner;
import com.daldevan.base.widget.StatusBarView;
import com.daldevan.common.view.tablayout.MagicIndicator;
import com.daldevan.yms.R;

public abstract class FragmentHomeMainGoodBinding extends ViewDataBinding {

	@NonNull

	public final AppBarLayout ablAppBar;

	@NonNull

	public final Banner banner1;

	@NonNull

	public final ConstraintLayout clMain;

	@NonNull

	public final CoordinatorLayout coordinatorLayout;

	@NonNull

	public final ImageView ivHead;

	@NonNull

	public final ImageView ivScan;

	@NonNull

	public final LinearLayout llNetworkError;

	@NonNull

	public final MagicIndicator magicIndicator;

	@NonNull

	public final SmartRefreshLayout refreshLayout;

	@NonNull

	public final StatusBarView statusBar;

	@NonNull

	public final TextView tvEntry;

	@NonNull

	public final TextView tvGoodType;

	@NonNull

	public final ViewPager viewPager;

	@NonNull

	public final View viewSearchBg;

	@NonNull

	public final View viewTitle;

	/**
	 * Argument order must match the order the subclass passes; two ImageViews, two TextViews and
	 * two Views share types here, so a swap would still compile but wire the wrong view into a
	 * field.
	 */
	protected FragmentHomeMainGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppBarLayout ablAppBar, Banner banner1, ConstraintLayout clMain
			, CoordinatorLayout coordinatorLayout, ImageView ivHead, ImageView ivScan
			, LinearLayout llNetworkError, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout
			, StatusBarView statusBar, TextView tvEntry, TextView tvGoodType
			, ViewPager viewPager, View viewSearchBg, View viewTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ablAppBar = ablAppBar;
		this.banner1 = banner1;
		this.clMain = clMain;
		this.coordinatorLayout = coordinatorLayout;
		this.ivHead = ivHead;
		this.ivScan = ivScan;
		this.llNetworkError = llNetworkError;
		this.magicIndicator = magicIndicator;
		this.refreshLayout = refreshLayout;
		this.statusBar = statusBar;
		this.tvEntry = tvEntry;
		this.tvGoodType = tvGoodType;
		this.viewPager = viewPager;
		this.viewSearchBg = viewSearchBg;
		this.viewTitle = viewTitle;
	}

	/**
	 * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
	 * layout parameters.
	 */
	@NonNull
	public static FragmentHomeMainGoodBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflation goes through inflateInternal keyed by R.layout.fragment_home_main_good, which
	 * returns the binding for that layout.
	 */
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainGoodBinding>inflateInternal(inflater, R.layout.fragment_home_main_good, root, attachToRoot, component);
	}

	/**
	 * No parent is used, so the caller must attach the returned root view itself.
	 */
	@NonNull
	public static FragmentHomeMainGoodBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainGoodBinding>inflateInternal(inflater, R.layout.fragment_home_main_good, null, false, component);
	}

	/**
	 * Wraps a view already inflated from this layout, looked up by the layout id.
	 */
	@NonNull
	public static FragmentHomeMainGoodBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentHomeMainGoodBinding)bind(component, view, R.layout.fragment_home_main_good);
	}
}
