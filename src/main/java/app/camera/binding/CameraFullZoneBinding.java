/*
 * Concrete binding for the full-screen motion-zone layout. The constructor maps twenty ids plus
 * the root into a 21-slot array and casts the slots to the types PelreNoBinding expects, in
 * that constructor's order. It then keeps the root ConstraintLayout as rootLayout, stores itself
 * on the view and schedules a rebind. Nothing is observed, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoIPCView;

public class CameraFullZoneBinding extends PelreNoBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The bare R in this file is the imported library R class, so only the toolbar id comes from
    // it. Every other id, including R.id.dataBinding below, is written with the app's fully
    // qualified R.
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imageCameraIv, 2);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.motionDetectCv, 3);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imFullZone, 4);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imExitFullZone, 5);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imFormatAll, 6);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imBackFull, 7);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imSaveFull, 8);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imFormatAllFull, 9);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imFormatSelect, 10);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imFormatSelectFull, 11);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.clQuickGide, 12);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.view1, 13);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvQuickGide0, 14);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvQuickGide1, 15);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imQuickGide1, 16);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvQuickGide2, 17);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imQuickGide2, 18);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvQuickGide3, 19);
    VIEW_IDS.put(com.jalrolix.VTHome.R.id.imQuickGide3, 20);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public CameraFullZoneBinding(DataBindingComponent bindingComponent, View view) {
    // 21 slots: index 0 is the root and 1 to 20 come from VIEW_IDS; motionDetectCv is 3, so
    // bindings[3] is cast to PelreNoIPCView, and a view of another class with that id throws
    // ClassCastException.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEW_IDS));
  }

  private CameraFullZoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 1 goes to toolbar, slot 2 to cameraImage and slot 3 to motionDetectCv, and view1 (13)
    // is passed last as an AppCompatImageView. Reordering these casts rewires the parent's fields
    // without any error, because the parent assigns by position.
    super(bindingComponent, view, 0,
        (ConstraintLayout) bindings[12],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[18],
        (AppCompatImageView) bindings[20],
        (AppCompatTextView) bindings[8],
        (ImageView) bindings[2],
        (PelreNoIPCView) bindings[3],
        (AppToolbar) bindings[1],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[19],
        (AppCompatImageView) bindings[13]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because the constructor's
    // invalidateAll leaves the flag at 1.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
