/*
 * Fills a task row from its TaskBean. The constructor takes twelve views by slot from mapBindings.
 * executeBindings copies the bean's title, commission, demand details, cover, release time and
 * apply count into them, and passes show/hide flags for the cover, apply count, contact and
 * certification views. Setting the bean or invalidating sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the lock. The tag layout, share
 * and collect views are exposed to callers but get no values here.
 */
package com.daldevan.yms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.R;

/**
 * Binds the TaskBean: title, reward, demand, cover, release time, apply count and the contact and
 * certification buttons.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expression. mapBindings puts them at slots 9, 10 and 11; the
        // bound views fill slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable object is watched, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to locate each view are cleared once the view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivTaskCover.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAtOnceCertification.setTag(null);
        this.tvContactsIt.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // The first pass binds every view even before any bean is set, so all texts start from
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and replaces any earlier flags. Both bits fall under
                // the 0x3 mask that executeBindings tests.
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
        // 11 is the id that setTaskBean also notifies with. Any other id returns false, telling
        // the caller this binding has no such variable.
        if (11 == variableId) {
            setTaskBean((com.daldevan.common.model.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskBean(@Nullable com.daldevan.common.model.TaskBean TaskBean) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several sets
        // before the next frame lead to one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a set made during binding
            // leaves a fresh bit and a new request, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskBeanRealTitle = null;
        java.lang.String taskBeanTaskCommission = null;
        java.lang.String taskBeanDemandDetails = null;
        java.lang.String taskBeanCoverImg = null;
        boolean taskBeanShowCoverImg = false;
        java.lang.String taskBeanReleaseTimeMsg1 = null;
        java.lang.String taskBeanApplyNumberString = null;
        boolean taskBeanHaveApplyNum = false;
        boolean taskBeanShowPopupWindow = false;
        boolean taskBeanShowLevelTip = false;
        java.lang.Boolean taskBeanTaskCommissionJavaLangObjectNull = null;
        com.daldevan.common.model.TaskBean taskBean = mTaskBean;

        // The mask covers both the bean bit and the full-rebind bit, so every pass with any flag
        // set reads the bean again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and every boolean false, so all texts
                // are cleared and each setVisibleBoolean call receives false.
                if (taskBean != null) {
                    // read taskBean.getRealTitle()
                    taskBeanRealTitle = taskBean.getRealTitle();
                    // read taskBean.getTaskCommission()
                    taskBeanTaskCommission = taskBean.getTaskCommission();
                    // read taskBean.getDemandDetails()
                    taskBeanDemandDetails = taskBean.getDemandDetails();
                    // read taskBean.getCoverImg()
                    taskBeanCoverImg = taskBean.getCoverImg();
                    // read taskBean.showCoverImg()
                    taskBeanShowCoverImg = taskBean.showCoverImg();
                    // read taskBean.getReleaseTimeMsg1()
                    taskBeanReleaseTimeMsg1 = taskBean.getReleaseTimeMsg1();
                    // read taskBean.getApplyNumberString()
                    taskBeanApplyNumberString = taskBean.getApplyNumberString();
                    // read taskBean.haveApplyNum()
                    taskBeanHaveApplyNum = taskBean.haveApplyNum();
                    // read taskBean.showPopupWindow()
                    taskBeanShowPopupWindow = taskBean.showPopupWindow();
                    // read taskBean.showLevelTip()
                    taskBeanShowLevelTip = taskBean.showLevelTip();
                }
                // True only when a commission string exists; with a null bean it is false, never
                // null.
                taskBeanTaskCommissionJavaLangObjectNull = (taskBeanTaskCommission) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskBeanRealTitle);
            // The commission text is passed together with whether it is non-null.
            com.daldevan.common.ext.TextViewExtsKt.setTextViewGone(this.mboundView2, taskBeanTaskCommission, taskBeanTaskCommissionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskBeanDemandDetails);
            // Cover loaded with corner value 5 on all corners through the Glide rounded-corners
            // transformation; the remaining arguments go to loadImage unchanged.
            com.daldevan.common.ext.ImageViewExtKt.loadImage(this.ivTaskCover, taskBeanCoverImg, 5f, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false, false, 200);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.ivTaskCover, taskBeanShowCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskBeanReleaseTimeMsg1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskBeanApplyNumberString);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.mboundView6, taskBeanHaveApplyNum);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvContactsIt, taskBeanShowPopupWindow);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvAtOnceCertification, taskBeanShowLevelTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskBean
        flag 1 (0x2L): null
    flag mapping end*/
}
