/*
 * Builds the add-room screen binding from an inflated root. The public constructor passes the root
 * and viewIdIndexes to ViewDataBinding.mapBindings, and the private one casts the resulting entries into the
 * order AddRoomBinding expects. It keeps entry 0 as the root ConstraintLayout and tags the root
 * with this binding. No data is bound, so the flag only records a requested rebind: invalidateAll
 * sets it, executeBindings clears it, and onFieldChange never sets it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AddRoomBindingImpl extends AddRoomBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Indices 1 to 6 must agree with the casts in the private constructor. For example,
        // edt_name at 4 is cast to AppCompatEditText, so moving it without changing the cast gives
        // a ClassCastException or the wrong view.
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.ll_add_room, 2);
        viewIdIndexes.put(R.id.tv_title, 3);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.edt_name, 4);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.btn_clear, 5);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.btn_delete, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public AddRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 passed here matches entries 0 to 6 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private AddRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (AppCompatEditText) bindings[4],
                (RelativeLayout) bindings[2],
                (AppToolbar) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial -1 with 1, and the first executeBindings
            // clears it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
