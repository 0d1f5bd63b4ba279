/*
 * Binds a video item with two images and a status radio button in slots 1–3 and a ConstraintLayout
 * root in slot 0, located through sViewsWithIds and mapBindings with a count of 4. The constructor hands the
 * three slots to VideoItemBaseBinding, stores this binding under the keyed tag on the root and
 * calls invalidateAll(). No fields are observed, so onFieldChange() returns false. dirtyFlags is only set to 0x1 by invalidateAll()
 * and cleared by executeBindings(), and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class GalleryTypeDataItemBinding extends VideoItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
    }

    public final ConstraintLayout rootLayout;

    public GalleryTypeDataItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GalleryTypeDataItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the ivStatus view, must be a radio button, because the cast throws
        // ClassCastException otherwise.
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[2]
              , (AppCompatImageView) bindings[1]
              , (AppCompatRadioButton) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            {
                return dirtyFlags != 0;
            }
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
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
            return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
