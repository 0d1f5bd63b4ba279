/*
 * Holds the views and the view model slot shared by header-style add-camera screens.
 * ConnectWifiBinding finds the views, keeps the model in step with them and implements
 * setViewModel.
 */
package app.camera.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class AddCameraHeaderBinding extends ViewDataBinding {

    /**
     * ConnectWifiBinding reads this in executeBindings. Assigning it directly skips the dirty bit
     * and the rebind that setViewModel adds.
     */
    public AddCameraModel viewModel;

    public final AppCompatButton button;

    public final AppToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    /**
     * Every view is stored as given. A null passed here only shows up when a subclass later
     * touches that view.
     */
    public AddCameraHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppToolbar toolbar, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(AddCameraModel ViewModel);

}
