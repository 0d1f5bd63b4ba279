/*
 * Abstract binding base for a four-step indicator screen with a next button and toolbar; it keeps
 * btNext, the toolbar and the third step label as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class StepIndicatorBaseBinding extends ViewDataBinding {
  public final TextView btNext;

  public final AppToolbar toolbar;

  public final AppCompatTextView tvStep3;

  /**
   * The step labels arrive in order, tvStep1 through tvStep4, and the third is the one stored in a
   * field.
   */
  public StepIndicatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNext, AppToolbar toolbar, AppCompatTextView tvStep1, AppCompatTextView tvStep2,
      AppCompatTextView tvStep3, AppCompatTextView tvStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.toolbar = toolbar;
    this.tvStep3 = tvStep3;
  }
}
