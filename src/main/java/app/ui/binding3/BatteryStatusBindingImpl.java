/*
 * Concrete binding for a battery status screen: mapBindings fills a 4-slot array from the root
 * view with the root ConstraintLayout in slot 0, the toolbar in 1, tvStatus in 2 and tvBattery in
 * 3, and the private constructor casts these for BatteryStatusBinding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class BatteryStatusBindingImpl extends BatteryStatusBinding  {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tvStatus, 2);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tvBattery, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BatteryStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }
  private BatteryStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvBattery precedes tvStatus in the parent, so slot 3 is passed before slot 2; both are
    // AppCompatTextView, so a swap here would still compile.
    super(bindingComponent, root, 0
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Leaves one dirty bit set and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared; any id and value are ignored and true is returned.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
