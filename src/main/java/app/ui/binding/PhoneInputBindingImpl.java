/*
 * Concrete binding for the phone entry screen, with five view slots and no observed fields. The
 * private constructor casts the toolbar (1), title (2), phone field (3) and OK button (4) into the
 * base constructor. It then clears the root's plain tag, stores itself on the root under
 * R.id.dataBinding and calls invalidateAll(). After that, dirtyFlags moves between 1, set by invalidateAll(), and 0, set
 * by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class PhoneInputBindingImpl extends PhoneInputBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.et_phone, 3);
        viewIds.put(R.id.btOK, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 but is 1 by the end of construction, because the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: indexes 0 to 4, with the root RelativeLayout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (AppToolbar) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view fetch this binding with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so no change is handled.
     */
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
