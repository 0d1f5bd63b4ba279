/*
 * Builds the binding for a ConstraintLayout row with two text views, one with id tvAI and one with
 * id tvUser, which it passes to TextPairBinding. Construction maps the tree once, clears the
 * root's tag and tags the root with this binding. It then marks everything dirty. No expressions
 * exist, so rebinding only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class AiUserBinding extends TextPairBinding {
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAI, 1);
    sViewsWithIds.put(R.id.tvUser, 2);
  }

  public AiUserBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two text views at 1 and 2 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private AiUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (tvAI) goes first and slot 2 (tvUser) second, matching the superclass's parameter
    // order.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapping used to find the root, so the tag is free for other use once
    // binding is set up.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding pending until the scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
