/*
 * Builds the binding for a remote-control screen with a toolbar, a content view, and cards holding
 * media buttons (back, power, home, rewind, pause, forward), a button list, volume and channel
 * rockers and a directional pad. The public constructor maps 42 ids to slots and forwards them.
 * The private constructor casts each slot to the type TelevisionControlBaseBinding expects. The layout
 * has no binding expressions, so a rebind only clears mDirtyFlags. hasPendingBindings stays true
 * from construction until the first executeBindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class RemoteControlBinding extends TelevisionControlBaseBinding {
  /**
   * Slots 1 to 42 follow a repeating pattern per media control: outer LinearLayout, inner
   * ConstraintLayout, icon, label. Back, for example, uses 4, 5, 6 and 7. Power has no inner
   * layout and takes only 8, 9 and 10.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.viewContent, 2);
    sViewsWithIds.put(R.id.cvControlDevice, 3);
    sViewsWithIds.put(R.id.llBack, 4);
    sViewsWithIds.put(R.id.clBack, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.nameBack, 7);
    sViewsWithIds.put(R.id.llPower, 8);
    sViewsWithIds.put(R.id.ivPower, 9);
    sViewsWithIds.put(R.id.namePower, 10);
    sViewsWithIds.put(R.id.llHome, 11);
    sViewsWithIds.put(R.id.clHome, 12);
    sViewsWithIds.put(R.id.ivHome, 13);
    sViewsWithIds.put(R.id.nameHome, 14);
    sViewsWithIds.put(R.id.llRewind, 15);
    sViewsWithIds.put(R.id.clRewind, 16);
    sViewsWithIds.put(R.id.ivRewind, 17);
    sViewsWithIds.put(R.id.nameRewind, 18);
    sViewsWithIds.put(R.id.llPause, 19);
    sViewsWithIds.put(R.id.clPause, 20);
    sViewsWithIds.put(R.id.ivPause, 21);
    sViewsWithIds.put(R.id.namePause, 22);
    sViewsWithIds.put(R.id.llForward, 23);
    sViewsWithIds.put(R.id.clForward, 24);
    sViewsWithIds.put(R.id.ivForward, 25);
    sViewsWithIds.put(R.id.nameForward, 26);
    sViewsWithIds.put(R.id.cvDevice, 27);
    sViewsWithIds.put(R.id.rvListButtonControl, 28);
    sViewsWithIds.put(R.id.buttomControlRl, 29);
    sViewsWithIds.put(R.id.rlVolume, 30);
    sViewsWithIds.put(R.id.btVolUp, 31);
    sViewsWithIds.put(R.id.btVolDown, 32);
    sViewsWithIds.put(R.id.out_side_arrow_background, 33);
    sViewsWithIds.put(R.id.pan_background, 34);
    sViewsWithIds.put(R.id.btnOK, 35);
    sViewsWithIds.put(R.id.btnArrowLeft, 36);
    sViewsWithIds.put(R.id.btnArrowUp, 37);
    sViewsWithIds.put(R.id.btnArrowRight, 38);
    sViewsWithIds.put(R.id.btnArrowDown, 39);
    sViewsWithIds.put(R.id.rlControlChannel, 40);
    sViewsWithIds.put(R.id.btChanUp, 41);
    sViewsWithIds.put(R.id.btChanDown, 42);
  }

  public RemoteControlBinding(DataBindingComponent bindingComponent, View root) {
    // 43 slots are 42 mapped ids plus the root at 0; adding an id to the table without raising
    // this count would put its slot out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private RemoteControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: channel down and up (42, 41), volume
    // down and up (32, 31), then the arrows down, left, right and up (39, 36, 38, 37). btnOK at
    // slot 35 is cast to AppCompatTextView, not to a button. If a layout view differs from its
    // cast type, the ClassCastException is thrown here, while the binding is built.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[42], (AppCompatImageButton) bindings[41], (AppCompatImageButton) bindings[32], (AppCompatImageButton) bindings[31], (AppCompatImageButton) bindings[39], (AppCompatImageButton) bindings[36], (AppCompatImageButton) bindings[38], (AppCompatImageButton) bindings[37], (AppCompatTextView) bindings[35], (RelativeLayout) bindings[29], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[16], (CardView) bindings[3], (CardView) bindings[27], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17], (LinearLayout) bindings[4], (LinearLayout) bindings[23], (LinearLayout) bindings[11], (LinearLayout) bindings[19], (LinearLayout) bindings[8], (LinearLayout) bindings[15], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[18], (View) bindings[33], (View) bindings[34], (RelativeLayout) bindings[40], (RelativeLayout) bindings[30], (RecyclerView) bindings[28], (AppToolbar) bindings[1], (View) bindings[2]);
    // Any nonzero value marks bindings as pending; invalidateAll below replaces it with 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups on the view return it instead of building a
    // new one.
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
