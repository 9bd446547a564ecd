/*
 * Shows a QrCodeGroup in a row: its content in one text view and its button text in
 * tvQrCodeReceiver. The setter and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings reads both getters once per pass and writes both views. The
 * group is not observed for internal changes.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the QrCodeGroup: group name and the button text.
 */
public class ItemHomeMineQrCodeGroupBindingImpl extends ItemHomeMineQrCodeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeMineQrCodeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the content text at 1, and tvQrCodeReceiver at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMineQrCodeGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass, which keeps it as the public tvQrCodeReceiver field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Cleared through the inherited field, since this class keeps no private copy of that
        // view.
        this.tvQrCodeReceiver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, covered by the same 0x3 test as the bean bit.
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
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setQrCodeBean((com.daldevan.common.model.QrCodeGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCodeBean(@Nullable com.daldevan.common.model.QrCodeGroup QrCodeBean) {
        this.mQrCodeBean = QrCodeBean;
        synchronized(this) {
            // OR so a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setter schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrCodeBeanContent = null;
        java.lang.String qrCodeBeanBtnText = null;
        com.daldevan.common.model.QrCodeGroup qrCodeBean = mQrCodeBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group both texts are set to null.
                if (qrCodeBean != null) {
                    // read qrCodeBean.getContent()
                    qrCodeBeanContent = qrCodeBean.getContent();
                    // read qrCodeBean.getBtnText()
                    qrCodeBeanBtnText = qrCodeBean.getBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qrCodeBeanContent);
            // The button text overwrites tvQrCodeReceiver on every pass where either flag is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrCodeReceiver, qrCodeBeanBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCodeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
