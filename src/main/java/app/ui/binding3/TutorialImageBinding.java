/*
 * Binds a single-image tutorial page, a FrameLayout holding tutorilIv, to ImageBinding with no
 * bound variables. The one mapped id lands in slot 1 and the FrameLayout root in slot 0; the
 * constructor wires both before requesting the first rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class TutorialImageBinding extends ImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tutorilIv, 1);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public TutorialImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: the root and the image.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private TutorialImageBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // If the layout lacks tutorilIv, slot 1 stays null and a null ImageView reaches the
        // superclass.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the monitor, so a concurrent hasPendingBindings call reads either the old
            // or the new value.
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
