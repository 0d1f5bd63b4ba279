/*
 * Concrete binding for the scene layout. The scene list, the empty-state image and text, and the
 * two groups take slots 1 to 5, the ConstraintLayout root takes slot 0, and mapBindings fills six
 * slots. The constructor hands the views to SceneLayoutBinding, resets the root tag, attaches
 * itself to the root and calls invalidateAll().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.VTHome.R;

public class SceneBindingImpl extends SceneLayoutBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvScene, 1);
    sViewsWithIds.put(R.id.ivNoScene, 2);
    sViewsWithIds.put(R.id.tvNoScene, 3);
    sViewsWithIds.put(R.id.groupNoDevice, 4);
    sViewsWithIds.put(R.id.groupHasDevice, 5);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the has-device group and slot 4 the no-device group; both are Group, so only their
    // order here keeps them apart.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
