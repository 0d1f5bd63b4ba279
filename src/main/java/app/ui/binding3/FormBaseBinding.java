/*
 * Abstract binding base for an email and validation code form with a terms checkbox and submit
 * area. Its constructor takes twelve views in a fixed order and forwards the binding component,
 * root and local field count to ViewDataBinding. It declares no view fields of its own.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btValidate, AppCompatCheckBox cbTerm, AppCompatEditText edtEmail,
      AppCompatEditText edtValidateCode, ImageView ivEmail, ImageView ivLogo,
      LinearLayout llAgreeTerm, RelativeLayout rlInput, RelativeLayout rlSubmit,
      TextView tvInfoSubmit, TextView tvInputTitle, TextView tvValidateCode) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
