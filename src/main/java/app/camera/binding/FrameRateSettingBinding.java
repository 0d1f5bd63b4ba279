/*
 * Exposes the four frame-rate radio buttons of a settings layout as named fields; the enclosing
 * RadioGroup is passed in but not kept.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRateSettingBinding extends ViewDataBinding {

    public final RadioButton fps10Button;
    public final RadioButton fps15Button;
    public final RadioButton fps20Button;
    public final RadioButton fps5Button;

    /**
     * Buttons arrive in the order 10, 15, 20, 5 fps, and the subclass orders its array entries to
     * match.
     */
    public FrameRateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton rb10Fps, RadioButton rb15Fps, RadioButton rb20Fps, RadioButton rb5Fps, RadioGroup rgSettingFrameRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fps10Button = rb10Fps;
        this.fps15Button = rb15Fps;
        this.fps20Button = rb20Fps;
        this.fps5Button = rb5Fps;
    }

}
