/*
 * Abstract binding base that keeps a toolbar and one description text view taken from its
 * constructor. Subclasses supply views in parameter order, and only the first two views are
 * stored.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class CompatibleBaseBinding extends ViewDataBinding {
  public final AppToolbar toolbar;

  public final AppCompatTextView titleText;

  public CompatibleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar, AppCompatTextView titleText, AppCompatTextView tvDescription1,
      AppCompatTextView tvDescription2, AppCompatTextView tvDescription3,
      AppCompatTextView tvDescription4) {
    // The field count is passed through unchanged; this class tracks no observables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
