/*
 * Typed holder for the four views of the fragment_home_main_activity layout: the entry image, the
 * MagicIndicator, the status bar view and the CustomViewPager. It declares no bindable variables,
 * so it only gives callers direct view access; the inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.widget.StatusBarView;
import com.daldevan.common.view.CustomViewPager;
import com.daldevan.common.view.tablayout.MagicIndicator;
import com.daldevan.yms.R;

public abstract class FragmentHomeMainActivityBinding extends ViewDataBinding {

	@NonNull

	public final ImageView ivActivityEntry;

	@NonNull

	public final MagicIndicator magicIndicator;

	@NonNull

	public final StatusBarView statusBar;

	@NonNull

	public final CustomViewPager viewPager;

	/**
	 * The views are assigned once and stay fixed for the life of the binding.
	 */
	protected FragmentHomeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivActivityEntry, MagicIndicator magicIndicator, StatusBarView statusBar
			, CustomViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivActivityEntry = ivActivityEntry;
		this.magicIndicator = magicIndicator;
		this.statusBar = statusBar;
		this.viewPager = viewPager;
	}

	/**
	 * With attachToRoot true the layout is added to root; otherwise root only supplies layout
	 * parameters.
	 */
	@NonNull
	public static FragmentHomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainActivityBinding>inflateInternal(inflater, R.layout.fragment_home_main_activity, root, attachToRoot, component);
	}

	/**
	 * No parent is used, so the caller adds the returned root view to a hierarchy.
	 */
	@NonNull
	public static FragmentHomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainActivityBinding>inflateInternal(inflater, R.layout.fragment_home_main_activity, null, false, component);
	}

	/**
	 * Binds an already inflated view; the lookup is keyed by this layout id.
	 */
	@NonNull
	public static FragmentHomeMainActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainActivityBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentHomeMainActivityBinding)bind(component, view, R.layout.fragment_home_main_activity);
	}
}
