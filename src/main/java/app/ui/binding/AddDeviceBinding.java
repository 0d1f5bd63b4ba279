/*
 * Declares the abstract base for the add device screen binding, keeping the add button and the
 * toolbar as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AddDeviceBinding extends ViewDataBinding {

    public final AppCompatButton btnAddDevice;
    public final AppToolbar toolbar;
    public final EditText edtDeviceSerial;
    public final EditText edtValidateCode;

    /**
     * The addDeviceBtn argument becomes btnAddDevice. The serial and validate code inputs are
     * kept; their rows are received but no field holds them.
     */
    public AddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addDeviceBtn, EditText edtDeviceSerial, EditText edtValidateCode, RelativeLayout rlInputDeviceSerial, RelativeLayout rlInputValidateCode, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevice = addDeviceBtn;
        this.toolbar = toolbar;
        this.edtDeviceSerial = edtDeviceSerial;
        this.edtValidateCode = edtValidateCode;
    }
}
