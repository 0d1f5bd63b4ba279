/*
 * Abstract binding base for a toolbar-and-list screen, holding a confirm text button, a device
 * list, a toolbar and a count label. Subclasses such as AddSensorResultBindingImpl pass mapped views in
 * the constructor's parameter order.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AddSensorResultBinding extends ViewDataBinding {
  public final AppCompatTextView btnConfirm;

  public final RecyclerView rvDevice;

  public final AppToolbar toolbar;

  public final AppCompatTextView tvDeviceCount;

  public AddSensorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, RecyclerView rvDevice, AppToolbar toolbar,
      AppCompatTextView tvDescription, AppCompatTextView tvDeviceCount) {
    // The view component, root and field count go straight to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvDevice = rvDevice;
    this.toolbar = toolbar;
    this.tvDeviceCount = tvDeviceCount;
  }
}
