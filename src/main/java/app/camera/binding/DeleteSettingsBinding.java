/*
 * Abstract base for a storage settings screen binding that keeps a toolbar, a format button and
 * text views named for total, used and available data and an old-save time as public final fields.
 * A subclass such as StorageFormatBinding passes twenty views in this constructor's fixed order.
 * Every field takes the view at its argument position, so the subclass's cast order decides what
 * each field points to.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeleteSettingsBinding extends ViewDataBinding {

  public final AppCompatButton formatButton;

  public final AppToolbar toolbar;

  public final AppCompatTextView timeOldSaveText;

  public final AppCompatTextView totalAvailText;

  public final AppCompatTextView totalDataText;

  public final AppCompatTextView totalUsedText;

  public DeleteSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton clearButton, AppCompatButton formatButton, AppCompatImageView imageView7,
      RadioButton automaticRadio, RadioButton handMadeRadio, RadioGroup radioGroup,
      SwitchCompat activeSwitch, AppToolbar toolbar, AppCompatTextView timeOldSaveText,
      AppCompatTextView titleText, AppCompatTextView titleDeleteText,
      AppCompatTextView emptyDataTitleText, AppCompatTextView totalDataTitleText,
      AppCompatTextView usedTitleText, AppCompatTextView totalAvailText,
      AppCompatTextView totalDataText, AppCompatTextView totalUsedText,
      AppCompatTextView viewInformationText, View contentView, View view13) {
    // _localFieldCount is the number of observed data fields, which the subclass shown passes as
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.formatButton = formatButton;
    this.toolbar = toolbar;
    this.timeOldSaveText = timeOldSaveText;
    this.totalAvailText = totalAvailText;
    this.totalDataText = totalDataText;
    this.totalUsedText = totalUsedText;
  }
}
