/*
 * Binds the camera information screen by pulling twenty-one views out of the inflated tree and
 * handing them to ToolbarLayoutBinding. The public constructor asks mapBindings to fill an array,
 * using the static VIEW_IDS table to place each view in a slot. The private constructor then casts
 * each slot to its widget type and passes the views on in the parent's parameter order. Binding
 * state is a single dirty flag that invalidateAll, hasPendingBindings and executeBindings share
 * under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class CameraInfoBinding extends ToolbarLayoutBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 belongs to the root
     * layout, which is not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; the constructor sets it to 1 through
     * invalidateAll, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public CameraInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 22 here is the array size and must be larger than the largest slot in VIEW_IDS (21,
        // btnCancel), or that view has no place to go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private CameraInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent constructor's parameter order, not in slot order, so
        // bindings[21] comes first. If a layout view has the wrong widget type for its cast,
        // inflation fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[21],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[17],
                (AppToolbar) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // The layout has no bound expressions, so executing bindings only clears the dirty
            // flag.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.tvInfoCamera, 2);
        VIEW_IDS.put(R.id.containerInfo, 3);
        VIEW_IDS.put(R.id.tvManufacturer, 4);
        VIEW_IDS.put(R.id.tvValueManufacture, 5);
        VIEW_IDS.put(R.id.tvKind, 6);
        VIEW_IDS.put(R.id.tvValueKind, 7);
        VIEW_IDS.put(R.id.tvSerial, 8);
        VIEW_IDS.put(R.id.tvValueSerial, 9);
        VIEW_IDS.put(R.id.tvAccountShare, 10);
        VIEW_IDS.put(R.id.containerAccountShare, 11);
        VIEW_IDS.put(R.id.tvAccount, 12);
        VIEW_IDS.put(R.id.tvValueAccount, 13);
        VIEW_IDS.put(R.id.tvTime, 14);
        VIEW_IDS.put(R.id.tvValueTime, 15);
        VIEW_IDS.put(R.id.tvPermission, 16);
        VIEW_IDS.put(R.id.containerPermission, 17);
        VIEW_IDS.put(R.id.tvLiveview, 18);
        VIEW_IDS.put(R.id.tvPlayback, 19);
        VIEW_IDS.put(R.id.tvEvent, 20);
        VIEW_IDS.put(R.id.btnCancel, 21);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
