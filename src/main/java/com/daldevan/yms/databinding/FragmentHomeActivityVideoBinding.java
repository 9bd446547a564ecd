/*
 * Holds typed, final references to the twelve views of the fragment_home_activity_video layout
 * plus one bindable VideoActivityBean item. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, which creates the concrete subclass and fills these fields through the
 * protected constructor. setItem stays abstract so the subclass can mark the binding dirty and
 * schedule a rebind, while getItem only returns whatever that setter last stored.
 */
package com.daldevan.yms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.video.player.VideoPlayer;
import com.daldevan.common.model.VideoActivityBean;
import com.daldevan.yms.R;

public abstract class FragmentHomeActivityVideoBinding extends ViewDataBinding {

	@NonNull

	public final CardView cvVideo;

	@NonNull

	public final ImageView ivActivityBg;

	@NonNull

	public final ImageView ivTitleBg;

	@NonNull

	public final LinearLayout llSignUpEntrance;

	@NonNull

	public final NestedScrollView nsv;

	@NonNull

	public final RecyclerView rcv;

	@NonNull

	public final SmartRefreshLayout refreshLayout;

	@NonNull

	public final RelativeLayout rlInvestmentSignUp;

	@NonNull

	public final RelativeLayout rlNormalSignUp;

	@NonNull

	public final TextView tvTitle;

	@NonNull

	public final VideoPlayer videoPlayer;

	@NonNull

	public final View viewSpace;

	/**
	 * Current item; stays null until setItem runs, and the subclass handles null by hiding the
	 * views it drives.
	 */
	@Bindable

	protected VideoActivityBean mItem;

	/**
	 * Each view is assigned once here, so the references never change for the life of the binding;
	 * _localFieldCount tells ViewDataBinding how many observable fields to track.
	 */
	protected FragmentHomeActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CardView cvVideo, ImageView ivActivityBg, ImageView ivTitleBg, LinearLayout llSignUpEntrance
			, NestedScrollView nsv, RecyclerView rcv, SmartRefreshLayout refreshLayout, RelativeLayout rlInvestmentSignUp
			, RelativeLayout rlNormalSignUp, TextView tvTitle, VideoPlayer videoPlayer, View viewSpace) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cvVideo = cvVideo;
		this.ivActivityBg = ivActivityBg;
		this.ivTitleBg = ivTitleBg;
		this.llSignUpEntrance = llSignUpEntrance;
		this.nsv = nsv;
		this.rcv = rcv;
		this.refreshLayout = refreshLayout;
		this.rlInvestmentSignUp = rlInvestmentSignUp;
		this.rlNormalSignUp = rlNormalSignUp;
		this.tvTitle = tvTitle;
		this.videoPlayer = videoPlayer;
		this.viewSpace = viewSpace;
	}

	/**
	 * Null is accepted; the implementation stores it and still requests a rebind.
	 */
	public abstract void setItem(@Nullable VideoActivityBean item);

	@Nullable
	public VideoActivityBean getItem() {
		return mItem;
	}

	/**
	 * Uses the default binding component; with attachToRoot true the inflated layout is added to
	 * root, otherwise root only supplies layout parameters.
	 */
	@NonNull
	public static FragmentHomeActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeActivityVideoBinding>inflateInternal(inflater, R.layout.fragment_home_activity_video, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the caller must add the returned root
	 * view to a hierarchy itself.
	 */
	@NonNull
	public static FragmentHomeActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentHomeActivityVideoBinding>inflateInternal(inflater, R.layout.fragment_home_activity_video, null, false, component);
	}

	/**
	 * Wraps a view that is already inflated; the lookup is keyed by this layout id, so the view is
	 * expected to be this layout's root.
	 */
	@NonNull
	public static FragmentHomeActivityVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentHomeActivityVideoBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentHomeActivityVideoBinding)bind(component, view, R.layout.fragment_home_activity_video);
	}
}
