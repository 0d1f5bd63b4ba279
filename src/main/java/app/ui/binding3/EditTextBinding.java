/*
 * Abstract binding base for a text-entry screen with an edit field, a toolbar and a label. It
 * keeps those three of the views it is given as public final fields for screen code.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class EditTextBinding extends ViewDataBinding {
  public final AppCompatEditText inputField;

  public final AppToolbar toolBar;

  public final TextView tvLabel;

  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClear, TextView tvLabel, AppCompatEditText inputField,
      AppToolbar toolBar, TextView tvLabel2, TextView tvLabel3) {
    // Fields are assigned after the superclass constructor, so they are set before any subclass
    // code runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.toolBar = toolBar;
    this.tvLabel = tvLabel;
  }
}
