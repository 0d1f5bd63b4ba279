/*
 * Binds the profile edit form to EditFormBaseBinding: its toolbar, the name, email and phone
 * labels and inputs, and a save button. The static table assigns slots 1 to 9, and the public
 * constructor obtains a 10-slot array from ViewDataBinding.mapBindings. The private constructor casts each
 * slot in the order EditFormBaseBinding expects and takes slot 0 as the ConstraintLayout root.
 * dirtyFlags begins at -1; invalidateAll() resets it to 1 as construction ends, executeBindings() sets it to 0, and hasPendingBindings() is
 * true for any nonzero value.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ProfileEditBindingImpl extends EditFormBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.viewContent, 2);
        viewIdMap.put(R.id.textViewName, 3);
        viewIdMap.put(R.id.editTextName, 4);
        viewIdMap.put(R.id.textViewEmail, 5);
        viewIdMap.put(R.id.editTextEmail, 6);
        viewIdMap.put(R.id.textViewPhoneNumber, 7);
        viewIdMap.put(R.id.editTextPhoneNumber, 8);
        viewIdMap.put(R.id.buttonSave, 9);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: buttonSave (9) comes first, then editTextEmail (6) and
        // editTextName (4), and the plain View viewContent (2) comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored only after every field is set, just before invalidateAll().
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
