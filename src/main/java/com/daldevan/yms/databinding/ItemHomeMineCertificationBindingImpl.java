/*
 * Shows a CertificationPackage in a row: a title, content text and the tvReceive button text.
 * Setting the bean or calling invalidateAll marks mDirtyFlags under the lock and requests a
 * rebind. executeBindings then reads the three getters once and writes the three text views. The
 * bean itself is not observed, so its changes appear only after the setter is called again.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the CertificationPackage: title, content and the button text.
 */
public class ItemHomeMineCertificationBindingImpl extends ItemHomeMineCertificationBinding {

    /**
     * No includes and no id lookups: only views with binding tags are collected.
     */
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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeMineCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, two text views at 1 and 2, and tvReceive at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMineCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvReceive was stored by the superclass from slot 3, so its tag is cleared through that
        // public field.
        this.tvReceive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; executeBindings treats it and the bean bit alike through
                // the 0x3 mask.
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
        // Accepts only variable id 1; anything else returns false without changing state.
        if (1 == variableId) {
            setCertificationBean((com.daldevan.common.model.CertificationPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificationBean(@Nullable com.daldevan.common.model.CertificationPackage CertificationBean) {
        this.mCertificationBean = CertificationBean;
        synchronized(this) {
            // OR keeps an earlier invalidation bit pending, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a set that arrives mid-pass triggers
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String certificationBeanTitle = null;
        java.lang.String certificationBeanContent = null;
        java.lang.String certificationBeanBtnText = null;
        com.daldevan.common.model.CertificationPackage certificationBean = mCertificationBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, which empties the texts.
                if (certificationBean != null) {
                    // read certificationBean.getTitle()
                    certificationBeanTitle = certificationBean.getTitle();
                    // read certificationBean.getContent()
                    certificationBeanContent = certificationBean.getContent();
                    // read certificationBean.getBtnText()
                    certificationBeanBtnText = certificationBean.getBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, certificationBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, certificationBeanContent);
            // The button text comes from getBtnText() and replaces whatever text the layout gave
            // tvReceive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, certificationBeanBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
