/*
 * Resolves this module's data-binding layouts to their generated binding classes, and chains to
 * other modules' mappers. A layout resource id first passes through a private lookup table, and is
 * then checked against the view's tag before a binding is built. Tag strings also map back to
 * layout ids, and integer variable ids map back to names. The two lookup tables are filled once,
 * in static initializers, when the class loads.
 */
package com.daldevan.module_web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.module_web.databinding.WebActivitySmsBindingImpl;
import com.daldevan.module_web.databinding.WebActivityWebBindingImpl;
import com.daldevan.module_web.databinding.WebNetworkErrorWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers 1 to 3 are all above zero, so a lookup result of 0 can only mean the layout
   * is not in this module.
   */
  private static final int LAYOUT_WEBACTIVITYSMS = 1;

  private static final int LAYOUT_WEBACTIVITYWEB = 2;

  private static final int LAYOUT_WEBNETWORKERRORWEB = 3;

  /**
   * Maps a layout resource id to one of the local numbers above; SparseIntArray.get returns 0 for
   * a key it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_sms, LAYOUT_WEBACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_web, LAYOUT_WEBACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_network_error_web, LAYOUT_WEBNETWORKERRORWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to return null, which lets another registered
    // mapper handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file variant, for example
      // "layout/web_activity_sms_0"; a missing tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBACTIVITYSMS: {
          // A tag from another layout or variant throws IllegalArgumentException instead of
          // building a binding that does not fit the view.
          if ("layout/web_activity_sms_0".equals(tag)) {
            return new WebActivitySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYWEB: {
          if ("layout/web_activity_web_0".equals(tag)) {
            return new WebActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBNETWORKERRORWEB: {
          if ("layout/web_network_error_web_0".equals(tag)) {
            return new WebNetworkErrorWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_network_error_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the first element is read.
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
    // A null tag gives 0, and so does any tag that is not among the three entries in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, for example any id above 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the library and dependent modules, so that layouts declared outside
    // this module can be resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    result.add(new com.daldevan.basics.DataBinderMapperImpl());
    result.add(new com.daldevan.common.DataBinderMapperImpl());
    result.add(new com.daldevan.module_flutter.DataBinderMapperImpl());
    result.add(new com.daldevan.photo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds in lazy-loaded static state the id-to-name table used by convertBrIdToString; it loads
   * on first use.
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

  private static class InnerLayoutIdLookup {
    /**
     * Maps layout tag strings back to layout resource ids for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/web_activity_sms_0", com.daldevan.module_web.R.layout.web_activity_sms);
      sKeys.put("layout/web_activity_web_0", com.daldevan.module_web.R.layout.web_activity_web);
      sKeys.put("layout/web_network_error_web_0", com.daldevan.module_web.R.layout.web_network_error_web);
    }
  }
}
