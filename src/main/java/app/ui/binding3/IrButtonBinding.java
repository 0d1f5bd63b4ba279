/*
 * Declares a binding for a single Button with an IrDataResponse field that subclasses fill through
 * setData.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.model.home.IrDataResponse;

public abstract class IrButtonBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * The constructor does not set this, so it is null until setData assigns it.
     */
    public IrDataResponse mData;

    public final Button button;

    public IrButtonBinding(Object bindingComponent, View root, int i,
                           Button button) {
        super(bindingComponent, root, i);
        this.button = button;
    }

    public IrDataResponse getData() {
        return mData;
    }

    public abstract void setData(IrDataResponse data);

}
