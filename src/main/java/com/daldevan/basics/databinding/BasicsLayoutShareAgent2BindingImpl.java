/*
 * Binds a ShareMoneyPosterBean to the share poster layout. setPosterBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the bean's values once, derives
 * non-null flags from four of them, and pushes text and visibility into fourteen text views. The
 * constructor maps twenty slots from the inflated view tree through mapBindings and hands them
 * positionally to BasicsLayoutShareAgent2Binding, then calls invalidateAll so the first pass
 * writes every view. mDirtyFlags links the setter and the binding pass, and each method here
 * touches it under the instance lock.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;

public class BasicsLayoutShareAgent2BindingImpl extends BasicsLayoutShareAgent2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views without expressions are found by id in slots 14 to 19. Slot 0 is the root,
        // and slots 1 to 13 are the text views that carry expressions.
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.ll_tag, 16);
        sViewsWithIds.put(R.id.v_baseline1, 17);
        sViewsWithIds.put(R.id.v_baseline2, 18);
        sViewsWithIds.put(R.id.imgQrCode, 19);
    }

    public BasicsLayoutShareAgent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 20 slots here, because the highest slot used is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BasicsLayoutShareAgent2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor's parameters, not slot order.
        // For example, clContent comes from slot 15 but is the first argument, and clMain comes
        // from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daldevan.common.utils.RoundRectImageView) bindings[19]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags of the root and the thirteen bound text views once they are in
        // the array; the id-only views carry none.
        this.clMain.setTag(null);
        this.tvCommission.setTag(null);
        this.tvContact.setTag(null);
        this.tvContactText.setTag(null);
        this.tvGoods.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvJobContent.setTag(null);
        this.tvJobRequire.setTag(null);
        this.tvJobRequirements.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWechat.setTag(null);
        this.tvWechatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x2, which executeBindings handles the same way
     * as a bean change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains, meaning the views do not yet reflect the latest
     * bean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.posterBean; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.posterBean == variableId) {
            setPosterBean((com.daldevan.common.model.ShareMoneyPosterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so a pass that sees the bit reads the new bean.
     * The property change is then announced and a rebind is scheduled.
     */
    @Override
    public void setPosterBean(@Nullable com.daldevan.common.model.ShareMoneyPosterBean PosterBean) {
        this.mPosterBean = PosterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.posterBean);
        super.requestRebind();
    }

    /**
     * Always false: the binding registers no observable local fields, so nothing inside the bean
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setPosterBean during this pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean posterBeanBooleanShowContract = false;
        java.lang.String showMoneyPosterBeanName = null;
        java.lang.String showMoneyPosterBeanWeChat = null;
        java.lang.String showMoneyPosterBeanTaskContentTitle = null;
        java.lang.String showMoneyPosterBeanTaskCommission = null;
        java.lang.String showMoneyPosterBeanRealMarkPhone = null;
        java.lang.String showMoneyPosterBeanDemandDetails = null;
        com.daldevan.common.model.ShareMoneyPosterBean posterBean = mPosterBean;
        java.lang.String showMoneyPosterBeanRealTitle = null;
        boolean showMoneyPosterBeanWeChatJavaLangObjectNullboolean = false;
        java.lang.String showMoneyPosterBeanTaskGoods = null;
        boolean showMoneyPosterBeanTaskCommissionJavaLangObjectNullboolean = false;
        boolean showMoneyPosterBeanTaskGoodsJavaLangObjectNullboolean = false;
        boolean showMoneyPosterBeanRealMarkPhoneJavaLangObjectNullboolean = false;

        // Mask 0x3 matches either the bean bit or the full-rebind bit; after a setPosterBean,
        // flags are 0x1 and 0x1 & 0x3 = 1, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and every flag false, so each view is
                // written with null text and a false visibility flag.
                if (posterBean != null) {
                    // read posterBean.showContract()
                    posterBeanBooleanShowContract = posterBean.showContract();
                    // read posterBean.name
                    showMoneyPosterBeanName = posterBean.name;
                    // read posterBean.getWeChat()
                    showMoneyPosterBeanWeChat = posterBean.getWeChat();
                    // read posterBean.taskContentTextTitle()
                    showMoneyPosterBeanTaskContentTitle = posterBean.taskContentTextTitle();
                    // read posterBean.getTaskCommission()
                    showMoneyPosterBeanTaskCommission = posterBean.getTaskCommission();
                    // read posterBean.getRealTitle()
                    showMoneyPosterBeanRealTitle = posterBean.getRealTitle();
                    // read posterBean.geRealMarkPhone()
                    showMoneyPosterBeanRealMarkPhone = posterBean.geRealMarkPhone();
                    // read posterBean.demandDetails
                    showMoneyPosterBeanDemandDetails = posterBean.demandDetails;
                    // read posterBean.getTaskGoods()
                    showMoneyPosterBeanTaskGoods = posterBean.getTaskGoods();
                }


                // read posterBean.getWeChat() != null
                showMoneyPosterBeanWeChatJavaLangObjectNullboolean = (showMoneyPosterBeanWeChat) != (null);
                // read posterBean.getTaskCommission() != null
                showMoneyPosterBeanTaskCommissionJavaLangObjectNullboolean = (showMoneyPosterBeanTaskCommission) != (null);
                // read posterBean.getTaskGoods() != null
                showMoneyPosterBeanTaskGoodsJavaLangObjectNullboolean = (showMoneyPosterBeanTaskGoods) != (null);
                // read posterBean.geRealMarkPhone() != null
                showMoneyPosterBeanRealMarkPhoneJavaLangObjectNullboolean = (showMoneyPosterBeanRealMarkPhone) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each visibility flag is shared by a value view and its label: commission with job
            // requirements, goods name with goods, phone with its label, and WeChat with its
            // label. This keeps each pair shown or hidden together.
            com.daldevan.common.ext.TextViewExtsKt.setTextViewGone(this.tvCommission, showMoneyPosterBeanTaskCommission, showMoneyPosterBeanTaskCommissionJavaLangObjectNullboolean);
            com.daldevan.common.ext.TextViewExtsKt.setTextNormal(this.tvContact, showMoneyPosterBeanName);
            // The contact name and its label both follow showContract(), not a null check on the
            // name.
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvContact, posterBeanBooleanShowContract);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvContactText, posterBeanBooleanShowContract);
            java.lang.String tvGoodsJavaLangStringNull = null;
            // The goods label is given null text with the goods flag, so only its visibility
            // depends on the bean; its wording stays as the layout defines it.
            com.daldevan.common.ext.TextViewExtsKt.setTextViewGone(this.tvGoods, tvGoodsJavaLangStringNull, showMoneyPosterBeanTaskGoodsJavaLangObjectNullboolean);
            com.daldevan.common.ext.TextViewExtsKt.setTextViewGone(this.tvGoodsName, showMoneyPosterBeanTaskGoods, showMoneyPosterBeanTaskGoodsJavaLangObjectNullboolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobContent, showMoneyPosterBeanDemandDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequire, showMoneyPosterBeanTaskContentTitle);
            java.lang.String tvJobRequirementsJavaLangStringNull = null;
            // Likewise, the job-requirements label receives null text and the commission flag, so
            // it changes only with the commission's presence.
            com.daldevan.common.ext.TextViewExtsKt.setTextViewGone(this.tvJobRequirements, tvJobRequirementsJavaLangStringNull, showMoneyPosterBeanTaskCommissionJavaLangObjectNullboolean);
            // The raw value of geRealMarkPhone() is handed to setEncryptionTextPhone, while
            // visibility is set separately from the same value's null check.
            com.daldevan.common.ext.TextViewExtsKt.setEncryptionTextPhone(this.tvPhone, showMoneyPosterBeanRealMarkPhone);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvPhone, showMoneyPosterBeanRealMarkPhoneJavaLangObjectNullboolean);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvPhoneText, showMoneyPosterBeanRealMarkPhoneJavaLangObjectNullboolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, showMoneyPosterBeanRealTitle);
            com.daldevan.common.ext.TextViewExtsKt.setTextNormal(this.tvWechat, showMoneyPosterBeanWeChat);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvWechat, showMoneyPosterBeanWeChatJavaLangObjectNullboolean);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvWechatText, showMoneyPosterBeanWeChatJavaLangObjectNullboolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): posterBean
        flag 1 (0x2L): null
    flag mapping end*/
}
