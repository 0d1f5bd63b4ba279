/*
 * Abstract binding base for a screen with a toolbar, a SeekBar, a LottieAnimationView, two text
 * buttons and text views for speed, time and remaining minutes. Subclasses pass all mapped views
 * in constructor order. Only the eight views assigned below are kept as fields, for screen code to
 * reach them directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SeekLottieBinding extends ViewDataBinding {
  public final AppCompatTextView btnLeft;

  public final AppCompatTextView btnRight;

  public final LottieAnimationView animationView;

  public final AppCompatTextView remainMinutes;

  public final SeekBar seekBar;

  public final AppToolbar toolbar;

  public final AppCompatTextView tvSpeed;

  public final AppCompatTextView tvTime;

  /**
   * Parameter order matters: callers pass views by position. For example, the header text comes
   * first and the toolbar seventh.
   */
  public SeekLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvHeader,
      AppCompatTextView btnLeft, AppCompatTextView btnRight, AppCompatTextView remainMinutes, SeekBar seekBar,
      AppCompatTextView temperature, AppToolbar toolbar, AppCompatTextView tvSpeed, AppCompatTextView tvUnit,
      AppCompatTextView tvTime, LottieAnimationView animationView, View viewTemperature, View viewTime,
      View viewTimeHolder, View viewTimeHolder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.animationView = animationView;
    this.remainMinutes = remainMinutes;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }
}
