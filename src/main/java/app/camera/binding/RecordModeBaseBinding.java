/*
 * A base for a record mode screen with three radio choices. It exposes the three buttons so code
 * can read or set the selected mode.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecordModeBaseBinding extends ViewDataBinding {

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    /**
     * The RadioGroup is accepted but not stored, so only the buttons can be reached through this
     * class.
     */
    public RecordModeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioGroup group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
    }


}
