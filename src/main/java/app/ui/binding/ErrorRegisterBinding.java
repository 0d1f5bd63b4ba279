/*
 * Binds an error layout that has an image, a text and a register button inside a LinearLayout
 * root, and passes the views found through VIEW_IDS to ButtonLinearBase. Nothing is bound from
 * data, so rebinding only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ErrorRegisterBinding extends ButtonLinearBase {

    public static final SparseIntArray VIEW_IDS;
    /**
     * All bits stay set until the constructor's invalidateAll leaves 1; hasPendingBindings reports
     * true until executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivError, 1);
        VIEW_IDS.put(R.id.tvContent, 2);
        VIEW_IDS.put(R.id.btRegister, 3);
    }

    public ErrorRegisterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three ids: slot 0 is the root, 1 is ivError, 2 is tvContent and
        // 3 is btRegister.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ErrorRegisterBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order differs from the slot order: button (3), image (1), root layout (0),
        // text (2).
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        // Clears the tag that mapBindings read from the root, then tags the root with this binding
        // so the binding can be found from the view.
        this.linearLayoutDefault.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
