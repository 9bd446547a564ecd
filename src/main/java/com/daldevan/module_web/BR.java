/*
 * Holds fixed integer ids for the variable names that data-binding layouts in this module can bind
 * to; each constant is a distinct id from 0 to 13.
 */
package com.daldevan.module_web;

public class BR {
  /**
   * Id 0 stands for every bindable variable at once, as opposed to one named field.
   */
  public static final int _all = 0;

  public static final int certificationBean = 1;

  public static final int couponBean = 2;

  public static final int homeActivityBean = 3;

  public static final int item = 4;

  public static final int payInfo = 5;

  public static final int posterBean = 6;

  public static final int qrCodeBean = 7;

  public static final int rightsBean = 8;

  public static final int searchResult = 9;

  public static final int shareContentBean = 10;

  public static final int taskBean = 11;

  public static final int totalCouponBean = 12;

  public static final int userBean = 13;
}
