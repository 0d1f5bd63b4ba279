/*
 * Abstract binding base for a home edit form. It stores the save and clear buttons, the name and
 * address fields, the toolbar and the location view as public final fields. Screen code reaches
 * these fields directly, and the concrete subclass supplies every view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class HomeEditBaseBinding extends ViewDataBinding {
  public final TextView saveButton;

  public final ImageView clearButton;

  public final AppCompatEditText addressEdit;

  public final AppCompatEditText homeNameEdit;

  public final AppToolbar toolbar;

  public final View locationView;

  /**
   * addressEdit and homeNameEdit are both AppCompatEditText, so swapping them in a caller would
   * compile but bind the wrong fields. HomeEditBinding passes bindings[8] as the address and
   * bindings[4] as the name.
   */
  public HomeEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveButton, ImageView clearButton, AppCompatEditText addressEdit,
      AppCompatEditText homeNameEdit, AppCompatImageView icArrowLocation, RelativeLayout rlHome,
      RelativeLayout rlLocation, AppToolbar toolbar, AppCompatTextView tvLocationTitle,
      TextView tvTitle, View locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.clearButton = clearButton;
    this.addressEdit = addressEdit;
    this.homeNameEdit = homeNameEdit;
    this.toolbar = toolbar;
    this.locationView = locationView;
  }
}
