/*
 * Holds an add button, a RecyclerView list and the toolbar of one screen. All three are set once
 * from the views a subclass maps and passes in.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class InfraredDeviceBinding extends ViewDataBinding {
    public final AppCompatButton btAdd;
    public final RecyclerView infraredDeviceList;
    public final AppToolbar toolBar;

    /**
     * The list arrives as infraredDeviceRv but is stored under the name infraredDeviceList, so
     * callers must use that field name.
     */
    public InfraredDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton btAdd,
                                    RecyclerView infraredDeviceRv,
                                    AppToolbar toolBar,
                                    View viewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.infraredDeviceList = infraredDeviceRv;
        this.toolBar = toolBar;
    }
}
