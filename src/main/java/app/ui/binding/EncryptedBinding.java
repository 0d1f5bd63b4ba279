/*
 * Binds a layout holding a single encrypted button in slot 1 and a RelativeLayout root in slot 0,
 * located through sViewsWithIds and mapBindings with a count of 2. The button is cast to TextView and handed
 * to EncryptedBaseBinding. The constructor then clears the plain tag on rootLayout, stores this
 * binding under the keyed tag R.id.dataBinding on root and calls invalidateAll(). With no observed fields, onFieldChange()
 * returns false and dirtyFlags only switches between 0x1 from invalidateAll() and 0 from executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class EncryptedBinding extends EncryptedBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_encrypted, 1);
    }

    public final RelativeLayout rootLayout;

    public EncryptedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EncryptedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
            return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
