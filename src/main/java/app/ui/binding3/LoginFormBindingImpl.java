/*
 * Binds the login form layout to the widget fields of FormBaseBinding. A static table gives each
 * child view id a slot from 1 to 12. The public constructor passes that table and a slot count to
 * ViewDataBinding.mapBindings. The private constructor casts each slot of the returned array to its widget
 * type and keeps slot 0 as the RelativeLayout root. dirtyFlags is the only state: invalidateAll() sets it to
 * 1, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class LoginFormBindingImpl extends FormBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots must match the indices the private constructor reads; for example btLogin is slot
        // 10 and becomes the first widget argument.
        viewIdMap.put(com.tuya.sdk.log.R.id.tv_title, 1);
        viewIdMap.put(R.id.et_input_email, 2);
        viewIdMap.put(R.id.rlInputPassword, 3);
        viewIdMap.put(R.id.icon_password, 4);
        viewIdMap.put(R.id.iv_show_password, 5);
        viewIdMap.put(R.id.et_input_password, 6);
        viewIdMap.put(R.id.rlForgotPassWord, 7);
        viewIdMap.put(R.id.cbTerm, 8);
        viewIdMap.put(R.id.tv_forgot_password, 9);
        viewIdMap.put(R.id.btLogin, 10);
        viewIdMap.put(R.id.ll_register, 11);
        viewIdMap.put(R.id.tv_register, 12);
    }

    public final RelativeLayout rootLayout;

    /**
     * Starts at -1L, and invalidateAll() later sets it to 1, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the top slot, 12, plus index 0 for the root, so bindings[0] through bindings[12]
        // are all read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, and requestRebind() is then called after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
