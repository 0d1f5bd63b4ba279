/*
 * Data binding for the edit dialog. The public constructor scans the root once into a six-slot
 * array. The private constructor hands those views to the base class and tags the root. One dirty
 * bit records whether a rebind is pending. No expressions are bound, so executeBindings only
 * clears that bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class EditDialogBinding extends EditDialogBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id in the layout to its slot in the bindings array. Slot 0, the root layout,
    // needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTv, 1);
    sViewsWithIds.put(R.id.closeIv, 2);
    sViewsWithIds.put(R.id.containerFl, 3);
    sViewsWithIds.put(R.id.btn_save, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  @NonNull
  public final LinearLayoutCompat mboundView0;

  /**
   * It starts at -1, so every bit is set and work stays pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  public EditDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order: cancel 5, save 4, close 2,
    // container 3, title 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding under the dataBinding id on the root lets code get back from the view
    // to its binding.
    root.setTag(R.id.dataBinding, this);
    // This runs last, after every field is set, so the scheduled rebind sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it marks the binding dirty before requestRebind schedules
        // execution.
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
    // No observable fields are bound, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so a rebind only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
