/*
 * Concrete binding for the device setup progress layout, filling DeviceInitBaseBinding from
 * twenty-three slots. The static map numbers twenty-two child ids from 1 to 22, and slot 0 is the
 * RelativeLayout root, kept as mboundView0. The public constructor hands the map to
 * ViewDataBinding.mapBindings, and the private one casts every slot in the base constructor's parameter
 * order. It then stores this binding on the root view and calls invalidateAll(). The dirty flag is guarded by
 * this object's lock: invalidateAll() sets 1, executeBindings() sets 0, and hasPendingBindings() is true for any nonzero value.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceInitBinding extends DeviceInitBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // toolbar, tv_title and progressBar use the R imported above; every other id names the app R
    // in full.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_countdown_time, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_warning, 7);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_init_config, 8);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_init_config, 9);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_ini_config, 10);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_get_device_info, 11);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_get_device_info, 12);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_get_device_info, 13);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_register_device, 14);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_register_device, 15);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_register_device, 16);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_send_net_data, 17);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_send_net_data, 18);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_send_net_data, 19);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_route_connet, 20);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_route_connect, 21);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_route_connect, 22);
  }

  public DeviceInitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 23 covers slots 0 to 22, so adding a step view means a new map entry, a larger count and a
    // new cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout, indexed as in sViewsWithIds
  private DeviceInitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in map order. The base wants llGetDeviceInfo first, which is slot 11,
    // then llInitConfig at slot 8. For example, proRouteConnect is bindings[21], mapped from
    // pro_route_connect.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (LinearLayout) bindings[11],
        (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[20],
        (LinearLayout) bindings[17], (ProgressBar) bindings[12], (ProgressBar) bindings[9],
        (ProgressBar) bindings[15], (ProgressBar) bindings[21], (ProgressBar) bindings[18],
        (ProgressBar) bindings[4], (AppToolbar) bindings[1], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[13],
        (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[22],
        (TextView) bindings[19], (TextView) bindings[7]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the plain tag does not affect the keyed dataBinding tag set next, because Android
    // keeps the two apart.
    this.mboundView0.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
      // The flag is written inside the lock, and requestRebind() is called after the lock is released.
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
