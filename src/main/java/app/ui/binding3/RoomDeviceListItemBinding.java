/*
 * Binds a device list item, a CardView root around a RelativeLayout with a title text, to fields
 * of RelativeTextBinding. It follows the same construction steps as the other bindings but keeps
 * its root as a CardView named rootView.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RoomDeviceListItemBinding extends RelativeTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlItemDevice, 1);
        // The title id is taken from a different generated R class than rlItemDevice.
        viewIds.put(com.tuya.sdk.log.R.id.tv_title, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final CardView rootView;

    public RoomDeviceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private RoomDeviceListItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (CardView) bindings[0];
        // Clears the root's tag before the binding is attached under its own key on the next line.
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a different bit than the other bindings in this package, but hasPendingBindings
            // only tests for nonzero, so the effect is the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
