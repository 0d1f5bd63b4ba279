/*
 * Data binding for a settings row. The root view doubles as itemLayout, so no separate root field
 * exists. Four child ids fill slots 1 to 4, and one dirty bit tracks pending rebinds, which bind
 * no expressions.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class SettingItemBinding extends SettingItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps label, value, arrow and switch ids to slots 1 to 4. The root takes slot 0 without an
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_setting_item, 1);
    sViewsWithIds.put(R.id.tv_value, 2);
    sViewsWithIds.put(R.id.ic_arrow_left, 3);
    sViewsWithIds.put(R.id.toggleButton, 4);
  }

  /**
   * It starts at -1, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  public SettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, becomes itemLayout. The label goes to slot 1 and the value
    // to slot 2, so the two TextViews are not swapped.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // itemLayout is the root view, so this clears the root's own tag before the binding is stored
    // under dataBinding.
    this.itemLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No bound values are written, so a rebind only resets the pending state.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
