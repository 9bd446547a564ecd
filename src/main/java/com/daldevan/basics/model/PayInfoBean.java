/*
 * Plain data holder for a payment: a system order id, a description, an amount string and coupon
 * entries.
 */
package com.daldevan.basics.model;

import com.daldevan.common.model.CouponBean;

import java.util.List;

/**
 * 说明: 支付详情
 */

public class PayInfoBean {

    public String rsId;                   //系统单号
    public String desc;
    public String totalAmount;         //年卡金额
    public List<CouponBean> couponList;            //优惠卡项


}
