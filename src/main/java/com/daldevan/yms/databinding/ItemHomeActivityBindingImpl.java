/*
 * Fills one activity list row from a HomeActivityBean: a cover image, four text views and one view
 * whose visibility follows a flag on the bean. A setter or invalidateAll sets a bit in mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings later takes and clears those bits,
 * reads every bean getter once and writes all six views. The bean is not observed, so a change
 * inside it shows only after the setter or invalidateAll runs again.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the HomeActivityBean: cover, name, time, address, sign-up start and the agreement mark.
 */
public class ItemHomeActivityBindingImpl extends ItemHomeActivityBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings fills slots only from the binding tags on the views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root at index 0 plus the six bound views at 1 to 6, which the
        // private constructor reads by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag frees it, since mapBindings used it only to find the view; setRootTag
        // then puts this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first pass writes every view even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it, not OR-ing it, drops any older bits,
                // which is harmless because executeBindings tests 0x3 as one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the bean
        // untouched.
        if (3 == variableId) {
            setHomeActivityBean((com.daldevan.common.model.HomeActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeActivityBean(@Nullable com.daldevan.common.model.HomeActivityBean HomeActivityBean) {
        this.mHomeActivityBean = HomeActivityBean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; for example flags 0x2 become 0x3, still one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 as setVariable, so listeners on this binding hear of the new bean
        // before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter call during this pass sets fresh
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeActivityBeanCoverImageUrl = null;
        java.lang.String homeActivityBeanActivityName = null;
        java.lang.String homeActivityBeanTimeString = null;
        java.lang.String homeActivityBeanTotalAddress = null;
        java.lang.String homeActivityBeanStartTimeString = null;
        boolean homeActivityBeanOrderExplainShow = false;
        com.daldevan.common.model.HomeActivityBean homeActivityBean = mHomeActivityBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the strings stay null and the flag stays false, so the views
                // are cleared rather than left at the old row's values.
                if (homeActivityBean != null) {
                    // read homeActivityBean.getCoverImageUrl()
                    homeActivityBeanCoverImageUrl = homeActivityBean.getCoverImageUrl();
                    // read homeActivityBean.getActivityName()
                    homeActivityBeanActivityName = homeActivityBean.getActivityName();
                    // read homeActivityBean.getTimeString()
                    homeActivityBeanTimeString = homeActivityBean.getTimeString();
                    // read homeActivityBean.getTotalAddress()
                    homeActivityBeanTotalAddress = homeActivityBean.getTotalAddress();
                    // read homeActivityBean.getStartTimeString()
                    homeActivityBeanStartTimeString = homeActivityBean.getStartTimeString();
                    // read homeActivityBean.orderExplainShow()
                    homeActivityBeanOrderExplainShow = homeActivityBean.orderExplainShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.daldevan.common.ext.ImageViewExtKt.loadImage(this.mboundView1, homeActivityBeanCoverImageUrl, 5f, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false, false, 343);
            // The data binding TextView adapter skips setText when the new text equals the current
            // one, which avoids needless relayouts on rebinding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeActivityBeanActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeActivityBeanTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeActivityBeanTotalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homeActivityBeanStartTimeString);
            // The visibility of mboundView6 follows orderExplainShow(), and it gets false when the
            // bean is null.
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.mboundView6, homeActivityBeanOrderExplainShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeActivityBean
        flag 1 (0x2L): null
    flag mapping end*/
}
