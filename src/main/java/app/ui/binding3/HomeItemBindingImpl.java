/*
 * Binds a home list row to CheckBoxRowBaseBinding: an image, a name, a checkbox and two plain
 * views. The 6-slot array from ViewDataBinding.mapBindings is cast slot by slot. The RelativeLayout at slot
 * 0 goes to the superclass rather than to a field here. dirtyFlags is set to 1 by invalidateAll() at the end
 * of construction, cleared by executeBindings() and read by hasPendingBindings().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class HomeItemBindingImpl extends CheckBoxRowBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivHome, 1);
        viewIdMap.put(R.id.tvHome, 2);
        viewIdMap.put(R.id.cbItem, 3);
        viewIdMap.put(R.id.viewItem, 4);
        viewIdMap.put(R.id.viewBottom, 5);
    }

    public long dirtyFlags = -1L;

    public HomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private HomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cbItem (slot 3) comes first, and viewBottom (5) precedes viewItem (4) in the superclass
        // order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
        );
        // Uses the inherited rlDeviceType, which is available once super has returned.
        rlDeviceType.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
