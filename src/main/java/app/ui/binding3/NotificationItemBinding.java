/*
 * Binds a notification card layout to CardBinding. mapBindings collects seven views into an array
 * indexed by idIndexes, with the root CardView in slot 0. The private constructor passes them to
 * the superclass in an order that differs from the slot numbers. After construction the binding is
 * tagged on the root and a rebind is scheduled; since no variables exist, executeBindings only
 * resets dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class NotificationItemBinding extends CardBinding {

    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.rlHome, 1);
        idIndexes.put(R.id.ivDevice, 2);
        idIndexes.put(R.id.tvTitle, 3);
        idIndexes.put(R.id.tvTime, 4);
        idIndexes.put(R.id.tvMessage, 5);
        idIndexes.put(R.id.viewBottom, 6);
    }

    public long dirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the CardBinding constructor. For example, the message text is
        // slot 5 and the time is slot 4, yet message is passed first. Swapping two
        // AppCompatTextView entries here would attach the wrong views with no compile or runtime
        // error.
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (View) bindings[6]);
        this.cardView.setTag(null);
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
