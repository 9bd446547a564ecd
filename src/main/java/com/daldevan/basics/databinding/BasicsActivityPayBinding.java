/*
 * Gives typed access to the pay screen layout. It holds a final reference to each named view, plus
 * two bindable values: the pay info and the coupon totals. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already
 * inflated through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. A concrete subclass supplies
 * the two setters and the code that writes the stored values into the views.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.widget.StatusBarView;
import com.daldevan.base.widget.TitleBar;
import com.daldevan.basics.R;
import com.daldevan.basics.model.PayInfoBean;
import com.daldevan.common.model.TotalCouponBean;

public abstract class BasicsActivityPayBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor, so a binding always refers to
     * the views of the one layout it was built from. Callers read these fields directly instead of
     * looking views up by id.
     */
    public final CheckBox cbAliPay;
    public final CheckBox cbOffLinePay;
    public final CheckBox cbWechatPay;
    public final Group groupAliPay;
    public final Group groupOffLinePay;
    public final Group groupWechatPay;
    public final ImageView ivAliPay;
    public final ImageView ivOffLinePay;
    public final ImageView ivWechatPay;
    public final RelativeLayout rlSelectCoupon;
    public final StatusBarView statusBar;
    public final TitleBar titleBar;
    public final TextView tvAliPay;
    public final TextView tvOffLinePay;
    public final TextView tvOrderPrice;
    public final TextView tvPay;
    public final TextView tvPayType;
    public final TextView tvSelectedNum;
    public final TextView tvTotalPrice;
    public final TextView tvWechatPay;
    public final View viewAliPayBg;
    public final View viewAliPaySplit;
    public final View viewOffLinePayBg;
    public final View viewOffLinePaySplit;
    public final View viewPayTypeBg;
    public final View viewWechatPayBg;
    public final View viewWechatPaySplit;
    /**
     * Last value handed to setPayInfo. getPayInfo reads it back, and the subclass reads it when it
     * rebinds. It stays null until a value is set.
     */
    @Bindable
    protected PayInfoBean mPayInfo;
    /**
     * Coupon totals, kept the same way as mPayInfo and null until setTotalCouponBean is called.
     */
    @Bindable
    protected TotalCouponBean mTotalCouponBean;

    /**
     * Views must arrive in exactly the declared field order. Several parameters share a type (many
     * TextViews and Views), so swapping two of them still compiles but wires the wrong view to a
     * field. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected BasicsActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAliPay, CheckBox cbOffLinePay, CheckBox cbWechatPay, Group groupAliPay, Group groupOffLinePay, Group groupWechatPay, ImageView ivAliPay, ImageView ivOffLinePay, ImageView ivWechatPay, RelativeLayout rlSelectCoupon, StatusBarView statusBar, TitleBar titleBar, TextView tvAliPay, TextView tvOffLinePay, TextView tvOrderPrice, TextView tvPay, TextView tvPayType, TextView tvSelectedNum, TextView tvTotalPrice, TextView tvWechatPay, View viewAliPayBg, View viewAliPaySplit, View viewOffLinePayBg, View viewOffLinePaySplit, View viewPayTypeBg, View viewWechatPayBg, View viewWechatPaySplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAliPay = cbAliPay;
        this.cbOffLinePay = cbOffLinePay;
        this.cbWechatPay = cbWechatPay;
        this.groupAliPay = groupAliPay;
        this.groupOffLinePay = groupOffLinePay;
        this.groupWechatPay = groupWechatPay;
        this.ivAliPay = ivAliPay;
        this.ivOffLinePay = ivOffLinePay;
        this.ivWechatPay = ivWechatPay;
        this.rlSelectCoupon = rlSelectCoupon;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvAliPay = tvAliPay;
        this.tvOffLinePay = tvOffLinePay;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPay = tvPay;
        this.tvPayType = tvPayType;
        this.tvSelectedNum = tvSelectedNum;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWechatPay = tvWechatPay;
        this.viewAliPayBg = viewAliPayBg;
        this.viewAliPaySplit = viewAliPaySplit;
        this.viewOffLinePayBg = viewOffLinePayBg;
        this.viewOffLinePaySplit = viewOffLinePaySplit;
        this.viewPayTypeBg = viewPayTypeBg;
        this.viewWechatPayBg = viewWechatPayBg;
        this.viewWechatPaySplit = viewWechatPaySplit;
    }

    /**
     * The concrete binding stores the value, marks it dirty and requests a rebind. The views
     * change only when that rebind runs, not inside this call.
     */
    public abstract void setPayInfo(@Nullable PayInfoBean payInfo);

    @Nullable
    public PayInfoBean getPayInfo() {
        return mPayInfo;
    }

    public abstract void setTotalCouponBean(@Nullable TotalCouponBean totalCouponBean);

    @Nullable
    public TotalCouponBean getTotalCouponBean() {
        return mTotalCouponBean;
    }

    @NonNull
    public static BasicsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, so this cast narrows it to this
        // layout's binding.
        return (BasicsActivityPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_pay, root, attachToRoot, component);
    }

    @NonNull
    public static BasicsActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false for attach, which leaves the inflated tree detached.
        return (BasicsActivityPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_pay, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout, for example one set through setContentView,
     * rather than inflating a new one.
     */
    public static BasicsActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BasicsActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last. The id selects
        // which binding class is built for the view.
        return (BasicsActivityPayBinding) ViewDataBinding.bind(component, view, R.layout.basics_activity_pay);
    }
}
