/*
 * Binds the forgot-password layout to fields held by EditTextBinding: a toolbar, banner image,
 * title, phone field, instruction text and send button. The private constructor casts the
 * mapBindings array slot by slot, keeps and untags the root layout, and attaches the binding to
 * the root view before requesting the first rebind. There are no variables or observable fields,
 * so executeBindings only resets the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ForgotPasswordBinding extends EditTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.bannerIv, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.et_phone, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_instruction, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.bt_Send_PassWord, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids in slots 1 to 6 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[6]
                , (AppCompatEditText) bindings[4]
                , (AppToolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag. The binding is stored under the separate dataBinding key on
        // the next line, so a lookup from the view still finds this object.
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
