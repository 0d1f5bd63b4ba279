/*
 * Declares the views of one camera event list item as final fields: the event image, type icon,
 * seek bar, timeline and time label. CameraEventItemBindingImpl fills them by passing casts of its
 * view array to this constructor in parameter order.
 */
package app.camera.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

public abstract class CameraEventItemBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant: other
   * classes read 0 at run time instead of inlining it, and it cannot serve as a switch case label.
   */
  public static final int DEFAULT_VALUE;

  public final RoundedImageView imvEvent;

  public final AppCompatImageView imvType;

  public final SeekBar seekBar;

  public final TimeLineView timeLine;

  public final AppCompatTextView tvTime;

  static {
    DEFAULT_VALUE = 0;
  }

  public CameraEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imvEvent, AppCompatImageView imvType, AppCompatImageView ivArrow,
      SeekBar seekBar, TimeLineView timeLine, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvEvent = imvEvent;
    this.imvType = imvType;
    this.seekBar = seekBar;
    this.timeLine = timeLine;
    this.tvTime = tvTime;
  }
}
