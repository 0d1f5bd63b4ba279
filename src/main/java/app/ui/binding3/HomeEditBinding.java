/*
 * Concrete binding for the home edit layout that fills HomeEditBaseBinding from twelve slots. The
 * static map gives each child view id a slot from 1 to 11, and slot 0, the ConstraintLayout root,
 * is kept here as mboundView0. The public constructor hands the map to ViewDataBinding.mapBindings. The
 * private constructor casts each slot, tags the root with this binding and calls invalidateAll() last.
 * mDirtyFlags is read and written under this object's lock: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings()
 * tests it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class HomeEditBinding extends HomeEditBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // toolbar and tv_title take their ids from the R imported at the top, while every other entry
    // names the app R in full.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_home, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_home_name, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_clear, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_location, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_location_title, 7);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_address, 8);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_location, 9);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btSave, 10);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewLocation, 11);
  }

  public HomeEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is one slot past index 11 (viewLocation), the highest index the private constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout, indexed as in sViewsWithIds
  private HomeEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[10], (ImageView) bindings[5],
        (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[4],
        (AppCompatImageView) bindings[9], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6],
        (AppToolbar) bindings[1], (AppCompatTextView) bindings[7], (TextView) bindings[3],
        (View) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's plain tag leaves the keyed tag set on the next line untouched, because
    // Android stores the two separately.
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
      // The flag is -1 before invalidateAll() and 1 after it, so this returns true until executeBindings() writes 0.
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
