/*
 * Binds a screen with four send buttons, a progress image, a result text and a toolbar to typed
 * fields of FourButtonBinding. ViewDataBinding.mapBindings fills an eight-slot array through viewIds, the
 * private constructor casts slots 1 to 7, and slot 0 becomes rootLayout. Like the other bindings
 * here, it tracks a single dirty bit: invalidateAll() sets it at the end of construction and executeBindings() clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class SendDataBinding extends FourButtonBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.btnSendData, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.btnSendOff, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.btnSendON, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.btnSendConnected, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.tvResult, 7);
    }


    public SendDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private SendDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The buttons are passed from slots 6, 3, 5, 4, following the superclass's parameter order
        // rather than the order they were mapped; because all four share one type, swapping two of
        // these casts would bind the wrong button with no error.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Assigns rather than ORs, so any other bits are dropped; with no data variable, only
            // bit 0 is ever used.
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
}
