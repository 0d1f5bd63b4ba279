/*
 * Concrete binding for a screen with a toolbar and a RecyclerView inside a ConstraintLayout root.
 * The id table gives those two views slots 1 and 2, and the root takes slot 0, which is where the
 * 3 passed to mapBindings comes from. After the superclass receives the two views, the root tag is
 * reset, the binding is attached to the root and invalidateAll() marks it dirty.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.VTHome.R;

public class RecyclerToolbarBindingImpl extends AbstractRecyclerToolbarBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RecyclerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private RecyclerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Once invalidateAll() writes 1 this returns true; once executeBindings() writes 0 it returns false.
   */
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
