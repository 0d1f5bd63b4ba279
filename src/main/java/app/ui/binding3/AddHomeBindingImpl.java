/*
 * Concrete binding for a home-creation form. A static table maps each view id to a slot,
 * mapBindings fills a 16-slot array from the inflated layout, and the private constructor casts
 * the slots into the form's fields. Construction ends by tagging the root and calling invalidateAll(), which
 * sets a single dirty bit and then calls requestRebind(). hasPendingBindings() reports pending work while any bit is set and
 * executeBindings() clears them, all under the same monitor.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.tuya.sdk.log.R;

public class AddHomeBindingImpl extends AbstractFormBinding  {

  /**
   * Slots run from 1 to 15 because slot 0 is reserved for the root layout; the 16 passed to
   * mapBindings must stay one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_infor_home, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.llInputHome, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_home, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_home_title, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_home_name, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_clear, 7);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_location, 8);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_location_title, 9);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_address, 10);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_clear_address, 11);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_location, 12);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_location, 13);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewLocation, 14);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btSave, 15);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AddHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private AddHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order, so slot 15 goes first; a cast
    // to the wrong type throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[14]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Called last, after every field and tag is set; by now mDirtyFlags already holds its all-ones
    // initial value, because Java runs field initializers right after super returns.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // every bit set: all bindings start dirty
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
