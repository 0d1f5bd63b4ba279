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
  public final TextView btSave;

  public final ImageView btnClear;

  public final AppCompatEditText edtAddress;

  public final AppCompatEditText edtHomeName;

  public final AppToolbar toolbar;

  public final View viewLocation;

  /**
   * edtAddress and edtHomeName are both AppCompatEditText, so swapping them in a caller would
   * compile but bind the wrong fields. HomeEditBinding passes bindings[8] as the address and
   * bindings[4] as the name.
   */
  public HomeEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, ImageView btnClear, AppCompatEditText edtAddress,
      AppCompatEditText edtHomeName, AppCompatImageView icArrowLocation, RelativeLayout rlHome,
      RelativeLayout rlLocation, AppToolbar toolbar, AppCompatTextView tvLocationTitle,
      TextView tvTitle, View viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btnClear = btnClear;
    this.edtAddress = edtAddress;
    this.edtHomeName = edtHomeName;
    this.toolbar = toolbar;
    this.viewLocation = viewLocation;
  }
}
