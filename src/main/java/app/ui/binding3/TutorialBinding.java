/*
 * Wraps an inflated tutorial layout in a binding that only exposes typed views and binds no
 * variables. The public constructor collects views by id into an array, and the private one casts
 * each slot for CompatibleBaseBinding, stores the root, tags it and requests a first rebind.
 * dirtyFlags is the sole state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class TutorialBinding extends CompatibleBaseBinding {

    /**
     * Gives the slot number for each view id in the array built by mapBindings. Slot 0 is not
     * listed because the private constructor reads the root layout from it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTutorial, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTutorial1, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTutorial2, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTutorial3, 5);
        viewIds.put(R.id.tv_next, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public TutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot order differs from parameter order: for example slot 6, tv_next, is the second view
        // argument.
        super(bindingComponent, root, 0
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
