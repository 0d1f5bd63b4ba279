/*
 * Concrete binding for a layout with a title, a seek bar and a value label. The constructor maps
 * the inflated views by id into a four-slot array and casts the slots into the SeekBarBinding
 * constructor. It then keeps the ConstraintLayout root, stores itself on the view and requests a
 * rebind. Since no observable data is bound, the only state it tracks is a dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SeekBarValueBinding extends SeekBarBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    // This id is taken from an R class in another package, unlike the other two; mapBindings
    // compares only the numeric id of each view in the tree.
    VIEW_IDS.put(com.tuya.sdk.log.R.id.seekbar, 2);
    VIEW_IDS.put(R.id.tvValue, 3);
  }

  public long dirtyFlags = -1L;

  public SeekBarValueBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private SeekBarValueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (SeekBar) bindings[2],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
