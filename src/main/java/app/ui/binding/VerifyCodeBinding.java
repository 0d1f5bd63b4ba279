/*
 * Binds a layout with a title text, a code entry field and cancel and OK buttons.
 * ViewDataBinding.mapBindings returns an array indexed by the slot numbers in sViewsWithIds, with slot 0 as
 * the root. The public constructor fills that array, and the private one hands typed slots to the
 * superclass, stores this binding under the keyed tag R.id.dataBinding on the root and calls invalidateAll().
 * No fields are observed, so onFieldChange() never reports a change and dirtyFlags only moves between 0x1 set
 * by invalidateAll() and 0 set by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class VerifyCodeBinding extends EditDialogBaseBinding {

    /**
     * Maps view ids to slots 1–4. These numbers must match the indices read in the private
     * constructor, and the count 5 passed to mapBindings covers them plus the root slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_verify_code, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_ok, 4);
    }

    public final RelativeLayout rootLayout;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatEditText) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
