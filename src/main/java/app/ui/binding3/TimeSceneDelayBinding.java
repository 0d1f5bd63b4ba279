/*
 * Binds a time picker screen to fields of NumberPickerBinding: a toolbar and three NumberPicker
 * columns for hours, minutes and seconds, each with a label. No picker values are bound. The class
 * only resolves views by id, hands them to the superclass and keeps a pending flag that the
 * library's rebind cycle clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class TimeSceneDelayBinding extends NumberPickerBinding {

    /**
     * Pickers and their labels alternate in slot order: pickerHour 2, tvHour 3, pickerMinute 4,
     * tvMinute 5, pickerSecond 6, tvSecond 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.pickerHour, 2);
        viewIds.put(R.id.tvHour, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.pickerMinute, 4);
        viewIds.put(R.id.tvMinute, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.pickerSecond, 6);
        viewIds.put(R.id.tvSecond, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TimeSceneDelayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private TimeSceneDelayBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The superclass takes the three pickers first, then the toolbar, then the labels, so
        // slots are passed as 2, 4, 6, 1, 3, 5, 7.
        super(bindingComponent, root, 0
                , (NumberPicker) bindings[2]
                , (NumberPicker) bindings[4]
                , (NumberPicker) bindings[6]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
