/*
 * Resolves this module's binding layouts. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and then the root view's tag picks the
 * binding implementation. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies hands back the base adapters
 * mapper, so a merging mapper consults it as well.
 */
package com.daldevan.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.base.databinding.BaseItemLastMoreBindingImpl;
import com.daldevan.base.databinding.BaseLayoutLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base module's layout resource ids to their generated binding classes. It checks the
 * root view's tag before constructing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * "not this module's layout".
   */
  private static final int LAYOUT_BASEITEMLASTMORE = 1;

  private static final int LAYOUT_BASELAYOUTLOADMORE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_last_more, LAYOUT_BASEITEMLASTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_load_more, LAYOUT_BASELAYOUTLOADMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 and falls through to null, so a merged mapper can
    // try its next mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout of this module, a root view without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEITEMLASTMORE: {
          // Only this exact tag is accepted. Any other tag throws, and the message names the tag
          // that was received.
          if ("layout/base_item_last_more_0".equals(tag)) {
            return new BaseItemLastMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_last_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTLOADMORE: {
          if ("layout/base_layout_load_more_0".equals(tag)) {
            return new BaseLayoutLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_load_more is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout whose first root has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // A tagged known layout also ends here with null, since the switch above lists no layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed here so the merging mapper also consults the base adapters mapper's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all", the id that refers to every binding variable. The other names follow in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "certificationBean");
      sKeys.put(2, "couponBean");
      sKeys.put(3, "homeActivityBean");
      sKeys.put(4, "item");
      sKeys.put(5, "payInfo");
      sKeys.put(6, "posterBean");
      sKeys.put(7, "qrCodeBean");
      sKeys.put(8, "rightsBean");
      sKeys.put(9, "searchResult");
      sKeys.put(10, "shareContentBean");
      sKeys.put(11, "taskBean");
      sKeys.put(12, "totalCouponBean");
      sKeys.put(13, "userBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_item_last_more_0", com.daldevan.base.R.layout.base_item_last_more);
      sKeys.put("layout/base_layout_load_more_0", com.daldevan.base.R.layout.base_layout_load_more);
    }
  }
}
