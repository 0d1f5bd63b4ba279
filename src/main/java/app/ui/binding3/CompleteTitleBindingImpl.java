/*
 * Concrete binding for a completion screen layout: mapBindings fills a 6-slot array from the root
 * view, slot 0 holding the root ConstraintLayout and slots 1 to 5 the views listed in
 * viewIndexMap, and the private constructor casts each slot for CompleteTitleBinding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class CompleteTitleBindingImpl extends CompleteTitleBinding  {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.view_center_vertical, 1);
    viewIndexMap.put(R.id.titleCompleteLl, 2);
    viewIndexMap.put(com.tuya.sdk.log.R.id.tv_title, 3);
    viewIndexMap.put(R.id.tv_message, 4);
    viewIndexMap.put(R.id.btn_done, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CompleteTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is one more than the highest slot, 5 for btn_done.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }
  private CompleteTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in parent order: slot 5 (btn_done) first, then 2, 4, 3 and finally 1 for
    // view_center_vertical; a slot of another type fails its cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the binding to the root view under the dataBinding key so it can be retrieved from that
    // view.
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
      // Clearing the flag is all a rebind does here; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
