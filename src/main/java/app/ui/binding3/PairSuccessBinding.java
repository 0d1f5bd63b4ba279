/*
 * Binds the device-naming screen: a success icon and title, a name input, a room list, a
 * suggested-room list, their containers and a done button. The public constructor requests a
 * twelve-slot array located through viewIds. The private constructor casts slots 1 to 11 in the
 * order ListScreenBinding expects and keeps slot 0 as rootLayout. There is no data variable, so
 * the dirty flag only records that invalidateAll() ran, and executeBindings() resets it without updating any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class PairSuccessBinding extends ListScreenBinding {
    /**
     * Eleven entries map to slots 1 through 11; the count 12 in the public constructor must stay
     * one more than the largest slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.btnDone, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.ivIcon, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTitleSuccess, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.viewDeviceName, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.tvDeviceNameTitle, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.edtDeviceName, 7);
        viewIds.put(com.jalrolix.VTHome.R.id.layoutSelectRoom, 8);
        viewIds.put(com.jalrolix.VTHome.R.id.rvRoom, 9);
        viewIds.put(com.jalrolix.VTHome.R.id.layoutSuggestRoom, 10);
        viewIds.put(com.jalrolix.VTHome.R.id.rvSuggestRoom, 11);
    }


    public PairSuccessBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private PairSuccessBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers: the button is slot 2
        // but the edit text (slot 7) comes second, so adding a view means editing both viewIds and
        // this list.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the layout has been located.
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
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
