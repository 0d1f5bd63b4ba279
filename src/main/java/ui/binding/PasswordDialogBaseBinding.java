/*
 * Abstract data-binding base for the password dialog. It accepts the cancel, OK, password field
 * and title views but stores none of them, and forwards only the component, root and field count.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * No view is kept as a field, so subclasses must hold any view they need themselves.
 */
public abstract class PasswordDialogBaseBinding extends ViewDataBinding {
  public PasswordDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatEditText edtPassword,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
