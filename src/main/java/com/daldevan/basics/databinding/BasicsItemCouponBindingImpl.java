/*
 * Binds one CouponBean to a coupon list item. setCouponBean stores the bean, sets a dirty bit and
 * asks for a rebind. executeBindings then reads the bean's getters once and pushes the values into
 * the check box, amount, instruction, reject-tip and time views. The constructor first resolves
 * the nine views of the inflated layout into an array through mapBindings, hands them to
 * BasicsItemCouponBinding, and then calls invalidateAll so the first pass fills every view.
 * mDirtyFlags is the state shared between the setters and the binding pass, and each method here
 * touches it under the instance lock.
 */
package com.daldevan.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.daldevan.basics.BR;
import com.daldevan.basics.R;

public class BasicsItemCouponBindingImpl extends BasicsItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array: the state background goes to slot 7 and the title to slot 8. Slots 0 to 6
     * hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_coupon_state_bg, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * Public entry point: mapBindings walks the root and fills a 9-slot array, which the private
     * constructor then unpacks.
     */
    public BasicsItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BasicsItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field listeners are registered. The
        // casts must match the slot layout: 0 is the root, 1 is the amount container, 2 the face
        // value, 3 the time, 4 the check box, 5 the instructions and 6 the reject tip.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views, so they can later hold
        // tags from other code.
        this.cbCheck.setTag(null);
        this.clCoupon.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFaceValue.setTag(null);
        this.tvInstructionsText.setTag(null);
        this.tvRejectTip.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views even if no
        // bean is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 alone, the bit for "rebind everything", rather than OR-ing
     * it in. executeBindings treats 0x2 the same as a bean change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning executeBindings has not yet consumed
     * the latest changes.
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
     * Only BR.couponBean is accepted; any other id leaves the binding unchanged and returns false
     * so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponBean == variableId) {
            setCouponBean((com.daldevan.common.model.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so a concurrent binding pass that sees the bit also
     * sees the new bean. notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setCouponBean(@Nullable com.daldevan.common.model.CouponBean CouponBean) {
        this.mCouponBean = CouponBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponBean);
        super.requestRebind();
    }

    /**
     * Always false, because there are no observable local fields whose changes could require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Any change that arrives during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponBeanDeductAmountString = null;
        com.daldevan.common.model.CouponBean couponBean = mCouponBean;
        boolean couponBeanSelected = false;
        boolean couponBeanEnabledJavaLangObjectNullboolean = false;
        boolean couponBeanEnabledJavaLangObjectNulljavaLangObjectNullboolean = false;
        boolean couponBeanEnabled = false;
        java.lang.String couponBeanUseTime = null;
        boolean couponBeanShowDeductAmount = false;
        java.lang.String couponBeanInstructionString = null;

        // Mask 0x3 covers the bean bit and the full-rebind bit. For example, a setCouponBean after
        // a finished pass leaves flags at 0x1, and 0x1 & 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every value keeps its default: strings stay null and booleans
                // stay false. The check box is then unchecked, and the reject tip receives true
                // from !enabled.
                if (couponBean != null) {
                    // read couponBean.deductAmountString
                    couponBeanDeductAmountString = couponBean.getDeductAmountString();
                    // read couponBean.selected
                    couponBeanSelected = couponBean.getSelected();
                    // read couponBean.enabled
                    couponBeanEnabled = couponBean.getEnabled();
                    // read couponBean.useTime
                    couponBeanUseTime = couponBean.getUseTime();
                    // read couponBean.showDeductAmount()
                    couponBeanShowDeductAmount = couponBean.showDeductAmount();
                    // read couponBean.instructionString
                    couponBeanInstructionString = couponBean.getInstructionString();
                }


                // read !enabled
                couponBeanEnabledJavaLangObjectNullboolean = !couponBeanEnabled;
                // read enabled
                couponBeanEnabledJavaLangObjectNulljavaLangObjectNullboolean = couponBeanEnabled;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes happen in one block after the reads, using the same mask, so the
            // views never show a mix of old and new bean values.
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, couponBeanSelected);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.mboundView1, couponBeanShowDeductAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceValue, couponBeanDeductAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructionsText, couponBeanInstructionString);
            // The instruction text and the reject tip receive the same string but opposite
            // visibility flags: enabled for the instructions, !enabled for the reject tip.
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvInstructionsText, couponBeanEnabledJavaLangObjectNulljavaLangObjectNullboolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectTip, couponBeanInstructionString);
            com.daldevan.common.ext.ViewExtsKt.setVisibleBoolean(this.tvRejectTip, couponBeanEnabledJavaLangObjectNullboolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, couponBeanUseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponBean
        flag 1 (0x2L): null
    flag mapping end*/
}
