/*
 * Concrete binding for the device list layout. Slots 1 to 3 hold the toolbar, a content view and
 * the RecyclerView, and slot 0 is the ConstraintLayout root, kept as mboundView0. The private
 * constructor casts them for DeviceListBaseBinding, stores this binding on the root and calls invalidateAll().
 * invalidateAll() sets a flag that executeBindings() clears and hasPendingBindings() tests under this object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceListBinding extends DeviceListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.viewContent, 2);
    sViewsWithIds.put(R.id.rvDevice, 3);
  }

  public DeviceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is one past slot 3 (rvDevice), the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout, indexed as in sViewsWithIds
  private DeviceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the RecyclerView first, so slot 3 is passed before slot 1.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppToolbar) bindings[1],
        (View) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag goes from -1 to 1 and only executeBindings() writes 0, so this returns true from construction
      // until executeBindings() runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
