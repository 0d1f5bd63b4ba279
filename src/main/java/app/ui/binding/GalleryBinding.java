/*
 * Binds the gallery layout under a ConstraintLayout root. Seven ids map to slots 1–7 of the array
 * from mapBindings, and the private constructor casts them into GalleryBase's order, with slot 0
 * as the root. The toolbar id is read from the imported R and the rest from a fully qualified R,
 * so each must exist in its class. mDirtyFlags follows the usual cycle: invalidateAll() sets 0x1 and calls
 * requestRebind(), hasPendingBindings() tests for non-zero, and executeBindings() clears it. onFieldChange() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class GalleryBinding extends GalleryBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvGuide, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivDelete, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvCancel, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvSelectAll, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.groupModeSelect, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvGallery, 7);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GalleryBinding(DataBindingComponent bindingComponent, View root) {
    // Size 8 gives slots 0–7: the root plus seven table entries. Null includes means no nested
    // bindings.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // receives the views mapped from the layout before handing them to the base class
  private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows GalleryBase's parameters: slot 6 (groupModeSelect) first, then slots 3,
    // 7, 1, 4, 2 and 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Runs after every field and tag is set, so invalidateAll() and requestRebind() see a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
