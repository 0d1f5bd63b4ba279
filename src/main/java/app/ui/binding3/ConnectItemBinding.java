/*
 * Binds one row of a connection list: an icon, a name and a description inside a RelativeLayout
 * root. The private constructor casts the four-slot array filled through viewIds. It passes the
 * image first, then the description (slot 3), then the name (slot 1), matching AddDeviceItemBaseBinding's
 * parameter order. invalidateAll() marks the row dirty when it is built, and executeBindings() clears the mark without
 * changing the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ConnectItemBinding extends AddDeviceItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final android.widget.RelativeLayout rootLayout;

    static {
        viewIds.put(R.id.tv_name_connect, 1);
        viewIds.put(R.id.ic_connect, 2);
        viewIds.put(R.id.tvDescription, 3);
    }


    public ConnectItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ConnectItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tagging the root with this binding lets a caller that holds only the row view retrieve
        // the binding via getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Inflates item_add_device and returns the binding the mapper builds for it.
    public static ConnectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_add_device, root,
                attachToRoot, null);
    }
}
