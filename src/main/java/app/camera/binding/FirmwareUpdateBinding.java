/*
 * Binds a firmware screen's layout by mapping 19 view ids to fixed slots, passing those views to
 * its superclass and keeping the root ConstraintLayout. The public constructor asks mapBindings
 * for a 20-slot array. The private one casts each slot, registers the binding on the root view,
 * then calls invalidateAll. dirtyFlags is the only state, read and written under the binding's own
 * lock: invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * Data binding for the firmware version layout (current and latest version).
 */
public class FirmwareUpdateBinding extends ScheduleDetailBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 19, so slot 0 stays free
     * for the root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, but invalidateAll at the end of the constructor overwrites it with 1 before
     * the constructor returns.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.viewContent, 2);
        viewIds.put(com.tuya.sdk.log.R.id.scrollView, 3);
        viewIds.put(R.id.llView, 4);
        viewIds.put(com.tuya.sdk.log.R.id.container_current, 5);
        viewIds.put(R.id.tv_current_version, 6);
        viewIds.put(R.id.tv_value_current_version, 7);
        viewIds.put(R.id.container_description, 8);
        viewIds.put(R.id.tv_current_name, 9);
        viewIds.put(R.id.tv_current_size, 10);
        viewIds.put(R.id.tv_current_change, 11);
        viewIds.put(R.id.container_lastest, 12);
        viewIds.put(R.id.tv_lastest_version, 13);
        viewIds.put(R.id.tv_value_lastest_version, 14);
        viewIds.put(R.id.tv_lastest_name, 15);
        viewIds.put(R.id.tv_lastest_size, 16);
        viewIds.put(R.id.tv_lastest_change, 17);
        viewIds.put(R.id.tv_same_version, 18);
        viewIds.put(R.id.btn_update, 19);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll;
            // there are no variables to push into the views.
            dirtyFlags = 0L;
        }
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

    public FirmwareUpdateBinding(DataBindingComponent lc, View v) {
        // 20 is one more than the highest slot in viewIds, giving indices 0 to 19; the null means
        // no included layouts are mapped.
        this(lc, v, mapBindings(lc, v, 20, null, viewIds));
    }

    private FirmwareUpdateBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // Arguments are positional, so each cast must line up with the superclass parameter order:
        // the first is slot 19 (btn_update) and the last is slot 2 (viewContent).
        super(lc, v, 0,
        (AppCompatButton) bindings[19]
        , (ConstraintLayout) bindings[5]
        , (LinearLayoutCompat) bindings[8]
        , (ConstraintLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (ScrollView) bindings[3]
        , (AppToolbar) bindings[1]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[14]
        , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // this instance back.
        v.setTag(R.id.dataBinding, this);

        // Without this call dirtyFlags would stay at -1 and no rebind would be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind asks the binding library to run executeBindings later, so after
        // construction the flag goes from 1 to 0.
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
