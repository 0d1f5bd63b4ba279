/*
 * Binds a layout whose root is itself a single AppCompatTextView, passed to QuickActionItemBinding as
 * tvText. With no id table, mapBindings fills only slot 0, which is that text view. As in the
 * other bindings, mDirtyFlags is set on invalidation and cleared on execution.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class QuickActionItemBindingImpl extends QuickActionItemBinding {
  public long mDirtyFlags;

  public QuickActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 1 and the null id table mean the array holds only the root, so index 0 is both the
    // root and the text view.
    super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    // tvText is the root, so this clears the root's mapping tag; there is no separate
    // mboundView0.
    this.tvText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
