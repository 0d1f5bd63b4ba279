/*
 * Data binding for a switch row. One root scan fills three slots: the ConstraintLayout root, the
 * switch and a divider view. The root is tagged with this binding, and one dirty bit tracks
 * rebinds, which bind nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class SwitchItemBinding extends SwitchItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the switch id to slot 1 and the divider view's id to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSwitch, 1);
    sViewsWithIds.put(R.id.view, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starting at -1 keeps the binding pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes toggle and slot 2 becomes divider, matching the base constructor's order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the dataBinding id.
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
    // No observable fields are bound, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the pending state is cleared, because no view values are bound.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
