/*
 * Abstract base binding that stores a ColorWheel view for subclasses such as ColorResultBinding,
 * after forwarding the component, root and field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.antonpopoff.colorwheel.ColorWheel;

public abstract class ColorWheelBinding extends ViewDataBinding {

    public final ColorWheel colorWheel;

    public ColorWheelBinding(Object bindingComponent, View root, int localFieldCount,
                                ColorWheel colorWheel, AppCompatTextView tvResult) {
        super(bindingComponent, root, localFieldCount);
        this.colorWheel = colorWheel;
    }
}
