/*
 * Binds a Wi-Fi setup form to typed view references. The form has a router image, labels, an
 * access-point name and address, two password inputs, a choose-network row, a remember checkbox, a
 * message and a confirm button. mapBindings builds a 22-slot array from the id map, and the
 * private constructor passes all 22 slots, including the root, to the superclass. There is no
 * rootLayout field, so the root's tag is cleared through the superclass's mContentLayout. As in
 * the other bindings, mDirtyFlags under the object's lock is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class WifiSetupBinding extends DeviceFormBinding {

    /**
     * Twenty-one ids fill slots 1 to 21, and the root sits in slot 0. Adding an id means raising
     * the 22 in the constructor and adding a matching argument below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_wifi_router, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_please_choose_wifi, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_connection_available, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apSsidLabel, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apSsidText, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apBssidLabel, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apBssidText, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apPasswordLayout, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apPasswordEdit, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlChooseWifi, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.icon_wifi, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_next_wifi, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_wifi, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlInputPassword, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.icon_password, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_show_password, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.et_input_password, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cb_remember_password, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.messageView, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.confirmBtn, 21);
    }

    public WifiSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private WifiSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 21 is used exactly once, in the superclass parameter order. The
        // root ConstraintLayout in slot 0 goes to the superclass as the ninth argument. Two
        // different password inputs are cast here: slot 10 is a TextInputEditText and slot 18 an
        // AppCompatEditText. A slot given to the wrong parameter fails its cast at bind time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // mContentLayout is read from the superclass after super returns, so it is already
        // assigned. Its tag is cleared so it can hold nothing but layout data.
        this.mContentLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Set to 1 here, so the all-ones initial value never survives construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Without this, a caller could not tell whether the rebind scheduled by the constructor has
     * run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass got a local field count of 0, so no field ever calls back here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clearing the flags is the whole rebind, because no view in this form gets a value from an
     * expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
