/*
 * Binds the record menu layout. Its root LinearLayoutCompat is slot 0, and its audio, history,
 * record and capture containers and history and snapshot texts fill slots 1–6 and the device-info button slot 7. The constructor
 * passes these to RecordMenuBaseBinding, tags the root with this binding and calls invalidateAll(). No fields
 * are observed, so onFieldChange() always returns false and the dirty state is just 0x1 after invalidateAll() and 0 after
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RecordMenuBinding extends RecordMenuBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAudio, 1);
        sViewsWithIds.put(R.id.layoutHistory, 2);
        sViewsWithIds.put(R.id.tvHistory, 3);
        sViewsWithIds.put(R.id.layoutRecord, 4);
        sViewsWithIds.put(R.id.layoutCapture, 5);
        sViewsWithIds.put(R.id.tvSnapshot, 6);
        sViewsWithIds.put(R.id.btnDeviceInfo, 7);
    }

    public final LinearLayoutCompat rootLayout;

    public RecordMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecordMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is not slot order: audio 1, capture 5, history 2, record 4, then the texts 3
        // and 6. Slot 5 is cast to LinearLayout, so that view must be a LinearLayout or subclass,
        // or the cast throws.
        super(bindingComponent, root, 0
              , (LinearLayoutCompat) bindings[1]
              , (LinearLayout) bindings[5]
              , (LinearLayoutCompat) bindings[2]
              , (LinearLayoutCompat) bindings[4]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[6]
              , (LinearLayoutCompat) bindings[7]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
