/*
 * Concrete binding that locates the 22 views of a control screen and passes them to
 * MainControlBinding. The public constructor has mapBindings fill a 23-slot array from the root
 * view, using viewIndexMap to send each listed id to its slot and keeping slot 0 for the root
 * ConstraintLayout. The private constructor casts each slot in the parent's parameter order. The
 * layout binds no variables or observable fields, so executeBindings only clears the single dirty
 * bit that invalidateAll sets and requestRebind schedules.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class MainControlBindingImpl extends MainControlBinding  {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Slots run from 1 to 22; layoutOption, tvOnOffAll, viewDivider and viewInformation take slots
    // too because the parent constructor receives them.
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.viewInformation, 2);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.viewDivider, 3);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.ivConnect, 4);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tvConnect, 5);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tvOnOffAll, 6);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.switchAll, 7);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.ivDeviceOne, 8);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.ivDeviceTwo, 9);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.ivDeviceThree, 10);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.ivDeviceFour, 11);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.nameSwitchOne, 12);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.nameSwitchTwo, 13);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.nameSwitchThree, 14);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.nameSwitchFour, 15);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.layoutOption, 16);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.btnLinkButton, 17);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.btnAddScene, 18);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.tabLayout, 19);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.rvScene, 20);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.groupSwitch, 21);
    viewIndexMap.put(com.jalrolix.VTHome.R.id.groupSceneSwitch, 22);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is one more than the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndexMap));
  }
  private MainControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order, not slot order: the first view is slot 18
    // (btnAddScene), and the four device images come as slots 11, 8, 10, 9 for Four, One, Three,
    // Two; a slot holding a view of another type fails its cast.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.jalrolix.vht.core.utils.custom.DelayImageView) bindings[11]
        , (com.jalrolix.vht.core.utils.custom.DelayImageView) bindings[8]
        , (com.jalrolix.vht.core.utils.custom.DelayImageView) bindings[10]
        , (com.jalrolix.vht.core.utils.custom.DelayImageView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[7]
        , (com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout) bindings[19]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root under the dataBinding key so it can later be looked up
    // from the view.
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 1 and schedules the first rebind.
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
    // Nothing observable is registered, since the local field count passed up is 0, so no field
    // change asks for a rebind.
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
