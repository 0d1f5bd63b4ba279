/*
 * Concrete binding for the schedule list screen. The constructor gathers nine views by id plus the
 * root into an array and casts each slot to the type ToolbarScheduleBinding expects at that
 * argument position. It keeps the root ConstraintLayout, stores itself on the view and requests a
 * first rebind. With nothing bound, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScheduleListBinding extends ToolbarScheduleBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS.put(R.id.toolBar, 1);
    VIEW_IDS.put(R.id.viewContent, 2);
    VIEW_IDS.put(R.id.ivDelete, 3);
    VIEW_IDS.put(R.id.rvSchedule, 4);
    VIEW_IDS.put(R.id.ivListAlarmNull, 5);
    VIEW_IDS.put(R.id.tvListAlarmNull, 6);
    VIEW_IDS.put(R.id.clButton, 7);
    VIEW_IDS.put(R.id.btClear, 8);
    VIEW_IDS.put(R.id.btAddSchedule, 9);
  }

  public long dirtyFlags = -1L;

  public ScheduleListBinding(DataBindingComponent bindingComponent, View view) {
    // 10 slots: the root sits at index 0 and VIEW_IDS numbers the rest 1 to 9, so the view with id
    // rvSchedule lands at index 4 and is cast to RecyclerView.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
  }

  private ScheduleListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (AppCompatButton) bindings[9],
        (AppCompatButton) bindings[8],
        (ConstraintLayout) bindings[7],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[5],
        (RecyclerView) bindings[4],
        (AppToolbar) bindings[1],
        (AppCompatTextView) bindings[6],
        (View) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root reaches slot 0 through its layout tag, not through VIEW_IDS; setting the tag to
    // null clears that marker once mapping is done.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returning false means a reported field change never marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
