/*
 * Holds a sub-device list and its toolbar as final fields, set once after the constructor passes
 * the component, root and field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ListTutorialBaseBinding extends ViewDataBinding {

    public final RecyclerView rvSubDevice;

    public final AppToolbar toolbar;

    public ListTutorialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvSubDevice, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubDevice = rvSubDevice;
        this.toolbar = toolbar;
    }

}
