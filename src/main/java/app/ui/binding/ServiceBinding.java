/*
 * Declares the abstract base for the cloud service screen binding, keeping the register button,
 * the cloud service RecyclerView and the toolbar as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceBinding extends ViewDataBinding {

    public final AppCompatButton btnRegister;
    public final RecyclerView rvCloudService;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

    /**
     * Subclasses pass the views by position, so each cast slot must match this parameter order;
     * ServiceBindingImpl passes bindings[4] first for btControlCloud and bindings[7] for
     * btnRegister.
     */
    public ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat btControlCloud, androidx.appcompat.widget.AppCompatButton btnRegister, androidx.appcompat.widget.AppCompatImageView ivCloud, LinearLayout llContentService, androidx.core.widget.NestedScrollView nsvService, androidx.recyclerview.widget.RecyclerView rvCloudService, com.jalrolix.vht.core.utils.custom.AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.rvCloudService = rvCloudService;
        this.toolbar = toolbar;
    }
}
