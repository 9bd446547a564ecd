/*
 * Concrete binding for the main activity layout with no variables and no expressions. The
 * constructor fills the four parent fields from the mapped views array, keeps the root
 * ConstraintLayout privately and clears its tag; invalidateAll, hasPendingBindings and
 * executeBindings then only set, read and clear one flag word, so a rebind never changes any view.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public class FragmentHomeMainActivityBindingImpl extends FragmentHomeMainActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.status_bar, 1);
		sViewsWithIds.put(R.id.magic_indicator, 2);
		sViewsWithIds.put(R.id.viewPager, 3);
		sViewsWithIds.put(R.id.iv_activity_entry, 4);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private long mDirtyFlags = -1L;

	public FragmentHomeMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the array size; slot 0 is the root, found by its tag rather than through
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentHomeMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (com.daldevan.common.view.tablayout.MagicIndicator) bindings[2]
			, (com.daldevan.base.widget.StatusBarView) bindings[1]
			, (com.daldevan.common.view.CustomViewPager) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the flags; since executeBindings does nothing but clear them, the value
				// only matters to hasPendingBindings.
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


	/**
	 * Nothing is observed here, so no field change ever requests a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
