package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

/**
 * Binds a ConstraintLayout row containing one text view with id tvTime and passes that view to
 * EmptyItemBinding. Construction maps two slots, casts them, clears the root's tag and registers
 * this binding on the root. It then calls invalidateAll. After that, the only state change is
 * mDirtyFlags moving between 1 and 0 as rebinds are requested and run.
 */
public class TimeBinding extends EmptyItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvTime takes slot 1; slot 0 is left for the root.
    sViewsWithIds.put(R.id.tvTime, 1);
  }

  public TimeBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and tvTime.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private TimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 1 goes to the superclass; the root at slot 0 is kept in mboundView0.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets flags to 1 and schedules a rebind, so hasPendingBindings is true until that pass clears
    // them.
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
