/*
 * Maps the flavour's one data-binding layout, fragment_settings_wmm, to its binding. Lookups by tag
 * and BR ids follow the core mapper's scheme; the library adapters come in through the core mapper.
 */
package com.obtavo.basetrams.wmm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.wmm.databinding.FragmentSettingsWmmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSWMM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_wmm, LAYOUT_FRAGMENTSETTINGSWMM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not in the table gives 0 here, and the method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag names the layout variant, so without a tag no binding can be chosen and the
      // method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTSETTINGSWMM) {
        // Only the exact tag layout/fragment_settings_wmm_0 is accepted; any other tag for this
        // layout throws below.
        if ("layout/fragment_settings_wmm_0".equals(tag)) {
          return new FragmentSettingsWmmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_wmm is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts whose root is several views are not handled; the answer is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Reverses the tag check: the known tag gives R.layout.fragment_settings_wmm, and a null or
    // unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to _all and BR.viewModel maps to viewModel; SparseArray.get returns null for any
    // other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Nested holder classes fill their tables on first use, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(com.obtavo.basetrams.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_settings_wmm_0", R.layout.fragment_settings_wmm);
    }
  }
}
