/*
 * Fills the share-recruit poster views from a ShareMoneyPosterBean. setPosterBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears mDirtyFlags under synchronized(this). If either bit was set, it reads
 * each bean value once and pushes texts and visibility to the TextViews. The setters and
 * executeBindings share mDirtyFlags, which is guarded by locking on the binding.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;
import com.daldevan.common.ext.TextViewExtsKt;
import com.daldevan.common.ext.ViewExtsKt;
import com.daldevan.common.model.ShareMoneyPosterBean;
import com.daldevan.common.utils.RoundRectImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BasicsLayoutShareRecruit2BindingImpl extends BasicsLayoutShareRecruit2Binding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six id-only views to slots 14 to 19 of the bindings array. These views become
        // fields but receive no bean data in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.ll_tag, 16);
        sViewsWithIds.put(R.id.v_baseline1, 17);
        sViewsWithIds.put(R.id.v_baseline2, 18);
        sViewsWithIds.put(R.id.imgQrCode, 19);
    }

    public BasicsLayoutShareRecruit2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: slots 0 to 13 are the bound views and slots 14
        // to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BasicsLayoutShareRecruit2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each slot is cast to the type of the matching
        // superclass parameter, for example slot 0 is clMain and slot 13 is tvWechat.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (RoundRectImageView) bindings[19]
            , (TagFlowLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[17]
            , (View) bindings[18]
            );
        // Resets to null the tags of the views in slots 0 to 13, the ones executeBindings writes,
        // once they are held in fields.
        this.clMain.setTag(null);
        this.tvArea.setTag(null);
        this.tvContact.setTag(null);
        this.tvContactText.setTag(null);
        this.tvEducation.setTag(null);
        this.tvJobContent.setTag(null);
        this.tvJobRequire.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneText.setTag(null);
        this.tvRecruitScope.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWechat.setTag(null);
        this.tvWechatText.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Forces a first executeBindings even if no bean is ever set. In that case all texts are
        // null and the contact, phone and WeChat rows are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, which the 0x3 mask in
                // executeBindings treats like a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, that is, after a setter or
            // invalidateAll and before executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.posterBean is accepted, and any other id returns false. A value of another type
        // fails the cast with a ClassCastException.
        if (BR.posterBean == variableId) {
            setPosterBean((ShareMoneyPosterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosterBean(@Nullable ShareMoneyPosterBean PosterBean) {
        // The field is written before the dirty bit is set, so the rebind that bit triggers reads
        // the new bean.
        this.mPosterBean = PosterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the posterBean property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.posterBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean after it is set do
        // not refresh the views. Call setPosterBean or invalidateAll again to redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // the rest of this method sets its bit again and so gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean posterBeanShowContract = false;
        String posterBeanName = null;
        String posterBeanMonthly = null;
        String posterBeanWeChat = null;
        ShareMoneyPosterBean posterBean = mPosterBean;
        String posterBeanTaskContentTextTitle = null;
        String posterBeanRealTitle = null;
        String posterBeanAddress = null;
        String posterBeanEducationName = null;
        String posterBeanRealMarkPhone = null;
        String posterBeanDemandDetails = null;
        String posterBeanRealTerm = null;
        boolean posterBeanWeChatIsNotNull = false;
        boolean posterBeanRealMarkPhoneIsNotNull = false;
        boolean posterBeanEducationNameIsEmpty = false;
        boolean posterBeanRealTermIsEmpty = false;
        boolean posterBeanEducationNameIsNotEmpty = false;
        boolean posterBeanRealTermIsNotEmpty = false;

        // Bit 0x1 (bean set) or 0x2 (invalidated) means every bean-derived value must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every string stays null and every boolean stays false.
                if (posterBean != null) {
                    // read posterBean.showContract()
                    posterBeanShowContract = posterBean.showContract();
                    // read posterBean.name
                    posterBeanName = posterBean.name;
                    // read posterBean.getMonthly()
                    posterBeanMonthly = posterBean.getMonthly();
                    // read posterBean.getWeChat()
                    posterBeanWeChat = posterBean.getWeChat();
                    // read posterBean.taskContentTextTitle()
                    posterBeanTaskContentTextTitle = posterBean.taskContentTextTitle();
                    // read posterBean.getRealTitle()
                    posterBeanRealTitle = posterBean.getRealTitle();
                    // read posterBean.getAddress()
                    posterBeanAddress = posterBean.getAddress();
                    // read posterBean.getEducationName()
                    posterBeanEducationName = posterBean.getEducationName();
                    // read posterBean.geRealMarkPhone()
                    posterBeanRealMarkPhone = posterBean.geRealMarkPhone();
                    // read posterBean.demandDetails
                    posterBeanDemandDetails = posterBean.demandDetails;
                    // read posterBean.getRealTerm()
                    posterBeanRealTerm = posterBean.getRealTerm();
                }


                // read posterBean.getWeChat() != null
                posterBeanWeChatIsNotNull = posterBeanWeChat != null;
                // read posterBean.geRealMarkPhone() != null
                posterBeanRealMarkPhoneIsNotNull = posterBeanRealMarkPhone != null;
                // A null education name leaves IsEmpty false, so IsNotEmpty becomes true. For
                // example, getEducationName() returning null gives setTextViewGone a true flag
                // together with null text.
                if (posterBeanEducationName != null) {
                    // read posterBean.getEducationName().isEmpty()
                    posterBeanEducationNameIsEmpty = posterBeanEducationName.isEmpty();
                }
            // Records the education branch in bits 0x10 (not empty) and 0x20 (empty) of the local
            // copy, per the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(posterBeanEducationNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Same null handling as for the education name: a null term makes
                // posterBeanRealTermIsNotEmpty true.
                if (posterBeanRealTerm != null) {
                    // read posterBean.getRealTerm().isEmpty()
                    posterBeanRealTermIsEmpty = posterBeanRealTerm.isEmpty();
                }
            // Records the term branch in bits 0x4 (not empty) and 0x8 (empty) of the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(posterBeanRealTermIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !posterBean.getRealTerm().isEmpty()
                posterBeanRealTermIsNotEmpty = !posterBeanRealTermIsEmpty;
                // read !posterBean.getEducationName().isEmpty()
                posterBeanEducationNameIsNotEmpty = !posterBeanEducationNameIsEmpty;
        }

        // Writes all views in one pass, so one bean change or invalidation refreshes the whole
        // poster.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvArea, posterBeanAddress);
            // The contact name and its label share showContract, so they are shown or hidden
            // together.
            TextViewExtsKt.setTextNormal(this.tvContact, posterBeanName);
            ViewExtsKt.setVisibleBoolean(this.tvContact, posterBeanShowContract);
            ViewExtsKt.setVisibleBoolean(this.tvContactText, posterBeanShowContract);
            TextViewBindingAdapter.setText(this.tvEducation, posterBeanEducationName);
            // Passes the non-empty flag of the education name, computed above, to setTextViewGone
            // after the text is set.
            TextViewExtsKt.setTextViewGone(this.tvEducation, (String) null, posterBeanEducationNameIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvJobContent, posterBeanDemandDetails);
            TextViewBindingAdapter.setText(this.tvJobRequire, posterBeanTaskContentTextTitle);
            // The phone text goes through setEncryptionTextPhone. The phone and its label are
            // shown only when geRealMarkPhone() is non-null, and an empty string still counts as
            // present.
            TextViewExtsKt.setEncryptionTextPhone(this.tvPhone, posterBeanRealMarkPhone);
            ViewExtsKt.setVisibleBoolean(this.tvPhone, posterBeanRealMarkPhoneIsNotNull);
            ViewExtsKt.setVisibleBoolean(this.tvPhoneText, posterBeanRealMarkPhoneIsNotNull);
            TextViewBindingAdapter.setText(this.tvRecruitScope, posterBeanMonthly);
            TextViewBindingAdapter.setText(this.tvTitle, posterBeanRealTitle);
            // The WeChat value and its label become visible whenever getWeChat() is non-null.
            TextViewExtsKt.setTextNormal(this.tvWechat, posterBeanWeChat);
            ViewExtsKt.setVisibleBoolean(this.tvWechat, posterBeanWeChatIsNotNull);
            ViewExtsKt.setVisibleBoolean(this.tvWechatText, posterBeanWeChatIsNotNull);
            TextViewBindingAdapter.setText(this.tvYear, posterBeanRealTerm);
            // Same pattern as the education field, driven by getRealTerm().
            TextViewExtsKt.setTextViewGone(this.tvYear, (String) null, posterBeanRealTermIsNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): posterBean
        flag 1 (0x2L): null
        flag 2 (0x4L): posterBean.getRealTerm().isEmpty() ? false
        flag 3 (0x8L): posterBean.getRealTerm().isEmpty() ? true
        flag 4 (0x10L): posterBean.getEducationName().isEmpty() ? false
        flag 5 (0x20L): posterBean.getEducationName().isEmpty() ? true
    flag mapping end*/
}
