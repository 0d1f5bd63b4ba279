/*
 * Binds an inflated verification screen to the VerificationBinding fields. mapBindings fills a
 * 10-slot array, and the private constructor passes nine views to the VerificationBinding
 * constructor, which keeps the resend, confirm, toolbar, guide, countdown and PIN views. The root
 * is then registered and a rebind scheduled. No data is bound, so the dirty flag is the only
 * state.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class VerificationBindingImpl extends VerificationBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.bannerIv, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.textViewOTP, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.txt_pin_entry, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.textViewMissOTP, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_resend_request_verification_code, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_resend_countdown, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_verification_code_confirm, 8);
        // The toolbar id comes from another R class and is matched by integer value; if the
        // layout's toolbar carries a different id, slot 9 stays null and toolbar holds null
        // despite its NonNull mark.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private VerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions line up with the VerificationBinding parameters: slot 6
        // (btn_resend_request_verification_code) becomes resendButton, 8 confirmButton, 3
        // (tv_guide) guideText, 7 (tv_resend_countdown) countdownText and 4 (txt_pin_entry)
        // pinInput.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.jalrolix.vht.main.ui.register.verification.PinEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Field initializers run after super(...) returns, so mDirtyFlags starts with all bits
        // set. This call then narrows it to 0x1 and schedules the first rebind, only after the
        // view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
