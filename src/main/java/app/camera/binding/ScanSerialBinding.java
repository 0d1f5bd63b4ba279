/*
 * Binds a serial scanning layout with no bound expressions. mapBindings collects the root and four
 * id-tagged children into a five-slot array. The private constructor casts those slots into
 * ScanSerialBaseBinding's fields and keeps the root layout. dirtyFlags holds one pending bit until
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScanSerialBinding extends ScanSerialBaseBinding {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The imported R here is a different class from the one that holds the other ids. The
        // toolbar id is read from it, while the rest are written fully qualified, and changing
        // either prefix changes which int is looked up.
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.ivScanSuccess, 2);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.tvInfoSerial, 3);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.btNext, 4);
    }
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public ScanSerialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the array length: the root at slot 0 plus indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ScanSerialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the next button, 2 the success icon, 1 the toolbar and 3 the serial info text,
        // in the base constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (AppToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag key is the fully qualified dataBinding id, not one from the imported R.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single pending bit before requestRebind.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
