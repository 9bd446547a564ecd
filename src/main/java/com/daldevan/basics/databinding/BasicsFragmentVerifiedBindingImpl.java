/*
 * Fills the verified binding from five array slots and implements the ShareContentBean setter.
 * setVariable routes BR.shareContentBean to that setter and rejects every other id. A single
 * dirty-flag word runs the rebind cycle, but the pass only clears it, so the stored bean changes
 * no view.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;
import com.daldevan.common.model.ShareContentBean;

public class BasicsFragmentVerifiedBindingImpl extends BasicsFragmentVerifiedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root sits in slot 0. tv_title_1 fills slot 1 and iv_close fills slot 4.
    sViewsWithIds.put(R.id.tv_title_1, 1);
    sViewsWithIds.put(R.id.tv_child_content, 2);
    sViewsWithIds.put(R.id.tv_sure, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  public BasicsFragmentVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BasicsFragmentVerifiedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base parameter order: ivClose from slot 4, llBottom from slot 0 and
    // tvTitle1 from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Drops the tag that mapBindings consumed, then links the root to this binding.
    this.llBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value. Any nonzero value counts as pending.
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
        // A non-ShareContentBean value throws ClassCastException here. Any other id returns false,
        // meaning the value was not accepted.
        if (BR.shareContentBean == variableId) {
            setShareContentBean((ShareContentBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setShareContentBean(@Nullable ShareContentBean shareContentBean) {
    // Stores the bean without setting a dirty flag or asking for a rebind.
    this.mShareContentBean = shareContentBean;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is this reset.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never marks the binding dirty.
    return false;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
