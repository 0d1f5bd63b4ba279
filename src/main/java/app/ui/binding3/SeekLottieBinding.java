/*
 * Abstract binding base for the curtain control screen: a toolbar, a SeekBar, a LottieAnimationView,
 * three command texts (primary, secondary, tertiary), a status text and an action text. Subclasses
 * pass all mapped views in constructor order. Only the eight views assigned below are kept as
 * fields, for screen code to reach them directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SeekLottieBinding extends ViewDataBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final LottieAnimationView animationView;

  public final AppCompatTextView tertiaryText;

  public final SeekBar seekBar;

  public final AppToolbar toolbar;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  /**
   * Parameter order matters: callers pass views by position. For example, the header text comes
   * first and the toolbar seventh.
   */
  public SeekLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvHeader,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, SeekBar seekBar,
      AppCompatTextView temperature, AppToolbar toolbar, AppCompatTextView statusText, AppCompatTextView tvUnit,
      AppCompatTextView actionText, LottieAnimationView animationView, View viewTemperature, View viewTime,
      View viewTimeHolder, View viewTimeHolder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.animationView = animationView;
    this.tertiaryText = tertiaryText;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
