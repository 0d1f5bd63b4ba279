/*
 * Binds a guide screen: finds a toolbar, a title, a detail text, a progress image and a warning
 * text by id and hands them to the abstract base. The layout has no variables. The binding's only
 * state is dirtyFlags: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings clears it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class GuideBinding extends ToolbarImageBaseBinding {
    /**
     * Maps view ids to array slots 1 to 5; slot 0 is kept for the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 6 covers the root at slot 0 plus the five mapped ids. Adding an id to
        // viewIndexMap means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order. For example,
        // ivProgressBar at slot 4 is passed first and tv_title at slot 2 fourth. Each cast must
        // match the type of the view found under that id.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        // -1 has every bit set, so the binding counts as pending even before invalidateAll narrows
        // the flag to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Lets the binding be recovered later from the root view through its dataBinding tag.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // toolbar and tv_title are read from the imported R class, and the other three ids from
        // the fully qualified app R class.
        sparseIntArray.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 3);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.ivProgressBar, 4);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.tv_warning, 5);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
