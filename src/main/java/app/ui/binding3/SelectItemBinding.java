/*
 * Builds the binding for a selectable list row: a RelativeLayout root holding a title, a check box
 * and two plain views with ids viewItem and viewLine. The mapped views are handed to
 * CheckBoxItemBinding. The flow matches the other bindings: map once, cast slots, tag the root,
 * then invalidate. mDirtyFlags, guarded by this object's lock, is the only state that changes
 * afterward.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class SelectItemBinding extends CheckBoxItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids come from two R classes, but each id still gets a distinct slot from 1 to 4.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.cb_select, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewItem, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewLine, 4);
  }

  public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the check box first (slot 2), then the title (slot 1), then the views
    // at slots 3 and 4. Listing them in slot order would swap the check box and title casts and
    // throw.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[3], (View) bindings[4]);
    this.mDirtyFlags = -1L;
    // The root is a RelativeLayout here, unlike the ConstraintLayout roots of the other rows, so
    // the cast must match that layout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
