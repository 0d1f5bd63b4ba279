/*
 * Concrete binding for a message playback screen with a toolbar, an image, three text lines and a
 * play button. The id table assigns slots 1 to 6 and the RelativeLayout root takes slot 0, so
 * mapBindings is asked for 7 slots. The constructor casts them into the superclass fields, tags
 * the root and calls invalidateAll(). Dirty state lives in mDirtyFlags: invalidateAll() sets it to 1, executeBindings() clears it and
 * hasPendingBindings() tests it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.VTHome.R;

public class PlayMessageBindingImpl extends AbstractButtonBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.ivCameraMessage, 2);
    sViewsWithIds.put(R.id.tvTypeMessage, 3);
    sViewsWithIds.put(R.id.tvTimeMessage, 4);
    sViewsWithIds.put(R.id.tvDeviceMessage, 5);
    sViewsWithIds.put(R.id.btPlay, 6);
  }
  public final android.widget.RelativeLayout rootLayout;

  public PlayMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PlayMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button in slot 6 leads because the superclass takes it as its first view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields there is nothing to observe.
    return false;
  }

  // every bit set: all bindings start dirty
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
