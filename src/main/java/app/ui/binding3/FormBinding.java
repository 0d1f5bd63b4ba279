/*
 * Abstract binding base for a form with title, description, URL and username edit fields, a check
 * box, two clear icons and a toolbar. Subclasses pass many mapped views in constructor order. Only
 * ten of them are stored, chosen by position.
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

public abstract class FormBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkbox;

  public final AppCompatEditText edtDescription;

  public final AppCompatEditText edtTitle;

  public final AppCompatEditText edtUrl;

  public final AppCompatEditText edtUsername;

  public final AppCompatImageView icClearUrl;

  public final AppCompatImageView icClearUsername;

  public final AppToolbar toolBar;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkbox, TextView edtDescription, TextView edtTitle, AppCompatCheckBox edtUrl,
      AppCompatEditText edtUsername, AppCompatEditText tvDescription, AppCompatEditText tvTitle,
      AppCompatEditText tvUrl, AppCompatImageView tvUsername, AppCompatImageView itemTitle,
      LinearLayoutCompat itemUrl, LinearLayoutCompat itemUsername, LinearLayoutCompat itemUsername1,
      LinearLayoutCompat itemUsername2, ImageView itemUsername3, AppToolbar toolBar,
      TextView viewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are filled by position: checkbox from the fourth view (the AppCompatCheckBox) and
    // the four edit fields from the fifth to eighth. In order, those go to edtDescription,
    // edtTitle, edtUrl and edtUsername.
    this.checkbox = edtUrl;
    this.edtDescription = edtUsername;
    this.edtTitle = tvDescription;
    this.edtUrl = tvTitle;
    this.edtUsername = tvUrl;
    // The two clear icons come from the ninth and tenth views, both AppCompatImageView, in that
    // order.
    this.icClearUrl = tvUsername;
    this.icClearUsername = itemTitle;
    this.toolBar = toolBar;
    // tvDescription and tvTitle take the second and third views, both plain TextViews.
    this.tvDescription = edtDescription;
    this.tvTitle = edtTitle;
  }
}
