/*
 * Binds a screen made of a toolbar, a name field and a continue button. mapBindings finds each
 * view and puts it in a fixed slot of an array, and those slots are handed to
 * SearchToolbarBaseBinding. After that the binding tracks only one dirty flag, because no
 * variables or observable fields are bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class RoomNameBinding extends SearchToolbarBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the array size of 4 passed below must be one more than the highest slot, which is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.edtName, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RoomNameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private RoomNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in the order of the super constructor's parameters, not in slot order:
        // the button in slot 3 comes first and the toolbar in slot 1 comes last. A local field
        // count of 0 means no observable is watched.
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatEditText) bindings[2],
                (AppToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this object from
        // the view. invalidateAll then marks the binding dirty so that the first rebind is
        // scheduled.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag. hasPendingBindings is therefore
            // true only between invalidateAll and this call.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
