/*
 * Concrete binding for a row that shows a date above a recycler view of images. The constructor
 * maps the inflated views into a three-slot array and passes the recycler view and the date label
 * to DateRecyclerBinding. It then keeps the root ConstraintLayout and requests a first rebind.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;

public class DateImageBinding extends DateRecyclerBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS.put(R.id.tvDate, 1);
    VIEW_IDS.put(R.id.rcvImage, 2);
  }

  public long dirtyFlags = -1L;

  public DateImageBinding(DataBindingComponent bindingComponent, View view) {
    // Slot 0 is the root, tvDate is 1 and rcvImage is 2, so bindings[2] becomes imageList and
    // bindings[1] becomes dateText.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
  }

  private DateImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (RecyclerView) bindings[2],
        (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on this root view
    // return this same instance.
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
