/*
 * Data binding for a header bar with a ConstraintLayout root. One scan fills six slots, slots 1 to
 * 5 go to the base fields in order, and the root is kept separately. A single dirty bit tracks
 * pending rebinds, and executing them only clears that bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class RightActionBinding extends RightActionBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the five view ids to slots 1 to 5. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.ivLeft, 2);
    sViewsWithIds.put(R.id.ivRight, 3);
    sViewsWithIds.put(R.id.tvRight, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  public RightActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RightActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches parameter order (1 background, 2 left, 3 right, 4 right text, 5
    // title), unlike the dialog bindings.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // The root is cast to ConstraintLayout. A layout with a different root type fails here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root under the dataBinding id so it can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // This is called after all fields are assigned, so the scheduled rebind sees a complete
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the binding dirty before requestRebind schedules execution.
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
    // There are no observable fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No values reach the views, so executing only clears the dirty flag.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
