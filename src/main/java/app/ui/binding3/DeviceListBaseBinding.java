/*
 * Abstract binding base for a device list screen that keeps the RecyclerView and the toolbar,
 * named toolBar, as public final fields supplied by DeviceListBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceListBaseBinding extends ViewDataBinding {
  public final RecyclerView rvDevice;

  public final AppToolbar toolBar;

  public DeviceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice, AppToolbar toolBar, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.toolBar = toolBar;
  }
}
