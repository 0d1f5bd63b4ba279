/*
 * Concrete binding for an event list screen: mapBindings fills a 3-slot array from the root view,
 * with the root ConstraintLayout in slot 0, the toolbar in slot 1 and rvEvent in slot 2, and the
 * private constructor casts the slots for EventListBinding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class EventListBindingImpl extends EventListBinding  {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.rvEvent, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EventListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }
  private EventListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rvEvent is the parent's first view parameter, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Starts with one dirty bit set and a rebind scheduled, replacing the all-ones value from the
    // field initializer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind lets ViewDataBinding schedule executeBindings rather than running the bindings
    // inline here.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
