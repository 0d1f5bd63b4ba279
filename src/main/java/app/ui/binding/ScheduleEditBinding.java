/*
 * Binds the schedule edit layout. sViewsWithIds gives slots 1–17 to the toolbar and, for each of
 * start, end and repeat, a row, label, value field, icon and plain view, with the RelativeLayout
 * root in slot 0. The private constructor reorders these slots into ScheduleEditBaseBinding's
 * parameter list, tags the root and calls invalidateAll(). No fields are observed, so dirtyFlags only goes
 * from 0x1 after invalidateAll() to 0 after executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScheduleEditBinding extends ScheduleEditBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        // The ids tvStartTime, tvEndTime and tvRepeatTime land in slots 4, 10 and 15. The
        // constructor casts these slots to AppCompatEditText, and the base stores them as
        // edtStartTime, edtEndTime and edtRepeatTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.rlStartTime, 2);
        sViewsWithIds.put(R.id.lbStartTime, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.ivStartTime, 5);
        sViewsWithIds.put(R.id.viewStartTime, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rlEndTime, 8);
        sViewsWithIds.put(R.id.lbEndTime, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.ivEndTime, 11);
        sViewsWithIds.put(R.id.viewEndTime, 12);
        sViewsWithIds.put(R.id.rlRepeat, 13);
        sViewsWithIds.put(R.id.lbRepeatTime, 14);
        sViewsWithIds.put(R.id.tvRepeatTime, 15);
        sViewsWithIds.put(R.id.ivRepeat, 16);
        sViewsWithIds.put(R.id.viewChooseDay, 17);
    }

    public final RelativeLayout rootLayout;

    public ScheduleEditBinding(DataBindingComponent bindingComponent, View root) {
        // The count 18 is the root slot plus the 17 ids above, and it must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ScheduleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: the first is slot 11, the end icon, and
        // the tenth is slot 1, the toolbar. The base stores only the toolbar, the edit-field slots
        // 10, 15 and 4, and the view slots 17, 12 and 6.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[2]
                , (AppToolbar) bindings[1]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[15]
                , (AppCompatEditText) bindings[4]
                , (View) bindings[7]
                , (View) bindings[17]
                , (View) bindings[12]
                , (View) bindings[6]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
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
