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
  public final AppCompatButton btnSubmit;

  public final AppCompatEditText edtDeviceName;

  public final AppCompatEditText edtPhoneNumber;

  public final AppCompatTextView tvDeviceName;

  public final AppToolbar toolbar;

  /**
   * edtDeviceName comes before edtPhoneNumber and both are AppCompatEditText, so a swapped call
   * would compile. Here the toolbar comes after four text views, not near the start as in most
   * sibling bases.
   */
  public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText edtDeviceName, AppCompatEditText edtPhoneNumber,
      AppCompatTextView tvDeviceName, AppCompatTextView tvInfoDeviceName,
      AppCompatTextView tvInfoPhoneNumber, AppCompatTextView tvPhoneNumber, AppToolbar toolbar,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtDeviceName = edtDeviceName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvDeviceName = tvDeviceName;
    this.toolbar = toolbar;
  }
}
