/*
 * Binds a fifteen-view form layout that has no data variables. mapBindings fills 16 slots: the
 * RelativeLayout root in slot 0, then rows, labels, icons and three AppCompatEditText fields. The
 * private constructor forwards these, cast, to FormScreenBinding in that class's parameter order.
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ChangePasswordBindingImpl extends FormScreenBinding  {

    public static final android.util.SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    static {
        // Ids come from two R classes: the imported one for slots 1, 2 and 7, and the fully
        // qualified one for the rest. mapBindings matches views by numeric id alone, so each entry
        // must equal the id the inflated layout actually carries.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.divider, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.rl_current_account, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_label, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_email, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.rlOldPassword, 6);
        viewIds.put(R.id.iv_password, 7);
        viewIds.put(com.jalrolix.VTHome.R.id.et_old_password, 8);
        viewIds.put(com.jalrolix.VTHome.R.id.rlNewPassword, 9);
        viewIds.put(com.jalrolix.VTHome.R.id.iv_new_password, 10);
        viewIds.put(com.jalrolix.VTHome.R.id.et_new_password, 11);
        viewIds.put(com.jalrolix.VTHome.R.id.rlConfirmPassword, 12);
        viewIds.put(com.jalrolix.VTHome.R.id.icon_password, 13);
        viewIds.put(com.jalrolix.VTHome.R.id.et_confirm_password, 14);
        viewIds.put(com.jalrolix.VTHome.R.id.tvForgotPassword, 15);
    }
    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 covers slots 0 to 15; slot 15 is R.id.tvForgotPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain View in slot 2 comes first, and the three edit fields follow as slots 14, 11
        // and 8. Reordering the superclass parameters means reordering these casts too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses the same dataBinding tag key as the other bindings here. It is taken from the fully
        // qualified R class because the imported R is a different class.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
            // Any nonzero value, such as 1 after invalidateAll, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
