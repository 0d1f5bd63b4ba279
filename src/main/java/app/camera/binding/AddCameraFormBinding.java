/*
 * A base for the add-camera form. It holds the button, the name input, the type spinner, the
 * toolbar and the AddCameraModel. AddCameraFormImplBinding maps the views, keeps them in step with
 * the model's LiveData fields and writes user edits back.
 */
package app.camera.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class AddCameraFormBinding extends ViewDataBinding {

    /**
     * AddCameraFormImplBinding reads this in executeBindings and in both change listeners. While
     * it is null, the button stays disabled and edits are not written anywhere.
     */
    public AddCameraModel viewModel;

    public final AppCompatButton button;

    public final AppCompatEditText inputName;

    public final AppCompatSpinner spinnerType;

    public final AppToolbar toolbar;

    /**
     * Only four of the ten views passed in are kept in fields; the rest are discarded. Arguments
     * are matched by position, so the order matters.
     */
    public AddCameraFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatEditText inputName, NestedScrollView layoutDetail, LinearLayout llMain, AppCompatSpinner spinnerType, AppToolbar toolbar, TextView tvCameraModel, TextView tvCameraPassword, TextView tvCameraSerial, TextView tvErrorDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputName = inputName;
        this.spinnerType = spinnerType;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the model and request a rebind, or the views keep showing the old
     * model's values.
     */
    public abstract void setViewModel(AddCameraModel ViewModel);

}
