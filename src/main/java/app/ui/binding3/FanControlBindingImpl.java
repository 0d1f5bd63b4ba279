/*
 * Concrete binding that finds the views of a fan control layout and hands them to
 * AirConditionControlBaseBinding. The public constructor has mapBindings walk the root view into a 16-slot
 * array, with the root layout in slot 0 and each view whose id is in viewIndexMap in its mapped
 * slot; the private constructor casts each slot. No variables or observable fields are bound, so
 * the dirty flag only records whether a rebind pass is due.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class FanControlBindingImpl extends AirConditionControlBaseBinding  {
  /**
   * Maps a view id to its slot in the bindings array; lookups go by id, so the toolbar can be put
   * last and still take slot 1.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.cvDevice, 2);
    viewIndexMap.put(R.id.rvListButtonControl, 3);
    viewIndexMap.put(R.id.rlVolume, 4);
    viewIndexMap.put(R.id.btDegreesUp, 5);
    viewIndexMap.put(R.id.btDegreesDown, 6);
    viewIndexMap.put(R.id.out_side_arrow_background, 7);
    viewIndexMap.put(R.id.pan_background, 8);
    viewIndexMap.put(R.id.tvDegrees, 9);
    viewIndexMap.put(R.id.view, 10);
    viewIndexMap.put(R.id.tvFanSpeed, 11);
    viewIndexMap.put(R.id.rlControlChannel, 12);
    viewIndexMap.put(R.id.btFanUp, 13);
    viewIndexMap.put(R.id.btFanDown, 14);
    viewIndexMap.put(R.id.tvFanDown, 15);
    viewIndexMap.put(R.id.tool_bar, 1);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public FanControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 must be one more than the highest slot in viewIndexMap, here 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIndexMap));
  }
  private FanControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in by position: slot 6 (btDegreesDown) is the first view and slot 5 (btDegreesUp)
    // the second; a slot whose view has another type fails its cast.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initializer has set every dirty bit, leaving just 1, so the new binding
    // reports pending work until executeBindings runs.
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
      // The layout declares no variables; the id and value are ignored and true is returned.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
