/*
 * Typed holder for the five views of the fragment_home_main_good_child layout: a SimpleDropMenu, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. With no bindable variables it
 * only gives direct view access; the inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor.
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
import com.valrarix.simpleDropMenu.SimpleDropMenu;
import com.daldevan.yms.R;

public abstract class FragmentHomeMainGoodChildBinding extends ViewDataBinding {

	@NonNull

	public final SimpleDropMenu dropDownMenu;

	@NonNull

	public final LinearLayout empty;

	@NonNull

	public final RecyclerView rcv;

	@NonNull

	public final SmartRefreshLayout refreshLayout;

	@NonNull

	public final TextView tvEmpty;

	/**
	 * Fields are final and set once, so each reference stays the same view for the life of the
	 * binding.
	 */
	protected FragmentHomeMainGoodChildBinding(Object _bindingComponent, View _root, int _localFieldCount
			, SimpleDropMenu dropDownMenu, LinearLayout empty, RecyclerView rcv
			, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dropDownMenu = dropDownMenu;
		this.empty = empty;
		this.rcv = rcv;
		this.refreshLayout = refreshLayout;
		this.tvEmpty = tvEmpty;
	}

	/**
	 * With attachToRoot true the layout is added to root; otherwise root only supplies layout
	 * parameters.
	 */
	@NonNull
	public static FragmentHomeMainGoodChildBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodChildBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainGoodChildBinding>inflateInternal(inflater, R.layout.fragment_home_main_good_child, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, leaving the caller to attach the returned root view.
	 */
	@NonNull
	public static FragmentHomeMainGoodChildBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodChildBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentHomeMainGoodChildBinding>inflateInternal(inflater, R.layout.fragment_home_main_good_child, null, false, component);
	}

	@NonNull
	public static FragmentHomeMainGoodChildBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Form taking an explicit component; the result is cast to this type after a lookup keyed by
	 * R.layout.fragment_home_main_good_child.
	 */
	@NonNull
	@Deprecated
	public static FragmentHomeMainGoodChildBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentHomeMainGoodChildBinding)bind(component, view, R.layout.fragment_home_main_good_child);
	}
}
