/*
 * Binds the inflated delete-account form to typed view fields and keeps a one-bit dirty state. The
 * public constructor asks ViewDataBinding.mapBindings for an eight-slot view array located through viewIds.
 * The private constructor casts each slot, hands seven of them to ActionFormBinding and keeps slot
 * 0 as rootLayout. Construction ends with invalidateAll(), which marks the binding dirty; hasPendingBindings() reports that
 * state, and executeBindings() clears it without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class DeleteAccountBinding extends ActionFormBinding {
    /**
     * Maps each view resource id to its slot in the bindings array; slots 1 to 7 here must match
     * the indices the private constructor casts.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1L;


    public final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.divider, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_note_delete_account, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.cb_agree_terms, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_label_input_infor, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_email, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.bt_send_verifyCode, 7);
    }


    public DeleteAccountBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 8 is the array length: slot 0 for the root plus the seven mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private DeleteAccountBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.CheckBox) bindings[4]
                , (android.view.View) bindings[2]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
        // Always false, in line with the 0 local fields passed to the superclass constructor.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
