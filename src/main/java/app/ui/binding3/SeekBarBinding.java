/*
 * Holds the start and end SeekBar references for a layout binding. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores the two seek bars as
 * final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    public final SeekBar seekBarStart;
    public final SeekBar seekBarEnd;

    public SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount

            , SeekBar seekBarStart

            , TextView sliderValue

            , SeekBar seekBarEnd
            , TextView titleText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarStart = seekBarStart;
        this.seekBarEnd = seekBarEnd;
    }

}
