/*
 * Builds the binding for a device-list screen: a ConstraintLayout root with a toolbar, a device
 * count label, a device RecyclerView, a description and a confirm text button. These views go to
 * AddSensorResultBinding. The public constructor maps six slots and the private one casts and
 * forwards them. Setup ends with an invalidation. With no binding expressions, later rebinds only
 * toggle mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AddSensorResultBindingImpl extends AddSensorResultBinding {
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow top-to-bottom order in the table: toolbar 1, count 2, list 3, description 4,
    // confirm 5.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDeviceCount, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvDevice, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDescription, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnConfirm, 5);
  }

  public AddSensorResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: five mapped ids plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private AddSensorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in superclass order, not slot order: confirm (5), list (3), toolbar (1), description
    // (4), count (2). Reordering them would hand views to the wrong parameters or fail the casts.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (RecyclerView) bindings[3], (AppToolbar) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so a later lookup on this view returns this binding.
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears pending state; no view is touched because nothing in the layout is data-bound.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered with zero local fields, so no field change can trigger a rebind.
    return false;
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
