/*
 * Base binding that exposes a single GridLayout, which a subclass passes in along with the
 * ViewDataBinding arguments.
 */
package app.camera.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A DataBinding base class for layouts containing a Grid.
 */
public abstract class GridBinding extends ViewDataBinding {

    public final GridLayout gridLayout;

    public GridBinding(Object lc, View v, int flags,
            GridLayout grid) {
        super(lc, v, flags);
        // Stored as given; a null grid stays null.
        this.gridLayout = grid;
    }
}
