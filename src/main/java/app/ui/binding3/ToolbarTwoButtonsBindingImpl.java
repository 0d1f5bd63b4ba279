/*
 * Concrete binding for a layout with a toolbar, a tutorial text and two buttons. mapBindings fills
 * a 5-slot array from the root view, slot 0 holding the root ConstraintLayout and slots 1 to 4 the
 * views listed in viewIndexMap; the private constructor casts each slot and passes it to
 * ToolbarTwoButtonsBinding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class ToolbarTwoButtonsBindingImpl extends ToolbarTwoButtonsBinding  {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tvTutorial, 2);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.btnConnect, 3);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.btnNext, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ToolbarTwoButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }
  private ToolbarTwoButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers: slot 3 (btnConnect), slot 4
    // (btnNext), slot 1 (toolbar), slot 2 (tvTutorial).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so
    // DataBindingUtil.getBinding on that root returns it.
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
        // The flag is nonzero from construction or invalidateAll until executeBindings clears it.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
