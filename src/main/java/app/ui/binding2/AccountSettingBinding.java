/*
 * Concrete binding for a seven-slot layout: mapBindings places the root in slot 0 and six
 * id-tagged views in slots 1 to 6. The private constructor passes them to ToolbarListBinding,
 * which keeps the text, image, list and toolbar. No variables are bound, so the dirty flag only
 * marks a pending, empty rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AccountSettingBinding extends ToolbarListBinding {

    public static final android.util.SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.viewHeader, 2);
        viewIds.put(R.id.guideLineH1, 3);
        viewIds.put(R.id.itemSettingRv, 4);
        viewIds.put(R.id.accountNameTv, 5);
        viewIds.put(R.id.editAccountIv, 6);
    }
    public AccountSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private AccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.guideLineH1) and slot 2 (R.id.viewHeader) are passed, but
        // ToolbarListBinding stores neither. Slot 4, R.id.itemSettingRv, becomes its recyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no variables are bound. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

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
