/*
 * Fills the rights binding: it resolves five id-mapped views plus the root into the inherited
 * fields and implements the ShareContentBean setter. setVariable sends BR.shareContentBean to that
 * setter. invalidateAll sets a dirty flag and requests a pass, and executeBindings only clears
 * that flag again, so the bean is stored but never shown by this class.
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

public class BasicsFragmentRightsBindingImpl extends BasicsFragmentRightsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is cast to ImageView for tvTitle1, and the other ids fill slots 2 to 5. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.tv_title_1, 1);
    sViewsWithIds.put(R.id.tv_sku_title, 2);
    sViewsWithIds.put(R.id.tv_sku_name, 3);
    sViewsWithIds.put(R.id.tv_sku_date, 4);
    sViewsWithIds.put(R.id.tv_sure, 5);
  }

  public BasicsFragmentRightsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BasicsFragmentRightsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order. llBottom takes slot 0, the root
    // ConstraintLayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        );
    // Clears the tag that mapBindings read from the root, then stores this binding on the root for
    // later bind calls.
    this.llBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs. This
        // overwrites the all-ones initial value.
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
        // Only BR.shareContentBean is accepted. A value of another type fails the cast with
        // ClassCastException. Any other id returns false, so the caller learns that the variable
        // was not taken.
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
    // Only stores the bean. It sets no dirty flag and schedules no rebind.
    this.mShareContentBean = shareContentBean;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
