/*
 * Data binding for a single-view layout. With no id map, the scan fills one slot, the root. That
 * root is tagged with a fixed string, and this binding is stored under the dataBinding id. Its
 * dirty flag uses bit 1 rather than bit 0.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class PlaceholderBinding extends PlaceholderBaseBinding {
  @NonNull
  public final View mboundView0;

  public long mDirtyFlags = -1L;
  public PlaceholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With size 1 and no id map, only the root slot is filled.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (View) bindings[0];
    // Unlike the other bindings, which clear the root tag, this sets a fixed text tag on the root.
    this.mboundView0.setTag("placeholder");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is used here instead of 0x1. Any non-zero value still makes
        // hasPendingBindings return true.
        mDirtyFlags = 0x2L;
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
    // Nothing observable is bound, so no change is reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views are updated, so executing only clears the dirty bits.
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
