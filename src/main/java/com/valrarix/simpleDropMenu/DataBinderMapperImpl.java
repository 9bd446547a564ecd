/*
 * Maps this module's two layouts to their binding classes. getDataBinder turns the global layout
 * id into a local constant, checks the root view's tag against the tag expected for that layout,
 * and builds the binding. getLayoutId maps tags back to layout ids, and convertBrIdToString maps
 * ids to property names. collectDependencies lists the mappers of the base adapters and two other
 * modules, for lookups this one cannot answer.
 */
package com.valrarix.simpleDropMenu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrarix.simpleDropMenu.databinding.BasicsItemMatchParentCaseTagBindingImpl;
import com.valrarix.simpleDropMenu.databinding.ItemTagAllBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASICSITEMMATCHPARENTCASETAG = 1;

  private static final int LAYOUT_ITEMTAGALL = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basics_item_match_parent_case_tag, LAYOUT_BASICSITEMMATCHPARENTCASETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_all, LAYOUT_ITEMTAGALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so any layout outside this module falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag means the view did not come from inflating one of these layouts.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASICSITEMMATCHPARENTCASETAG: {
          // Only the exact tag for this layout is accepted; any other tag throws and names the tag
          // received.
          if ("layout/basics_item_match_parent_case_tag_0".equals(tag)) {
            return new BasicsItemMatchParentCaseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basics_item_match_parent_case_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGALL: {
          if ("layout/item_tag_all_0".equals(tag)) {
            return new ItemTagAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_all is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here has several root views, so the switch has no cases. The method returns
    // null unless the first view lacks a tag, which throws.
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
    // 0 stands for no layout, both for a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    result.add(new com.daldevan.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, "_all", is the id used to notify every property at once.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/basics_item_match_parent_case_tag_0", R.layout.basics_item_match_parent_case_tag);
      sKeys.put("layout/item_tag_all_0", R.layout.item_tag_all);
    }
  }
}
