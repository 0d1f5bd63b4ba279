/*
 * Concrete binding for a keyboard list screen: a toolbar, a content view, a RecyclerView of key
 * functions and a create-keyboard row with its image, all under a ConstraintLayout root. Five ids
 * take slots 1 to 5 and the root takes slot 0, so six slots are mapped. The constructor casts them
 * into superclass order, tags the root and calls invalidateAll(). From then on the dirty flags follow invalidateAll(), hasPendingBindings()
 * and executeBindings().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.VTHome.R;

public class KeyboardListBindingImpl extends AbstractRelativeRecyclerBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.viewContent, 2);
    sViewsWithIds.put(R.id.rvListKeyFunction, 3);
    sViewsWithIds.put(R.id.createKeyboardRl, 4);
    sViewsWithIds.put(R.id.createKeyboardIv, 5);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public KeyboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private KeyboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image in slot 5 comes first and the content View in slot 2 comes last, matching the
    // superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (android.view.View) bindings[2]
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
