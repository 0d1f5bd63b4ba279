/*
 * Builds the view binding for a screen whose root ConstraintLayout holds a toolbar, two
 * RecyclerViews and a ConditionTemperatureView, and hands those views to
 * ConditionTemperatureBinding. The public constructor walks the view tree once through
 * sViewsWithIds. The private constructor casts each slot and finishes setup, then schedules a
 * rebind. The layout binds no expressions, so mDirtyFlags is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.utils.ConditionTemperatureView;

public class TemperatureConditionBinding extends ConditionTemperatureBinding {
  /**
   * Gives each view id its slot in the array that mapBindings returns; slots 1 to 4 are used here
   * because slot 0 is taken by the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvCondition, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvAction, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.temperatureView, 4);
  }

  public TemperatureConditionBinding(DataBindingComponent bindingComponent, View root) {
    // The size 5 is the root plus the four mapped ids; an id added to the table needs this count
    // raised with it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private TemperatureConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: 3 and 2 for the two
    // lists, 4 for the temperature view, 1 for the toolbar.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (ConditionTemperatureView) bindings[4], (AppToolbar) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the dataBinding key, so the binding can later be
    // looked up from the view.
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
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
    return false;
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
