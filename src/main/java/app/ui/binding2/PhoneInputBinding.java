/*
 * Binds an eight-slot phone entry layout. Seven views from slots 1 to 7 go to
 * PhoneInputBaseBinding, and slot 0 is kept as the root ConstraintLayout. The static table pairs
 * each id with its slot, and the private constructor casts the views in the order the base
 * constructor declares. mDirtyFlags is the shared state: invalidateAll sets it to 1 during construction, hasPendingBindings
 * reads it and executeBindings zeroes it, each under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class PhoneInputBinding extends PhoneInputBaseBinding  {
    /**
     * Slot numbers do not follow the base parameter order. btnContinue is slot 5 but is passed
     * first, as titleText; edtPhoneNumber is slot 4 and is passed third, as phoneEditText.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PhoneInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches slot 0 plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three AppCompatTextView arguments (slots 5, 7 and 3) share a type, so a misplaced index
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[6],
                (AppCompatEditText) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppToolbar) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.imvFrame, 2);
        sViewsWithIds.put(R.id.tvPhoneNumber, 3);
        sViewsWithIds.put(R.id.edtPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
        sViewsWithIds.put(R.id.containerAccountShared, 6);
        sViewsWithIds.put(R.id.tvAccountShared, 7);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
