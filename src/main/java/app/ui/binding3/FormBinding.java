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
  public final AppCompatCheckBox checkBox;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatEditText thirdInput;

  public final AppCompatEditText fourthInput;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppToolbar toolBar;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkBox, TextView firstInput, TextView secondInput, AppCompatCheckBox thirdInput,
      AppCompatEditText fourthInput, AppCompatEditText tvDescription, AppCompatEditText tvTitle,
      AppCompatEditText tvUrl, AppCompatImageView tvUsername, AppCompatImageView itemTitle,
      LinearLayoutCompat itemUrl, LinearLayoutCompat itemUsername, LinearLayoutCompat itemUsername1,
      LinearLayoutCompat itemUsername2, ImageView itemUsername3, AppToolbar toolBar,
      TextView viewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are filled by position: checkBox from the fourth view (the AppCompatCheckBox) and
    // the four edit fields from the fifth to eighth. In order, those go to firstInput,
    // secondInput, thirdInput and fourthInput.
    this.checkBox = thirdInput;
    this.firstInput = fourthInput;
    this.secondInput = tvDescription;
    this.thirdInput = tvTitle;
    this.fourthInput = tvUrl;
    // The two clear icons come from the ninth and tenth views, both AppCompatImageView, in that
    // order.
    this.firstIcon = tvUsername;
    this.secondIcon = itemTitle;
    this.toolBar = toolBar;
    // tvDescription and tvTitle take the second and third views, both plain TextViews.
    this.tvDescription = firstInput;
    this.tvTitle = secondInput;
  }
}
