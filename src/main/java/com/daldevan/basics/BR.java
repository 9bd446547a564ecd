package com.daldevan.basics;

/**
 * A generated class to hold constant values for layouts and binding expressions.
 * This class contains a mapping table that links the binding expression variables
 * used in the layouts to the value returned by the actual fields used in the expression.
 * It is also used to invalidate the UI based on which field has changed (by calling notifyPropertyChanged()).
 * The values returned by each field are auto-generated based on their order or definition in the
 * class, which may change between compilation runs.
 *
 * This class is only visible because some Binding adapters require it and they need to
 * be able to import it.
 *
 * Values are guaranteed not to change across compilations between BR classes of libraries that
 * the current module depends on.
 *
 * DO NOT USE ANY OF THOSE VALUES DIRECTLY.
 * Do not change the name of this class.
 */
 public class BR {
     /**
      * Id 0 passed to notifyPropertyChanged means every property changed.
      */
     public static final int _all = 0;
             
     /**
      * The other ids follow the alphabetical order of the variable names. Adding a variable
      * renumbers every later id, so refer to the constant, never its number.
      */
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
