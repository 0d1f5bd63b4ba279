/*
 * Holds the views that callers of a device-name screen reach after inflation: a clear button, the
 * name field and the toolbar. A subclass finds the views and passes them in, and the root and
 * field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceNameBinding extends ViewDataBinding {
    public final ImageView btnClear;
    public final EditText edtDeviceName;
    public final AppToolbar toolBar;

    /**
     * Every mapped view arrives in a fixed order but only three are stored. A subclass must pass
     * its slots in exactly this parameter order.
     */
    public DeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView btnClear,
                                EditText edtDeviceName,
                                RelativeLayout llHome,
                                AppToolbar toolBar,
                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.edtDeviceName = edtDeviceName;
        this.toolBar = toolBar;
    }
}
