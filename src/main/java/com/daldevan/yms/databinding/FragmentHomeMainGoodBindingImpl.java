/*
 * Concrete binding for the main goods layout: it maps fifteen views by index and passes them to
 * the parent, but has no variables or expressions, so its dirty flag only records whether a pass
 * is pending and executeBindings merely clears it.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public class FragmentHomeMainGoodBindingImpl extends FragmentHomeMainGoodBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Covers slots 1 to 14; slot 0, the root clMain, is found by tag and its tag is cleared in the
	 * constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.status_bar, 1);
		sViewsWithIds.put(R.id.view_title, 2);
		sViewsWithIds.put(R.id.iv_head, 3);
		sViewsWithIds.put(R.id.view_search_bg, 4);
		sViewsWithIds.put(R.id.tv_good_type, 5);
		sViewsWithIds.put(R.id.tv_entry, 6);
		sViewsWithIds.put(R.id.iv_scan, 7);
		sViewsWithIds.put(R.id.refresh_layout, 8);
		sViewsWithIds.put(R.id.coordinator_layout, 9);
		sViewsWithIds.put(R.id.abl_app_bar, 10);
		sViewsWithIds.put(R.id.ll_network_error, 11);
		sViewsWithIds.put(R.id.banner1, 12);
		sViewsWithIds.put(R.id.magic_indicator, 13);
		sViewsWithIds.put(R.id.viewPager, 14);
	}
	private long mDirtyFlags = -1L;

	public FragmentHomeMainGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the bindings array size, slots 0 to 14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	/**
	 * Each cast index must match the sViewsWithIds slot for that id; for example R.id.abl_app_bar
	 * was put at 10, so bindings[10] becomes ablAppBar.
	 */
	private FragmentHomeMainGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[10]
			, (com.daldevan.banner.Banner) bindings[12]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.LinearLayout) bindings[11]
			, (com.daldevan.common.view.tablayout.MagicIndicator) bindings[13]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
			, (com.daldevan.base.widget.StatusBarView) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (androidx.viewpager.widget.ViewPager) bindings[14]
			, (android.view.View) bindings[4]
			, (android.view.View) bindings[2]
			);
		this.clMain.setTag(null);
		// Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
		// view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		    return variableSet;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * No expressions exist, so a pass only clears the flag, making hasPendingBindings return
	 * false.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
