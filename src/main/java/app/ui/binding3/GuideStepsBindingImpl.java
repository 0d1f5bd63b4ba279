/*
 * Concrete binding for the guide-steps layout. Eleven ids map to slots 1 to 11 and the
 * ConstraintLayout root takes slot 0, which gives the 12 passed to mapBindings. The private
 * constructor casts each slot and passes it positionally to GuideStepsLayoutBinding. It then
 * resets the root tag, stores this binding under the dataBinding key and calls invalidateAll() so the binding
 * starts dirty.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.tuya.sdk.log.R;

public class GuideStepsBindingImpl extends GuideStepsLayoutBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvGuide, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStep1, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStep2, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStep3, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStep4, 7);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.progressBarStep1, 8);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.progressBarStep2, 9);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.progressBarStep3, 10);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.progressBarStep4, 11);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GuideStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private GuideStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positions, not ids, decide which field a view lands in: ProgressBar slots 8 to 11 go to the
    // four progress-bar fields in order, and reordering any text-view cast would silently rebind
    // it, since they all share one type.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This is a keyed tag, so it does not clash with the plain tag cleared just above; it lets the
    // binding be found from the root view later.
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
