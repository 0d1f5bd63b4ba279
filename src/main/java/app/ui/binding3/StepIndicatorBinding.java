/*
 * Concrete binding for the four-step indicator layout. Slots 1 to 6 hold the toolbar, the four
 * step labels and the next button, and slot 0 is the RelativeLayout root, kept as mboundView0.
 * Once the base fields are filled, the root is tagged with this binding and invalidateAll() marks it dirty.
 * executeBindings() clears that flag and hasPendingBindings() reports it, all under this object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class StepIndicatorBinding extends StepIndicatorBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // toolbar comes from the R imported above, while the step and button ids name the app R in
    // full.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_step_1, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_step_2, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_step_3, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_step_4, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btNext, 6);
  }

  public StepIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is one past slot 6 (btNext), the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout, indexed as in sViewsWithIds
  private StepIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes btNext first, so slot 6 is cast before slots 1 to 5.
    super(bindingComponent, root, 0, (TextView) bindings[6], (AppToolbar) bindings[1],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
