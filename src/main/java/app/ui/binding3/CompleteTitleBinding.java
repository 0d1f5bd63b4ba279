/*
 * Abstract view binding exposing the btnDone text view as a public final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompleteTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  /**
   * Views arrive by position after the three ViewDataBinding arguments, so btnDone must be the
   * fourth argument.
   */
  public CompleteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, LinearLayout titleCompleteLl, TextView tvMessage, TextView tvTitle,
      View viewCenterVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }
}
