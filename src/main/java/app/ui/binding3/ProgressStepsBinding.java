/*
 * Binds a step-progress screen layout to typed view fields in StepProgressBinding. The public
 * constructor walks the inflated tree once with mapBindings, and viewIdMap places each view with
 * an id at a fixed slot. The private constructor then casts those slots into the superclass's
 * parameters, with the root ConstraintLayout at slot 0. No expressions are bound, so dirtyFlags is
 * the only state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ProgressStepsBinding extends StepProgressBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvGuide, 2);
        viewIdMap.put(com.jalrolix.VTHome.R.id.ivProgressBar, 3);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvStep1, 4);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvStep2, 5);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvStep3, 6);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvStep4, 7);
        viewIdMap.put(com.jalrolix.VTHome.R.id.progressBarStep1, 8);
        viewIdMap.put(com.jalrolix.VTHome.R.id.progressBarStep2, 9);
        viewIdMap.put(com.jalrolix.VTHome.R.id.progressBarStep3, 10);
        viewIdMap.put(com.jalrolix.VTHome.R.id.progressBarStep4, 11);
    }
    public final ConstraintLayout rootLayout;
    /**
     * The field starts at -1, with all bits set. It runs after super returns, and the
     * constructor's invalidateAll call then replaces it with 1 before construction ends.
     */
    public long dirtyFlags = -1L;

    public ProgressStepsBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 12 covers slot 0 for the root plus indices 1 to 11 from viewIdMap. A mapped
        // view that is absent from the layout leaves its slot null, and that null is passed on to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ProgressStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[8]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[10]
                , (ProgressBar) bindings[11]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the root's view tag once it has been matched to slot 0. The next line then
        // stores this binding on root under the dataBinding key, so the binding can be looked up
        // from the view.
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
