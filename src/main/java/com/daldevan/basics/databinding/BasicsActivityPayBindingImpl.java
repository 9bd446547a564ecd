/*
 * Fills the pay screen's text and visibility from a PayInfoBean and a TotalCouponBean. The
 * constructor maps the layout's views into an array of 31 slots, hands most of them to the parent,
 * and keeps four bound views privately. The setters and executeBindings share one bit mask,
 * mDirtyFlags: 0x1 means payInfo changed, 0x2 means totalCouponBean changed, and 0x4 is set by
 * invalidateAll. A setter only stores the value, sets its bit and requests a rebind.
 * executeBindings later takes the mask and rewrites only the views whose inputs are marked.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;
import com.daldevan.basics.model.PayInfoBean;
import com.daldevan.common.ext.ViewExtsKt;
import com.daldevan.common.model.TotalCouponBean;

public class BasicsActivityPayBindingImpl extends BasicsActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 30 of the bindings array. Slots 0 to 6 are absent here; they
        // are the views whose tags the constructor clears, and the ones executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.view_pay_type_bg, 9);
        sViewsWithIds.put(R.id.tv_pay_type, 10);
        sViewsWithIds.put(R.id.group_wechat_pay, 11);
        sViewsWithIds.put(R.id.view_wechat_pay_bg, 12);
        sViewsWithIds.put(R.id.iv_wechat_pay, 13);
        sViewsWithIds.put(R.id.tv_wechat_pay, 14);
        sViewsWithIds.put(R.id.cb_wechat_pay, 15);
        sViewsWithIds.put(R.id.view_wechat_pay_split, 16);
        sViewsWithIds.put(R.id.group_ali_pay, 17);
        sViewsWithIds.put(R.id.view_ali_pay_bg, 18);
        sViewsWithIds.put(R.id.iv_ali_pay, 19);
        sViewsWithIds.put(R.id.tv_ali_pay, 20);
        sViewsWithIds.put(R.id.cb_ali_pay, 21);
        sViewsWithIds.put(R.id.view_ali_pay_split, 22);
        sViewsWithIds.put(R.id.group_off_line_pay, 23);
        sViewsWithIds.put(R.id.view_off_line_pay_bg, 24);
        sViewsWithIds.put(R.id.iv_off_line_pay, 25);
        sViewsWithIds.put(R.id.tv_off_line_pay, 26);
        sViewsWithIds.put(R.id.cb_off_line_pay, 27);
        sViewsWithIds.put(R.id.view_off_line_pay_split, 28);
        sViewsWithIds.put(R.id.tv_total_price, 29);
        sViewsWithIds.put(R.id.tv_pay, 30);
    }

    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BasicsActivityPayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: the highest slot used, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private BasicsActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.CheckBox) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.daldevan.base.widget.StatusBarView) bindings[7]
                , (com.daldevan.base.widget.TitleBar) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
        );
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view reached by its binding tag has that tag reset to null once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlSelectCoupon.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvSelectedNum.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all bound views, even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a bit no setter uses. It still selects every update block, because 0x4 & 0x5
            // and 0x4 & 0x6 are both nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work as long as any bit is still set, whether from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.payInfo == variableId) {
            setPayInfo((com.daldevan.basics.model.PayInfoBean) variable);
        } else if (BR.totalCouponBean == variableId) {
            setTotalCouponBean((com.daldevan.common.model.TotalCouponBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayInfo(@Nullable PayInfoBean payInfo) {
        // The field is written before the bit is set, so a rebind triggered by this bit reads the
        // new value.
        this.mPayInfo = payInfo;
        synchronized (this) {
            // OR keeps any bits already pending from the other setter or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payInfo);
        super.requestRebind();
    }

    public void setTotalCouponBean(@Nullable TotalCouponBean totalCouponBean) {
        this.mTotalCouponBean = totalCouponBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCouponBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during this pass sets
        // a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payInfoDesc = null;
        com.daldevan.basics.model.PayInfoBean payInfo = mPayInfo;
        java.lang.String tvSelectedNumJavaLangStringSelectedCount = null;
        com.daldevan.common.model.TotalCouponBean totalCouponBean = mTotalCouponBean;
        java.lang.String tvOrderPriceJavaLangStringTotalAmount = null;
        java.lang.String tvAddressValueOfTotalCouponBeanCanSelectedCountString2 = null;
        int tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLE = 0;
        java.lang.String tvAddressValueOfTotalCouponBeanCanSelectedCountString = null;
        boolean totalCouponBeanIsNull = false;
        boolean selectCouponVisible = false;
        boolean tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLEViewViewGONEViewVISIBLEDeleteViewViewVISIBLEViewViewGONETvAddressSelectedCouponViewViewGONEViewViewVISIBLETvSelectedNumViewViewGONETvSelectedNumVISIBLEGONE = false;
        boolean deductibleBooleanViewVISIBLEViewGONEDeductible = false;
        boolean notWaitSelected = false;
        // 0x7 covers the payInfo bit, the totalCouponBean bit and the invalidateAll bit.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // If payInfo is null, both strings stay null, and the two text views are later
                // given null text.
                if (payInfo != null) {
                    // read payInfo.totalAmount
                    tvOrderPriceJavaLangStringTotalAmount = payInfo.totalAmount;
                    // read payInfo.desc
                    payInfoDesc = payInfo.desc;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // If the bean is null, the count stays 0 and waitSelected stays false. So
                // selectedCount > 0 is false, notWaitSelected is true, and every string is null.
                if (totalCouponBean != null) {
                    // read totalCouponBean.canSelectedCountString2
                    tvAddressValueOfTotalCouponBeanCanSelectedCountString2 = totalCouponBean.getCanSelectedCountString2();
                    // read totalCouponBean.selectedCountString
                    tvSelectedNumJavaLangStringSelectedCount = totalCouponBean.getSelectedCountString();
                    // read totalCouponBean.selectedCount
                    tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLE = totalCouponBean.getSelectedCount();
                    // read totalCouponBean.waitSelected()
                    deductibleBooleanViewVISIBLEViewGONEDeductible = totalCouponBean.waitSelected();
                    // read totalCouponBean.canSelectedCountString
                    tvAddressValueOfTotalCouponBeanCanSelectedCountString = totalCouponBean.getCanSelectedCountString();
                }
                // read totalCouponBean.selectedCount > 0
                tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLEViewViewGONEViewVISIBLEDeleteViewViewVISIBLEViewViewGONETvAddressSelectedCouponViewViewGONEViewViewVISIBLETvSelectedNumViewViewGONETvSelectedNumVISIBLEGONE = (tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLE) > (0);
                // read !totalCouponBean.waitSelected()
                notWaitSelected = !deductibleBooleanViewVISIBLEViewGONEDeductible;
            }
            // read totalCouponBean == null
            totalCouponBeanIsNull = (totalCouponBean) == (null);
            // flag 0x10 marks a null totalCouponBean, flag 0x8 a non-null one
            if (totalCouponBeanIsNull) {
                // 0x10 and 0x8 are set only on the local copy, never stored back to mDirtyFlags.
                // This block runs whenever any bit in 0x7 is set, so exactly one of the two is
                // always set before the visibility below is computed.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // shown only when neither totalCouponBean nor payInfo is null
            selectCouponVisible = !((totalCouponBeanIsNull) ? (true) : (((dirtyFlags & 0x8L) != 0) && ((payInfo) == (null))));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, tvOrderPriceJavaLangStringTotalAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView5 is driven by waitSelected() and mboundView6 by its negation, so the two
            // views always receive opposite flags.
            ViewExtsKt.setVisibleBoolean(this.mboundView5, deductibleBooleanViewVISIBLEViewGONEDeductible);
            this.mboundView5.setText(tvAddressValueOfTotalCouponBeanCanSelectedCountString2);
            ViewExtsKt.setVisibleBoolean(this.mboundView6, notWaitSelected);
            this.mboundView6.setText(tvAddressValueOfTotalCouponBeanCanSelectedCountString);
            // tvSelectedNum gets true only when selectedCount is above 0. For example, a count of
            // 0 or a null bean both give false.
            ViewExtsKt.setVisibleBoolean(this.tvSelectedNum, tvSelectedNumJavaLangStringSelectedCountViewVISIBLETvSelectedNumSelectedCountTvSelectedNumGoneTvSelectedNumInvisibleViewVISIBLEViewViewGONEViewVISIBLEDeleteViewViewVISIBLEViewViewGONETvAddressSelectedCouponViewViewGONEViewViewVISIBLETvSelectedNumViewViewGONETvSelectedNumVISIBLEGONE);
            this.tvSelectedNum.setText(tvSelectedNumJavaLangStringSelectedCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs whenever either variable changes, because the coupon row's visibility
            // depends on both.
            ViewExtsKt.setVisibleBoolean(this.rlSelectCoupon, selectCouponVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
