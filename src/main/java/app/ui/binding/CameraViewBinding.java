/*
 * Binds the camera screen layout and nests the pan-tilt layout's own binding inside it. The static
 * tables map 28 view ids to slots 3–30 and declare that the view in slot 1 includes
 * layout_pan_tilt, whose binding fills slot 2. The private constructor casts all slots into
 * CameraViewBase's order, links the included binding to this one and tags the root. Dirty tracking
 * spans both bindings: invalidateAll() marks both, hasPendingBindings() is true if either has pending work, setLifecycleOwner() passes the
 * lifecycle owner to both, and onFieldChange() raises bit 0x1 when the included binding reports field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.VTHome.R;

public class CameraViewBinding extends CameraViewBase {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 33 slots: 0 is the root, 1 is the view that holds the include, 2 is the pan-tilt binding,
    // and 3–32 are the id table below.
    sIncludes = new IncludedLayouts(33);
    // The view in slot 1 contains one include tagged "layout_pan_tilt", whose binding goes into
    // slot 2 from R.layout.layout_pan_tilt. The three arrays are read in parallel, so they must
    // keep the same length and order.
    sIncludes
        .setIncludes(1, new String[]{"layout_pan_tilt"}, new int[]{2}, new int[]{R.layout.layout_pan_tilt});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surfaceView, 3);
    sViewsWithIds.put(R.id.layoutRecording, 4);
    sViewsWithIds.put(R.id.layoutLoading, 5);
    sViewsWithIds.put(R.id.ivLoading, 6);
    sViewsWithIds.put(R.id.tvLoadingDescription, 7);
    sViewsWithIds.put(R.id.layoutEncrypted, 8);
    sViewsWithIds.put(R.id.ivEncrypted, 9);
    sViewsWithIds.put(R.id.tvEncrypted, 10);
    sViewsWithIds.put(R.id.layoutFail, 11);
    sViewsWithIds.put(R.id.ivFail, 12);
    sViewsWithIds.put(R.id.tvFailDescription, 13);
    sViewsWithIds.put(R.id.tvRetry, 14);
    sViewsWithIds.put(R.id.layoutFuntion, 15);
    sViewsWithIds.put(R.id.btnZoom, 16);
    sViewsWithIds.put(R.id.btnQuality, 17);
    sViewsWithIds.put(R.id.btnSound, 18);
    sViewsWithIds.put(R.id.btnTalk, 19);
    sViewsWithIds.put(R.id.btnPan, 20);
    sViewsWithIds.put(R.id.layoutQuality, 21);
    sViewsWithIds.put(R.id.btnFHD, 22);
    sViewsWithIds.put(R.id.btnHD, 23);
    sViewsWithIds.put(R.id.btnSD, 24);
    sViewsWithIds.put(R.id.layoutFuntionVertical1, 25);
    sViewsWithIds.put(R.id.btnRecord1, 26);
    sViewsWithIds.put(R.id.btnCapture1, 27);
    sViewsWithIds.put(R.id.btnRecord2, 28);
    sViewsWithIds.put(R.id.btnCapture2, 29);
    sViewsWithIds.put(R.id.tvNotify, 30);
    sViewsWithIds.put(R.id.layoutFuntionVertical, 31);
    sViewsWithIds.put(R.id.layoutFuntionVertical2, 32);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CameraViewBinding(DataBindingComponent bindingComponent, View root) {
    // Because sIncludes is passed, mapBindings places the included layout's binding object, not a
    // view, in slot 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  // receives the views mapped from the layout before handing them to the base class
  private CameraViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves local field 0 for the pan-tilt binding, which is the id onFieldChange()
    // handles. Slot 1 goes to layoutMain and slot 2 to panTilt, matching the include table.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatButton) bindings[22]
        , (androidx.appcompat.widget.AppCompatButton) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (app.ui.binding.PanControlBaseBinding) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (android.widget.Chronometer) bindings[4]
        , (android.view.SurfaceView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
    );
    // layoutMain is the parent of the include; its plain tag is cleared now that it is bound.
    this.layoutMain.setTag(null);
    // the included pan-tilt binding is contained in this one
    ViewDataBinding binding = this.panTilt;
    if (binding != null) {
      // Skipped when slot 2 holds no binding. Otherwise setContainedBinding makes this binding the included
      // binding's container.
      setContainedBinding(binding);
    }
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Must run after panTilt is assigned, because invalidateAll() calls panTilt.invalidateAll() without a null check.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is this binding's own bit; bit 0x1 is left for onFieldChange() to raise when the included
      // binding changes. Assigning replaces the all-ones start value.
      mDirtyFlags = 0x2L;
    }
    // The included binding is marked before requestRebind() runs, so both are flagged together.
    panTilt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts here too, so hasPendingBindings() can return true while this
    // binding's own flags are 0.
    if (panTilt.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is forwarded so the included binding follows the lifecycle given to this one.
    panTilt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Worked cases: onFieldChange(0, b, 0) sets bit 0x1 and returns true. onFieldChange(0, b, 3), or any call with
    // localFieldId 1 or more, returns false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0: {
        // local field 0 is the included pan-tilt binding
        PanControlBaseBinding changedPanTilt = (PanControlBaseBinding) variable;
        if (variableId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears only this binding's bits; the included binding is then passed to its own executeBindingsOn().
      mDirtyFlags = 0;
    }
    executeBindingsOn(panTilt);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
