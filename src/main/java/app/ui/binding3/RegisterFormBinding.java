/*
 * Holds the register form's views for a layout binding subclass: the send text, terms checkbox,
 * email and password inputs, password match text, forward icon, toolbar and email warning text.
 * The constructor takes the layout's views in a fixed order. It forwards the binding component,
 * root and local field count to ViewDataBinding and stores those eight views as final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public final TextView textViewSend;
    public final AppCompatCheckBox emailCheckBox;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText phoneInput;
    public final TextView textViewMatchPassword;
    public final AppCompatImageView iconImage;
    public final AppToolbar toolbar;
    public final TextView textViewWarningEmail;

    /**
     * Arguments are positional: textViewSend and textViewMatchPassword are both TextView, so
     * swapping them, or the two edit texts, compiles but binds the wrong views.
     */
    public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView textViewSend

            , AppCompatCheckBox emailCheckBox

            , AppCompatEditText passwordInput

            , AppCompatEditText phoneInput

            , TextView textViewMatchPassword

            , AppCompatImageView iconImage
            , LinearLayoutCompat viewBottom
            , LinearLayoutCompat viewTop
            , LinearLayout viewContent

            , ImageView iconPhone

            , TextView textViewTitle

            , AppToolbar toolbar

            , TextView textViewWarningEmail

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textViewSend = textViewSend;
        this.emailCheckBox = emailCheckBox;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.textViewMatchPassword = textViewMatchPassword;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.textViewWarningEmail = textViewWarningEmail;
    }

}
