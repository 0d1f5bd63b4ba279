/*
 * Binds a color result layout, with a color wheel and a result text, to ColorWheelBinding.
 * mapBindings fills three slots: the root ConstraintLayout at 0, the ColorWheel at 1 and the text
 * at 2. The private constructor hands slots 1 and 2 to the superclass, keeps the root here, tags
 * it with the binding and queues a rebind; with no variables, that rebind only clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.antonpopoff.colorwheel.ColorWheel;
import com.jalrolix.VTHome.R;

public class ColorResultBinding extends ColorWheelBinding {

    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.ivColor, 1);
        idIndexes.put(R.id.tvResult, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ColorResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private ColorResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 comes from the ivColor id and is cast to ColorWheel, so the layout view with that
        // id must be a ColorWheel or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ColorWheel) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
