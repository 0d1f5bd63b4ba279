/*
 * Abstract binding for a pan control layout: a subclass passes in views it has already found, and
 * the constructor stores the auto button and the four direction buttons as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanControlBaseBinding extends ViewDataBinding {
    public final TextView btnAuto;
    public final ImageButton btnPanDown;
    public final ImageButton btnPanLeft;
    public final ImageButton btnPanRight;
    public final ImageButton btnPanUp;

    /**
     * The direction buttons arrive in the order down, left, right, up, and all four share the
     * ImageButton type, so a subclass can pass them out of order and still compile.
     */
    public PanControlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAuto, ImageButton btnPanDown, ImageButton btnPanLeft,
            ImageButton btnPanRight, ImageButton btnPanUp, View panBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuto = btnAuto;
        this.btnPanDown = btnPanDown;
        this.btnPanLeft = btnPanLeft;
        this.btnPanRight = btnPanRight;
        this.btnPanUp = btnPanUp;
    }
}
