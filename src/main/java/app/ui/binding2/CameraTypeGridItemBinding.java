/*
 * Binds one device row with a thumbnail, an online-status block, a type label, a name and a status
 * indicator. mapBindings fills nine slots, which are passed to AvatarBaseBinding, and the root is
 * kept as rootLayout. No data is bound, so the rebind cycle only sets dirtyFlags and clears it
 * again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrolix.VTHome.R;

public class CameraTypeGridItemBinding extends AvatarBaseBinding {
    /**
     * Gives each view id a slot from 1 to 8, leaving slot 0 for the root. That is why mapBindings
     * below is asked for an array of size 9; a new entry would need both a new slot and a larger
     * size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbIv, 1);
        sViewsWithIds.put(R.id.stautsOnlineLl, 2);
        sViewsWithIds.put(R.id.statusDeviceView, 3);
        sViewsWithIds.put(R.id.statusDeviceTv, 4);
        sViewsWithIds.put(R.id.typeShowTv, 5);
        sViewsWithIds.put(R.id.cameraNameTv, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.statusTv, 8);
    }

    public CameraTypeGridItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private CameraTypeGridItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the type of the super constructor's parameter in the same position.
        // For example, slot 6 holds cameraNameTv and is passed first, while slot 5 holds
        // typeShowTv and is passed last. A wrong pairing compiles only when the types happen to
        // agree.
        super(bindingComponent, view, 0,
                (TextView) bindings[6],
                (TextView) bindings[4],
                (View) bindings[3],
                (TextView) bindings[8],
                (View) bindings[7],
                (LinearLayout) bindings[2],
                (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag the root carried when mapBindings placed it in slot 0 is cleared.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock makes hasPendingBindings return true until
        // executeBindings clears it. requestRebind is called outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts at -1, meaning all bits are set, when the field initialisers run after super returns.
     * The constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
