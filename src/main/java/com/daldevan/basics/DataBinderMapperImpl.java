/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A static SparseIntArray turns each R.layout id into a private index from 1 to 16, and
 * getDataBinder switches on that index, checks the root view's tag string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns a numeric id into a variable name. collectDependencies hands back the mappers of four
 * other modules to be consulted alongside this one. All tables are filled in static initializers
 * and only read afterwards.
 */
package com.daldevan.basics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.basics.databinding.BasicsActivityPayBindingImpl;
import com.daldevan.basics.databinding.BasicsActivitySelectPushBindingImpl;
import com.daldevan.basics.databinding.BasicsActivityShareBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentAuthenticationBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentBusinessAndPersonalBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentCertifiedMemberBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentCouponSelectBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentCouponSelectTypeBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentRightsBindingImpl;
import com.daldevan.basics.databinding.BasicsFragmentVerifiedBindingImpl;
import com.daldevan.basics.databinding.BasicsItemCouponBindingImpl;
import com.daldevan.basics.databinding.BasicsItemEquityBindingImpl;
import com.daldevan.basics.databinding.BasicsItemPushTypeBindingImpl;
import com.daldevan.basics.databinding.BasicsLayoutShareAgent2BindingImpl;
import com.daldevan.basics.databinding.BasicsLayoutShareRecruit2BindingImpl;
import com.daldevan.basics.databinding.BasicsPopVersionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_BASICSACTIVITYPAY = 1;

  private static final int LAYOUT_BASICSACTIVITYSELECTPUSH = 2;

  private static final int LAYOUT_BASICSACTIVITYSHARE = 3;

  private static final int LAYOUT_BASICSFRAGMENTAUTHENTICATION = 4;

  private static final int LAYOUT_BASICSFRAGMENTBUSINESSANDPERSONAL = 5;

  private static final int LAYOUT_BASICSFRAGMENTCERTIFIEDMEMBER = 6;

  private static final int LAYOUT_BASICSFRAGMENTCOUPONSELECT = 7;

  private static final int LAYOUT_BASICSFRAGMENTCOUPONSELECTTYPE = 8;

  private static final int LAYOUT_BASICSFRAGMENTRIGHTS = 9;

  private static final int LAYOUT_BASICSFRAGMENTVERIFIED = 10;

  private static final int LAYOUT_BASICSITEMCOUPON = 11;

  private static final int LAYOUT_BASICSITEMEQUITY = 12;

  private static final int LAYOUT_BASICSITEMPUSHTYPE = 13;

  private static final int LAYOUT_BASICSLAYOUTSHAREAGENT2 = 14;

  private static final int LAYOUT_BASICSLAYOUTSHARERECRUIT2 = 15;

  private static final int LAYOUT_BASICSPOPVERSION = 16;

  /**
   * Keys are R.layout resource ids and values the private indexes; the capacity of 16 matches the
   * sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class is loaded; a layout absent from this table never reaches the
    // switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_activity_pay, LAYOUT_BASICSACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_activity_select_push, LAYOUT_BASICSACTIVITYSELECTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_activity_share, LAYOUT_BASICSACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_authentication, LAYOUT_BASICSFRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_business_and_personal, LAYOUT_BASICSFRAGMENTBUSINESSANDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_certified_member, LAYOUT_BASICSFRAGMENTCERTIFIEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_coupon_select, LAYOUT_BASICSFRAGMENTCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_coupon_select_type, LAYOUT_BASICSFRAGMENTCOUPONSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_rights, LAYOUT_BASICSFRAGMENTRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_fragment_verified, LAYOUT_BASICSFRAGMENTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_item_coupon, LAYOUT_BASICSITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_item_equity, LAYOUT_BASICSITEMEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_item_push_type, LAYOUT_BASICSITEMPUSHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_layout_share_agent2, LAYOUT_BASICSLAYOUTSHAREAGENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_layout_share_recruit2, LAYOUT_BASICSLAYOUTSHARERECRUIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_pop_version, LAYOUT_BASICSPOPVERSION);
  }

  /**
   * Returns null for layout ids this module does not own. For an owned id, the view must carry
   * that layout's tag, otherwise an exception is thrown instead of a binding being built for the
   * wrong view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for the sixteen layouts registered in the static block.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from, for example
      // "layout/basics_activity_pay_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in "_0"; any other tag for a known layout
      // throws IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BASICSACTIVITYPAY: {
          if ("layout/basics_activity_pay_0".equals(tag)) {
            return new BasicsActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSACTIVITYSELECTPUSH: {
          if ("layout/basics_activity_select_push_0".equals(tag)) {
            return new BasicsActivitySelectPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_activity_select_push is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSACTIVITYSHARE: {
          if ("layout/basics_activity_share_0".equals(tag)) {
            return new BasicsActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTAUTHENTICATION: {
          if ("layout/basics_fragment_authentication_0".equals(tag)) {
            return new BasicsFragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTBUSINESSANDPERSONAL: {
          if ("layout/basics_fragment_business_and_personal_0".equals(tag)) {
            return new BasicsFragmentBusinessAndPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_business_and_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTCERTIFIEDMEMBER: {
          if ("layout/basics_fragment_certified_member_0".equals(tag)) {
            return new BasicsFragmentCertifiedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_certified_member is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTCOUPONSELECT: {
          if ("layout/basics_fragment_coupon_select_0".equals(tag)) {
            return new BasicsFragmentCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTCOUPONSELECTTYPE: {
          if ("layout/basics_fragment_coupon_select_type_0".equals(tag)) {
            return new BasicsFragmentCouponSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_coupon_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTRIGHTS: {
          if ("layout/basics_fragment_rights_0".equals(tag)) {
            return new BasicsFragmentRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSFRAGMENTVERIFIED: {
          if ("layout/basics_fragment_verified_0".equals(tag)) {
            return new BasicsFragmentVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_fragment_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSITEMCOUPON: {
          if ("layout/basics_item_coupon_0".equals(tag)) {
            return new BasicsItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSITEMEQUITY: {
          if ("layout/basics_item_equity_0".equals(tag)) {
            return new BasicsItemEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_item_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSITEMPUSHTYPE: {
          if ("layout/basics_item_push_type_0".equals(tag)) {
            return new BasicsItemPushTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_item_push_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSLAYOUTSHAREAGENT2: {
          if ("layout/basics_layout_share_agent2_0".equals(tag)) {
            return new BasicsLayoutShareAgent2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_layout_share_agent2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSLAYOUTSHARERECRUIT2: {
          if ("layout/basics_layout_share_recruit2_0".equals(tag)) {
            return new BasicsLayoutShareRecruit2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_layout_share_recruit2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICSPOPVERSION: {
          if ("layout/basics_pop_version_0".equals(tag)) {
            return new BasicsPopVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_pop_version is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views; a null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check falls through and returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag such as "layout/basics_item_coupon_0" to its R.layout id,
   * and returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id; ids outside 0 to 5 give null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on every call; the capacity of 4 matches the four
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    result.add(new com.daldevan.common.DataBinderMapperImpl());
    result.add(new com.daldevan.module_flutter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds six id-to-name pairs, for example 2 yields "payInfo" and 5 yields "totalCouponBean"; as
   * a nested class, its table is built on the first use of sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "couponBean");
      sKeys.put(2, "payInfo");
      sKeys.put(3, "posterBean");
      sKeys.put(4, "shareContentBean");
      sKeys.put(5, "totalCouponBean");
    }
  }

  /**
   * Sixteen tag strings, each the same string getDataBinder compares against, and each paired with
   * the resource id whose index in INTERNAL_LAYOUT_ID_LOOKUP selects that case. Adding a layout
   * therefore needs an index constant, an entry in both tables and a switch case, all kept in
   * step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/basics_activity_pay_0", com.daldevan.basics.R.layout.basics_activity_pay);
      sKeys.put("layout/basics_activity_select_push_0", com.daldevan.basics.R.layout.basics_activity_select_push);
      sKeys.put("layout/basics_activity_share_0", com.daldevan.basics.R.layout.basics_activity_share);
      sKeys.put("layout/basics_fragment_authentication_0", com.daldevan.basics.R.layout.basics_fragment_authentication);
      sKeys.put("layout/basics_fragment_business_and_personal_0", com.daldevan.basics.R.layout.basics_fragment_business_and_personal);
      sKeys.put("layout/basics_fragment_certified_member_0", com.daldevan.basics.R.layout.basics_fragment_certified_member);
      sKeys.put("layout/basics_fragment_coupon_select_0", com.daldevan.basics.R.layout.basics_fragment_coupon_select);
      sKeys.put("layout/basics_fragment_coupon_select_type_0", com.daldevan.basics.R.layout.basics_fragment_coupon_select_type);
      sKeys.put("layout/basics_fragment_rights_0", com.daldevan.basics.R.layout.basics_fragment_rights);
      sKeys.put("layout/basics_fragment_verified_0", com.daldevan.basics.R.layout.basics_fragment_verified);
      sKeys.put("layout/basics_item_coupon_0", com.daldevan.basics.R.layout.basics_item_coupon);
      sKeys.put("layout/basics_item_equity_0", com.daldevan.basics.R.layout.basics_item_equity);
      sKeys.put("layout/basics_item_push_type_0", com.daldevan.basics.R.layout.basics_item_push_type);
      sKeys.put("layout/basics_layout_share_agent2_0", com.daldevan.basics.R.layout.basics_layout_share_agent2);
      sKeys.put("layout/basics_layout_share_recruit2_0", com.daldevan.basics.R.layout.basics_layout_share_recruit2);
      sKeys.put("layout/basics_pop_version_0", com.daldevan.basics.R.layout.basics_pop_version);
    }
  }
}
