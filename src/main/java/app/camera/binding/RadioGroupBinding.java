/*
 * Base binding that exposes three radio buttons from a layout. Subclasses map the views and pass
 * them in through the constructor in gentle, repeated, silent order, followed by the group.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * A DataBinding base class for layouts containing a RadioGroup.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {

    /**
     * The "rbGentle" RadioButton.
     */
    public final RadioButton gentleButton;

    /**
     * The "rbRepeated" RadioButton.
     */
    public final RadioButton repeatedButton;

    /**
     * The "rbSilent" RadioButton.
     */
    public final RadioButton silentButton;

    public RadioGroupBinding(Object lc, View v, int flags,
            RadioButton gentleButton,
            RadioButton repeatedButton,
            RadioButton silentButton,
            RadioGroup rgSettingDetect) {
        // flags reaches ViewDataBinding's constructor as its count of observed local fields;
        // DetectSettingBinding passes 0.
        super(lc, v, flags);
        this.gentleButton = gentleButton;
        this.repeatedButton = repeatedButton;
        this.silentButton = silentButton;
    }
}
