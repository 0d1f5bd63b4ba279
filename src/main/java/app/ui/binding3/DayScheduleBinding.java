/*
 * Binds a schedule layout to the typed fields of IntervalTimeBaseBinding; the layout has a tab bar, a
 * day chooser, and start and end time pickers. mapBindings fills nine slots, with the root
 * ConstraintLayout at 0 and the eight mapped ids at 1 to 8. The private constructor casts these
 * slots for the superclass. The dirty flag, set by invalidateAll and cleared by executeBindings,
 * is the only state kept.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DayScheduleBinding extends IntervalTimeBaseBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.btnSave, 3);
        viewIdMap.put(R.id.layoutChooseDay, 4);
        viewIdMap.put(R.id.tv_repeat, 5);
        viewIdMap.put(com.tuya.sdk.log.R.id.tv_day, 6);
        viewIdMap.put(R.id.startTimePicker, 7);
        viewIdMap.put(R.id.endTimePicker, 8);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers the root slot plus indices 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DayScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, so endTimePicker at slot 8 comes before
        // startTimePicker at slot 7. Both are TimePicker, so swapping these two casts would still
        // compile and would exchange the pickers.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (TimePicker) bindings[8]
                , (LinearLayoutCompat) bindings[4]
                , (TimePicker) bindings[7]
                , (TabLayout) bindings[2]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, the same lock that hasPendingBindings and
        // executeBindings take, so all three see one consistent value.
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
