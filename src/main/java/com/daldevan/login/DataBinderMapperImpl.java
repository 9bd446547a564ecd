/*
 * Turns a layout resource id plus the root view's tag into the concrete binding for one of this
 * module's two layouts. getDataBinder first maps the R.layout id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the tag and constructs the matching Impl class.
 * getLayoutId goes the other way, from tag to R.layout id. collectDependencies hands the data
 * binding runtime the mappers of the other modules, which it asks about layouts this one returns
 * null for.
 */
package com.daldevan.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.login.databinding.LoginActivityLoginBindingImpl;
import com.daldevan.login.databinding.LoginBindPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_LOGINACTIVITYLOGIN = 1;

  private static final int LAYOUT_LOGINBINDPHONE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevan.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevan.login.R.layout.login_bind_phone, LAYOUT_LOGINBINDPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          // Only the single variant tag is accepted; any other tag on a login_activity_login root
          // throws instead of falling back.
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBINDPHONE: {
          if ("layout/login_bind_phone_0".equals(tag)) {
            return new LoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_bind_phone is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no cases in the switch below, this returns null for every input, except that a known
    // layout whose first view lacks a tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    result.add(new com.daldevan.basics.DataBinderMapperImpl());
    result.add(new com.daldevan.common.DataBinderMapperImpl());
    result.add(new com.daldevan.module_flutter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes so that each table is built only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "couponBean");
      sKeys.put(2, "payInfo");
      sKeys.put(3, "posterBean");
      sKeys.put(4, "shareContentBean");
      sKeys.put(5, "totalCouponBean");
      sKeys.put(6, "userBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/login_activity_login_0", com.daldevan.login.R.layout.login_activity_login);
      sKeys.put("layout/login_bind_phone_0", com.daldevan.login.R.layout.login_bind_phone);
    }
  }
}
