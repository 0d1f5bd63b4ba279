/*
 * Declares the abstract base for a device info screen binding. Its constructor receives the device
 * icon, loading bar, toolbar and name, group and status labels, and forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SetupWifiCameraBaseBinding extends ViewDataBinding {

    public SetupWifiCameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDeviceIcon, ProgressBar loading, AppToolbar toolbar, TextView tvDeviceName, TextView tvGroupName, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
