/*
 * Abstract binding base for a phone entry screen. The constructor receives the OK button, phone
 * field, toolbar and title text, but keeps only the toolbar as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class PhoneInputBinding extends ViewDataBinding {
    public final AppToolbar toolbar;

    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btOK, AppCompatEditText etPhone, AppToolbar toolbar,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
