/*
 * Connects a tutorial screen that has a stepper indicator to typed view fields in StepperBinding.
 * Construction maps the inflated tree into a 12-slot array through viewIdMap, then casts each slot
 * to its widget type in the superclass's parameter order. The root RelativeLayout is slot 0 and is
 * kept here. With no bound expressions, dirtyFlags alone tracks whether a rebind is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.badoualy.stepperindicator.StepperIndicator;
import com.jalrolix.VTHome.R;

public class DeviceSetUpStepsBinding extends StepperBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_status_bar, 1);
        viewIdMap.put(R.id.rlToolbar, 2);
        viewIdMap.put(R.id.btn_left, 3);
        viewIdMap.put(com.tuya.sdk.log.R.id.tv_title, 4);
        viewIdMap.put(R.id.btn_right, 5);
        viewIdMap.put(R.id.ivTutorial, 6);
        viewIdMap.put(R.id.stepIndicator, 7);
        viewIdMap.put(R.id.tvTutorial, 8);
        viewIdMap.put(R.id.llButton, 9);
        viewIdMap.put(R.id.btBack, 10);
        viewIdMap.put(R.id.btNext, 11);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public DeviceSetUpStepsBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 slots cover the root and ids 1 through 11. If the map and this count ever
        // disagree, a higher index has no slot in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private DeviceSetUpStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is set by the superclass constructor, not by slot number: the buttons
        // at slots 10 and 11 come first, and the status bar view at slot 1 comes last. A view of
        // the wrong type at any slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[2]
                , (StepperIndicator) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * There is nothing to apply to views. Clearing dirtyFlags is what makes hasPendingBindings
     * return false until the next invalidateAll.
     */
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
