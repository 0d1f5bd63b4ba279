/*
 * Abstract data binding that exposes one RelativeLayout and a toolbar as final fields.
 * AddDeviceOptionsImplBinding extends it and passes seven views, cast from its mapped array, into
 * the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AddDeviceOptionsBinding extends ViewDataBinding {

    public final RelativeLayout llOneDevice;

    public final AppToolbar toolbar;

    /**
     * Parameters run in alphabetical order of name, which is why the subclass passes its slots as
     * 7, 4, 5, 2, 1, 6, 3.
     */
    public AddDeviceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icArrowLeftMulti,
            ImageView icArrowLeftOne,
            RelativeLayout llMultiDevice,
            RelativeLayout llOneDevice,
            AppToolbar toolbar,
            TextView tvTitleAddMultiDevice,
            TextView tvTitleAddOneDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOneDevice = llOneDevice;
        this.toolbar = toolbar;
    }
}
