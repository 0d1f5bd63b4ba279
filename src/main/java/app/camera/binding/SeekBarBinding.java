/*
 * Abstract base for a binding that keeps a seek bar and a value label as public final fields; a
 * concrete subclass finds these views in its layout and passes them to this constructor.
 */
package app.camera.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

  public final SeekBar seekBar;

  public final AppCompatTextView valueText;

  public SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.valueText = valueText;
  }
}
