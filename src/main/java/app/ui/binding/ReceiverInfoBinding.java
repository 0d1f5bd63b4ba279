/*
 * Binds the receiver-information layout under a RelativeLayout root. Six ids map to slots 1–6 of
 * the array from mapBindings, and the private constructor casts them into ReceiverInfoBase's
 * order, with slot 0 as the root. The toolbar id comes from the imported R and the others from a
 * fully qualified R. invalidateAll() sets mDirtyFlags to 0x1 and calls requestRebind(), hasPendingBindings() reports any set bit, and executeBindings()
 * clears it. With nothing observed, onFieldChange() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class ReceiverInfoBinding extends ReceiverInfoBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvReceiverInformation, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.et_input_phone_number, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvSharedList, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.recyclerView, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btNext, 6);
  }

  // views
  public final android.widget.RelativeLayout rootLayout;

  public ReceiverInfoBinding(DataBindingComponent bindingComponent,
      View root) {
    // Size 7 gives slot 0 for the root and slots 1–6 for the table entries; there are no included
    // layouts.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // receives the views mapped from the layout before handing them to the base class
  private ReceiverInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast order follows ReceiverInfoBase's parameters: slot 6 (btNext) first, then slots 3, 5, 1,
    // 2 and 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Called last, after the root is tagged, so the flag is raised on a complete binding.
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
