/*
 * Resolves data-binding classes for three list layouts of this module. getDataBinder turns a
 * layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId
 * maps such a tag back to the resource id through InnerLayoutIdLookup. convertBrIdToString names
 * BR ids, and collectDependencies returns two further mappers.
 */
package com.daldevan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.common.databinding.CommonSimpleListBackgroundBindingImpl;
import com.daldevan.common.databinding.CommonSimpleListBindingImpl;
import com.daldevan.common.databinding.CommonSimpleListFullBackgroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 marks a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_COMMONSIMPLELIST = 1;

  private static final int LAYOUT_COMMONSIMPLELISTBACKGROUND = 2;

  private static final int LAYOUT_COMMONSIMPLELISTFULLBACKGROUND = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevan.common.R.layout.common_simple_list, LAYOUT_COMMONSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevan.common.R.layout.common_simple_list_background, LAYOUT_COMMONSIMPLELISTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevan.common.R.layout.common_simple_list_full_background, LAYOUT_COMMONSIMPLELISTFULLBACKGROUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from elsewhere maps to 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every handled layout needs a tag, so a null tag throws before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSIMPLELIST: {
          // Only the exact tag is accepted, and any other non-null tag throws an
          // IllegalArgumentException that names the layout.
          if ("layout/common_simple_list_0".equals(tag)) {
            return new CommonSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIMPLELISTBACKGROUND: {
          if ("layout/common_simple_list_background_0".equals(tag)) {
            return new CommonSimpleListBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_simple_list_background is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIMPLELISTFULLBACKGROUND: {
          if ("layout/common_simple_list_full_background_0".equals(tag)) {
            return new CommonSimpleListFullBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_simple_list_full_background is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is handled here as a multi-view binding. A known layout with a
    // tagged first view still returns null, and only a null tag changes the outcome, by throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not among the three keys gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id, such as BR.userBean at 13, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so their maps are filled only when
   * getLayoutId or convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_simple_list_0", com.daldevan.common.R.layout.common_simple_list);
      sKeys.put("layout/common_simple_list_background_0", com.daldevan.common.R.layout.common_simple_list_background);
      sKeys.put("layout/common_simple_list_full_background_0", com.daldevan.common.R.layout.common_simple_list_full_background);
    }
  }
}
