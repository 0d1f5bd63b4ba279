/*
 * Gives the verification screen's views to callers as final fields, so code can reach the PIN
 * input, countdown text and buttons without looking them up. A subclass maps the inflated views
 * and calls the constructor, which first hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.ui.register.verification.PinEditText;

public abstract class VerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView resendButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final PinEditText pinInput;

  /**
   * Arguments are matched by position only, and most are TextView subtypes, so a swapped pair
   * still compiles but binds the wrong widget.
   */
  public VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerIv, AppCompatTextView resendButton, TextView confirmButton,
      TextView textViewMissOTP, TextView textViewOTP, AppToolbar toolbar, TextView guideText,
      TextView countdownText, PinEditText pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendButton = resendButton;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.guideText = guideText;
    this.countdownText = countdownText;
    this.pinInput = pinInput;
  }
}
