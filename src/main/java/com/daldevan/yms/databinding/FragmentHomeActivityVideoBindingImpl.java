/*
 * Binds a VideoActivityBean to the video activity screen. The constructor resolves the layout's
 * views into an index array, hands them to the parent, then marks everything dirty. setItem and
 * invalidateAll set a bit in one shared flag word and request a rebind; executeBindings later
 * takes and clears that word under the lock, reads four values from the item, and drives the
 * visibility of the video card, background image and a constraint Group plus the background image
 * load. No observable fields are tracked, so changes inside the bean show up only after another
 * setItem or invalidateAll.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

public class FragmentHomeActivityVideoBindingImpl extends FragmentHomeActivityVideoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots in the bindings array for views with ids but no expressions; slots 0
	 * to 3 are absent because those views are found by their tags, which the constructor then
	 * clears.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_investment_sign_up, 6);
		sViewsWithIds.put(R.id.view_space, 7);
		sViewsWithIds.put(R.id.rl_normal_sign_up, 8);
		sViewsWithIds.put(R.id.video_player, 9);
		sViewsWithIds.put(R.id.iv_title_bg, 10);
		sViewsWithIds.put(R.id.tv_title, 11);
		sViewsWithIds.put(R.id.rcv, 12);
		sViewsWithIds.put(R.id.nsv, 4);
		sViewsWithIds.put(R.id.ll_sign_up_entrance, 5);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.Group mboundView3;
	// dirty bits: 0x1 item changed, 0x2 everything invalidated
	private long mDirtyFlags = -1L;

	public FragmentHomeActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 is the bindings array size, covering slots 0 to 12.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private FragmentHomeActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.LinearLayout) bindings[5]
			, (androidx.core.widget.NestedScrollView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.TextView) bindings[11]
			, (com.yc.video.player.VideoPlayer) bindings[9]
			, (android.view.View) bindings[7]
			);
		this.cvVideo.setTag(null);
		this.ivActivityBg.setTag(null);
		this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
		this.mboundView3.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// Forces the first pass to run even if setItem is never called, in which case the three
		// bound views end up hidden.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// 4 is the generated variable id of item
		if (4 == variableId) {
			setItem((com.daldevan.common.model.VideoActivityBean) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setItem(@Nullable com.daldevan.common.model.VideoActivityBean Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and clearing the flags inside the lock means a setItem that lands during this
		// pass sets a fresh bit and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean itemHaveKv = false;
		java.lang.String itemHomepageKv = null;
		com.daldevan.common.model.VideoActivityBean item = mItem;
		boolean itemHaveHistoryList = false;
		boolean itemHaveVideo = false;

		// Mask 0x3 accepts either bit: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1,
		// so the item is reread.
		if ((dirtyFlags & 0x3L) != 0) {



				// With a null item the three booleans stay false and the URL stays null, so the
				// card, background image and Group are all hidden.
				if (item != null) {
					// read item.haveKv()
					itemHaveKv = item.haveKv();
					// read item.haveHistoryList()
					itemHaveHistoryList = item.haveHistoryList();
					// read item.haveVideo()
					itemHaveVideo = item.haveVideo();
					// read item.getHomepageKv()
					itemHomepageKv = item.getHomepageKv();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.cvVideo, itemHaveVideo);
			com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.ivActivityBg, itemHaveKv);
			// Runs even when ivActivityBg was just hidden, passing the possibly null URL through.
			com.daldevan.common.ext.ImageViewExtKt.loadImage(this.ivActivityBg, itemHomepageKv, null, null, false, true, null);
			com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.mboundView3, itemHaveHistoryList);
		}
	}
}
