/*
 * Gives callers typed access to a Wi-Fi entry form: SSID and password fields, a show-password
 * icon, a remember-password checkbox, a next button and the toolbar. A subclass finds these views
 * in the inflated tree and passes them to the constructor. The constructor forwards the root and
 * field count to ViewDataBinding and keeps the fields final. Callers read the fields directly;
 * nothing here reacts to text or clicks.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class WifiConfigBinding extends ViewDataBinding {
    public final AppCompatButton btnNext;
    public final AppCompatCheckBox checkboxRememberPassword;
    public final AppCompatEditText edtPassword;
    public final AppCompatEditText edtSSID;
    public final AppCompatImageView ivShowPassword;
    public final LinearLayoutCompat layoutSSID;
    public final AppToolbar toolBar;

    /**
     * Some neighbouring arguments share a type: edtPassword comes before edtSSID, and ivIcon
     * before ivShowPassword. Passing them in the wrong order still compiles but stores the wrong
     * view in the field.
     */
    public WifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton btnNext,
                                AppCompatCheckBox checkboxRememberPassword,
                                AppCompatEditText edtPassword,
                                AppCompatEditText edtSSID,
                                AppCompatImageView ivIcon,
                                AppCompatImageView ivShowPassword,
                                LinearLayoutCompat layoutPassword,
                                LinearLayoutCompat layoutSSID,
                                com.jalrolix.vht.core.utils.custom.AppToolbar toolBar,
                                AppCompatTextView tvConnectionAvailable,
                                AppCompatTextView tvPleaseChooseWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.checkboxRememberPassword = checkboxRememberPassword;
        this.edtPassword = edtPassword;
        this.edtSSID = edtSSID;
        this.ivShowPassword = ivShowPassword;
        this.layoutSSID = layoutSSID;
        this.toolBar = toolBar;
    }
}
