/*
 * Binds a layout with a tab bar, a content block holding two texts, and a seek bar with min and
 * max labels to typed view fields. The public constructor maps the inflated hierarchy into an
 * array, and the private one casts each slot into the superclass fields. With no variables bound,
 * the dirty-flag cycle only records a pending rebind and then clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.VTHome.R;

public class TabContentBinding extends ConditionTemperatureHumidityBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the views back by these slot numbers; slot 0 holds the root, which is not listed.
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.layoutContent, 2);
        viewsWithIds.put(R.id.tvContent, 3);
        viewsWithIds.put(R.id.tvSubContent, 4);
        viewsWithIds.put(R.id.seekBar, 5);
        viewsWithIds.put(R.id.tvMin, 6);
        viewsWithIds.put(R.id.tvMax, 7);
    }
    /**
     * -1 sets every bit, so the binding reads as dirty until the constructor's invalidateAll
     * narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public TabContentBinding(DataBindingComponent t, View view) {
        // 8 is the array size: the root in slot 0 plus the seven ids mapped above.
        this(t, view, ViewDataBinding.mapBindings(t, view, 8, null, viewsWithIds));
    }

    // Views are mapped once and handed to the super constructor
    private TabContentBinding(DataBindingComponent t, View view, Object[] bindings) {
        super(t, view, 0
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatSeekBar) bindings[5]
                , (TabLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only marks the binding clean, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
