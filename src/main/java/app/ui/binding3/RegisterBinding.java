/*
 * Binds the registration form to fields held by FormBinding: name, phone and two password fields,
 * two show-password icons, a terms checkbox with its text, and a register button. Views are
 * located by id into an eighteen-slot array and cast to their widget types in the order
 * FormBinding's constructor takes them. The root RelativeLayout is kept here. No variables are
 * bound; dirtyFlags only marks whether a rebind is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class RegisterBinding extends FormBinding {

    /**
     * Seventeen ids map to slots 1 to 17. The tv_title id is read from a different generated R
     * class than the others.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.logoIv, 2);
        viewIds.put(com.tuya.sdk.log.R.id.tv_title, 3);
        viewIds.put(R.id.layoutName, 4);
        viewIds.put(R.id.edtName, 5);
        viewIds.put(R.id.layoutPhoneNumber, 6);
        viewIds.put(R.id.edtPhoneNumber, 7);
        viewIds.put(R.id.layoutPassword, 8);
        viewIds.put(R.id.edtPassword, 9);
        viewIds.put(R.id.ivShowPassword, 10);
        viewIds.put(R.id.layoutRepeatPassword, 11);
        viewIds.put(R.id.edtRepeatPassword, 12);
        viewIds.put(R.id.ivShowConfirmPassword, 13);
        viewIds.put(R.id.agree_terms_ll, 14);
        viewIds.put(R.id.cb_agree_terms, 15);
        viewIds.put(R.id.agreeTermsTv, 16);
        viewIds.put(R.id.btn_register, 17);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Parameters group views by type, not by slot. For instance edtName (5), edtPassword (9),
        // edtPhoneNumber (7) and edtRepeatPassword (12) are passed together, so reordering viewIds
        // means updating these indexes too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (AppCompatCheckBox) bindings[15]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[11]
                , (ImageView) bindings[2]
                , (AppToolbar) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called only after every field is set, so a scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here; clearing the flags is what makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
