/*
 * Binds the live view control bar: maps seven buttons by id and passes them to
 * ControlButtonsBinding. The root RelativeLayout is kept as rootLayout. The layout has no
 * variables. invalidateAll sets the dirty flag and schedules a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class LiveViewControlsBinding extends ControlButtonsBinding {
    /**
     * Puts btnTalk at slot 1 through btnVolumeControl at slot 7; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    /**
     * The root view from slot 0, kept as its concrete RelativeLayout type.
     */
    public final RelativeLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public LiveViewControlsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private LiveViewControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots. btnDefinition at slot 6 comes first
        // and becomes actionButton. btnTalk at slot 1 is the third plain ImageButton, so it
        // becomes talkButton. btnVolumeControl at slot 7 becomes volumeButton, and btnZoomControl
        // at slot 5 becomes zoomButton. btn_privacy at slot 2 is cast to AppCompatImageButton and
        // must be one in the layout.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6],  (ImageButton) bindings[4],  (AppCompatImageButton) bindings[2],  (ImageButton) bindings[3],  (ImageButton) bindings[1],  (ImageButton) bindings[7],  (ImageButton) bindings[5]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        // Makes the binding retrievable from its root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Placed after every assignment, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so all three see
        // one consistent flag value.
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
        // Each id must match a button id in the inflated layout; an id that is missing leaves its
        // slot null.
        sparseIntArray.put(R.id.btnTalk, 1);
        viewIndexMap.put(R.id.btn_privacy, 2);
        viewIndexMap.put(R.id.btn_share, 3);
        viewIndexMap.put(R.id.btn_pan, 4);
        viewIndexMap.put(R.id.btnZoomControl, 5);
        viewIndexMap.put(R.id.btnDefinition, 6);
        viewIndexMap.put(R.id.btnVolumeControl, 7);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
