/*
 * Fills the coupon select binding: it maps the layout's view ids to array slots, casts each slot
 * into the inherited fields, and keeps one dirty-flag word. invalidateAll sets the flag and
 * requests a rebind, executeBindings later clears it, and hasPendingBindings reports whether it is
 * still set. No pass writes anything to the views.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.daldevan.basics.R;
import com.daldevan.common.view.CustomViewPager;

public class BasicsFragmentCouponSelectBindingImpl extends BasicsFragmentCouponSelectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Gives each view id its index in the array that mapBindings returns. Slot 0 is the root; for
   * example R.id.tab_layout fills slot 4, which is cast to TabLayout below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.view_bottom, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
  }

  public BasicsFragmentCouponSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BasicsFragmentCouponSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the arguments must match the superclass constructor. rlMain takes slot 0, which
    // is the root view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TabLayout) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[6]
        , (CustomViewPager) bindings[5]
        , (View) bindings[1]
        );
    // Clears the tag that mapBindings read from the root. setRootTag then records this binding on
    // the root, so a later bind on the same view finds it.
    this.rlMain.setTag(null);
    setRootTag(root);
    // Field initializers have already run at this point, so this replaces the all-ones starting
    // value of mDirtyFlags with 0x1 and schedules the first pass.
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
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags under the lock.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks this binding dirty.
    return false;
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
