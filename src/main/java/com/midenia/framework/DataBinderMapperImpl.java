/*
 * Resolves data-binding objects for two layouts: a view's layout resource ID is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then the view's tag must match the
 * expected "layout/<name>_0" string before the matching binding class is built. Tags map back to
 * layout IDs through LayoutIds, numeric binding variable IDs map to names through BrIds, and
 * collectDependencies hands the data-binding library one further mapper to consult.
 */
package com.midenia.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.DefaultTowWayDataBindingImpl;
import binding.FragmentListBaseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DEFAULTTOWWAYDATABINDING = 1;

  public static final int LAYOUT_FRAGMENTLISTBASE = 2;

  /**
   * Keys are R.layout values; an absent key reads as 0, which is why callers treat only positive
   * results as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_tow_way_data_binding, LAYOUT_DEFAULTTOWWAYDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_base, LAYOUT_FRAGMENTLISTBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout ID not registered here gives 0, skips the whole block and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both the local constant and the tag must agree; a known layout with a different tag is
      // rejected with IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_DEFAULTTOWWAYDATABINDING: {
          if("layout/default_tow_way_data_binding_0".equals(tag)) {
            return new DefaultTowWayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_tow_way_data_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBASE: {
          if("layout/fragment_list_base_0".equals(tag)) {
            return new FragmentListBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant: null or empty arrays give null, only the first view's tag is checked, and
   * every path that passes the check still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse lookup from a tag to its R.layout ID; null or unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an ID not in BrIds, as SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIds.idToName.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    public static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "model");
      idToName.put(2, "viewModel");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
    static {
      tagToLayoutId.put("layout/default_tow_way_data_binding_0", R.layout.default_tow_way_data_binding);
      tagToLayoutId.put("layout/fragment_list_base_0", R.layout.fragment_list_base);
    }
  }
}
