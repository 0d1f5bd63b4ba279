/*
 * Concrete binding for a device row: the root ConstraintLayout is slot 0, and the name, remove
 * icon and underline take slots 1 to 3, giving four mapped slots. Unlike the screen bindings, it
 * declares no root field of its own.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.VTHome.R;

public class DeviceItemBindingImpl extends DeviceItemLayoutBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.iv_remove, 2);
    sViewsWithIds.put(R.id.viewUnderLine, 3);
  }

  public DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // The root was passed to the superclass as its first view, so its tag is cleared through the
    // inherited rootLayout field.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so the dirty mark is set only after every tag is in place.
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
