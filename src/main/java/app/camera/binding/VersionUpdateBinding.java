/*
 * Concrete binding for the version update layout. Sixteen views, from the title and detail link
 * through the current and latest blocks to the update button, are found by id and cast into the
 * VersionInfoBinding constructor in its parameter order. Because the parent already stores
 * rootLayout, this class only clears the root's tag, registers itself on the view and schedules
 * the first rebind. There is no bound data, so a dirty flag is its only state.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class VersionUpdateBinding extends VersionInfoBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    VIEW_IDS.put(R.id.tvOpenDetail, 2);
    // Unlike the other entries, this id comes from an R class in another package; the lookup still
    // matches only on the numeric id.
    VIEW_IDS.put(com.tuya.sdk.log.R.id.container_current, 3);
    VIEW_IDS.put(R.id.tv_current_version, 4);
    VIEW_IDS.put(R.id.tv_value_current_version, 5);
    VIEW_IDS.put(R.id.container_description, 6);
    VIEW_IDS.put(R.id.tv_current_name, 7);
    VIEW_IDS.put(R.id.tv_current_size, 8);
    VIEW_IDS.put(R.id.tv_current_change, 9);
    VIEW_IDS.put(R.id.container_lastest, 10);
    VIEW_IDS.put(R.id.tv_lastest_version, 11);
    VIEW_IDS.put(R.id.tv_value_lastest_version, 12);
    VIEW_IDS.put(R.id.tv_lastest_name, 13);
    VIEW_IDS.put(R.id.tv_lastest_size, 14);
    VIEW_IDS.put(R.id.tv_lastest_change, 15);
    VIEW_IDS.put(R.id.btn_update, 16);
  }

  public long dirtyFlags = -1L;

  public VersionUpdateBinding(DataBindingComponent bindingComponent, View view) {
    // 17 slots: index 0 for the root and 1 to 16 from VIEW_IDS; btn_update is 16, so bindings[16]
    // is cast to AppCompatButton and passed as the parent's first view argument.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
  }

  private VersionUpdateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (AppCompatButton) bindings[16],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[3],
        (LinearLayoutCompat) bindings[6],
        (ConstraintLayout) bindings[10],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[12]);
    // This depends on the parent constructor having stored bindings[0] as rootLayout, which is why
    // it can only run after super returns.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The flag is set to 1 under the instance lock, and requestRebind is called after the lock is
   * released so the library can schedule executeBindings; with no data bound, that pass just
   * clears the flag.
   */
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
