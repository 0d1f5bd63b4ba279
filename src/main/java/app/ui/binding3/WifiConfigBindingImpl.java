/*
 * Locates the Wi-Fi form's views and hands them to WifiConfigBinding without binding any values.
 * The public constructor calls mapBindings for a 12-slot array: slot 0 holds the root and
 * sViewsWithIds gives each of the eleven view ids a slot from 1 to 11. The private constructor
 * casts each slot, passes them on, tags the root and calls invalidateAll. hasPendingBindings then
 * reads mDirtyFlags and executeBindings clears it, under the same lock.
 */
package app.ui.binding3;

import android.view.View;

import com.tuya.sdk.log.R;

public class WifiConfigBindingImpl extends WifiConfigBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id comes from a different R class than the ids below it. mapBindings fills a
        // slot only when a view's id equals its key.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnNext, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivIcon, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvPleaseChooseWifi, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvConnectionAvailable, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutSSID, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edtSSID, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutPassword, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edtPassword, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivShowPassword, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.checkboxRememberPassword, 11);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public WifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The slots follow the parent's parameter order, not the map: password (9) comes before
        // SSID (7), and ivIcon (3) before ivShowPassword (10).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Slot 0 is the root, which must be a ConstraintLayout for this cast to pass.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and the next line sets the root's dataBinding-keyed
        // tag to this object.
        this.rootView.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
