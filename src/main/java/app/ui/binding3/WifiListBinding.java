/*
 * Concrete binding for the Wi-Fi list layout. A static map gives seven child ids the slots 1 to 7,
 * and slot 0 is the root LinearLayout, passed on as rootLayout. The private constructor casts each
 * slot for WifiListBaseBinding, tags the root with this binding and calls invalidateAll(). invalidateAll() sets a dirty
 * flag that executeBindings() clears and hasPendingBindings() tests, all under this object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.VTHome.R;

public class WifiListBinding extends WifiListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which is already nonzero, so hasPendingBindings() would report dirty even before invalidateAll() sets the
   * flag to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.suggestTv, 2);
    sViewsWithIds.put(R.id.settingPhoneLl, 3);
    sViewsWithIds.put(R.id.settingIv, 4);
    sViewsWithIds.put(R.id.settingPhoneTv, 5);
    sViewsWithIds.put(R.id.statusTv, 6);
    sViewsWithIds.put(R.id.wifiRv, 7);
  }

  public WifiListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is one past slot 7 (wifiRv), the highest index the private constructor reads, so adding a
    // view means raising both.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout, indexed as in sViewsWithIds
  private WifiListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[4],
        (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[7]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so code holding only the view can
    // read it back with getTag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
