/*
 * Data binding for the password dialog. One scan of the root fills a five-slot array, and the base
 * class receives four views. The root is kept as a RelativeLayout and tagged with this binding. A
 * single dirty bit tracks pending rebinds, which bind nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class PasswordDialogBinding extends PasswordDialogBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 to 4. The title id is taken from a different R class than the other
    // three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_password, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_cancel, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_ok, 4);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;
  public PasswordDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor: cancel 3, OK 4, password 2, title 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the layout root. It is cast to RelativeLayout, so a layout with another root type
    // fails here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding under the dataBinding id so the binding can be found from
    // the view.
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // This is called last, so the first rebind runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the binding dirty. hasPendingBindings then returns true until
        // executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view values are set, so executing only clears the pending flag.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
