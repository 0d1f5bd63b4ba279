/*
 * Binds the curtain control layout (toolbar, status texts, seek bar with percent labels, and
 * animation view) to typed fields held by SeekLottieBinding, and binds no variables. Construction
 * maps ids to array slots, casts each slot to its widget type, stores the root layout, registers
 * the binding on the root view and requests an initial rebind. The remaining methods only move
 * dirtyFlags between a pending value and zero under the object's monitor.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class CurtainControlBinding extends SeekLottieBinding {

    /**
     * Fifteen ids fill slots 1 to 15. A view whose id is missing from the inflated layout leaves
     * its slot null, and that null is passed on unchecked.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.viewContent, 2);
        viewIds.put(R.id.viewInformation, 3);
        viewIds.put(R.id.viewBgAnimation, 4);
        viewIds.put(R.id.viewAnimation, 5);
        viewIds.put(R.id.viewStatus, 6);
        viewIds.put(R.id.tvSpeedCurtains, 7);
        viewIds.put(R.id.tvPin, 8);
        viewIds.put(R.id.tvConnect, 9);
        viewIds.put(R.id.seekBar, 10);
        viewIds.put(R.id.startPercent, 11);
        viewIds.put(R.id.endPercent, 12);
        viewIds.put(R.id.nameCloseCurtains, 13);
        viewIds.put(R.id.namePause, 14);
        viewIds.put(R.id.nameOpenCurtains, 15);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs in the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CurtainControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private CurtainControlBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Each cast must match the view behind that slot: slot 5, viewAnimation, is cast to
        // LottieAnimationView, while slots 2, 3, 4 and 6 are plain Views.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (SeekBar) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (LottieAnimationView) bindings[5]
                , (View) bindings[4]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
