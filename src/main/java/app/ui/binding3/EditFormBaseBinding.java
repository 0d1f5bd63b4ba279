/*
 * Abstract binding base for a device name and phone number form that exposes the submit button,
 * both edit texts, the name label and the toolbar as public final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class EditFormBaseBinding extends ViewDataBinding {
  public final AppCompatButton buttonSave;

  public final AppCompatEditText editTextEmail;

  public final AppCompatEditText editTextName;

  public final AppCompatTextView editTextPhoneNumber;

  public final AppToolbar toolbar;

  /**
   * editTextEmail comes before editTextName and both are AppCompatEditText, so a swapped call
   * would compile. Here the toolbar comes after four text views, not near the start as in most
   * sibling bases.
   */
  public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSave, AppCompatEditText editTextEmail, AppCompatEditText editTextName,
      AppCompatTextView editTextPhoneNumber, AppCompatTextView tvInfoDeviceName,
      AppCompatTextView tvInfoPhoneNumber, AppCompatTextView tvPhoneNumber, AppToolbar toolbar,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.toolbar = toolbar;
  }
}
