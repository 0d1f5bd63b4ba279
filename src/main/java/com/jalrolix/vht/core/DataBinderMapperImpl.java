/*
 * Maps six layout resources to their data-binding classes. A static table turns each layout id
 * into a local number from 1 to 6, and getDataBinder() uses that number to pick the binding after checking the
 * root view's tag. collectDependencies() lists one further mapper of the same base type. An unknown layout id gives
 * null, not an error.
 */
package com.jalrolix.vht.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.EditDialogBinding;
import ui.binding.PasswordDialogBinding;
import ui.binding.SettingItemBinding;
import ui.binding.RightActionBinding;
import ui.binding.SwitchItemBinding;
import ui.binding.PlaceholderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 6 matches the entries added below. SparseIntArray.get returns 0 for an absent
   * key, and the numbers start at 1, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    LAYOUT_IDS.put(R.layout.dialog_custom_view, 1);
    LAYOUT_IDS.put(R.layout.dialog_input_password, 2);
    LAYOUT_IDS.put(R.layout.item_common_info, 3);
    LAYOUT_IDS.put(R.layout.layout_app_toolbar, 4);
    LAYOUT_IDS.put(R.layout.layout_delay_switch, 5);
    LAYOUT_IDS.put(R.layout.simple_placeholder, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Builds a new list on each call, holding only the data-binding library's base-adapters
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_common_info gives 3, so case 3 runs. Any other id gives 0 and falls
    // through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here whose root has no tag is a hard error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly the layout path with the _0 suffix. Any other tag throws
          // rather than returning null.
          if("layout/dialog_custom_view_0".equals(tag)) {
            return new EditDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_view is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_input_password_0".equals(tag)) {
            return new PasswordDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_common_info_0".equals(tag)) {
            return new SettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_info is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/layout_app_toolbar_0".equals(tag)) {
            return new RightActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_toolbar is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/layout_delay_switch_0".equals(tag)) {
            return new SwitchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_delay_switch is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/simple_placeholder_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_placeholder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array, or an unknown layout, returns null before any tag is read. Only
    // views[0] is ever inspected.
    if(views == null || views.length == 0) {
      return null;
    }
    if(LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The name of a variable id, as the module's BR class names it; null for an id no layout of
   * this module uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The layout resource id for a root tag such as "layout/dialog_custom_view_0"; 0 for a null tag or a
   * layout of another module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_custom_view_0", R.layout.dialog_custom_view);
      sKeys.put("layout/dialog_input_password_0", R.layout.dialog_input_password);
      sKeys.put("layout/item_common_info_0", R.layout.item_common_info);
      sKeys.put("layout/layout_app_toolbar_0", R.layout.layout_app_toolbar);
      sKeys.put("layout/layout_delay_switch_0", R.layout.layout_delay_switch);
      sKeys.put("layout/simple_placeholder_0", R.layout.simple_placeholder);
    }
  }
}
