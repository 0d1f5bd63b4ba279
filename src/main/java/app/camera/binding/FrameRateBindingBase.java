/*
 * Holds the rbH264 and rbH265 radio buttons of a frame-rate setting for a subclass. The
 * constructor forwards the binding arguments to ViewDataBinding and stores both buttons.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRateBindingBase extends ViewDataBinding {

    public final RadioButton rbH264;


    public final RadioButton rbH265;


    public FrameRateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, RadioButton rbH264, RadioButton rbH265, RadioGroup rgSettingFrameRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbH264 = rbH264;
        this.rbH265 = rbH265;
    }


}
