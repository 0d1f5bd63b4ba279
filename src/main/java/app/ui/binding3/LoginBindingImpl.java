/*
 * Binds an inflated login screen. Its views are the phone and password fields in their layouts, a
 * show-password icon, a remember-password check box, login, forgot-password and register entries,
 * and a face login row. mapBindings fills a 14-slot array whose slot 0 is the FrameLayout root.
 * The private constructor passes the thirteen mapped views to the parent binding before
 * registering itself and scheduling a rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class LoginBindingImpl extends RegisterFormBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id belongs to a different R class; only its integer value is compared when
        // the tree is mapped, so it must match the toolbar in the inflated layout.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.logoIv, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutUsername, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edtPhoneNumber, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutPassword, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edtPassword, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivShowPassword, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cbRememberPassword, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.forgotPasswordTv, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btLogin, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.loginFaceLl, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.registerTitleTv, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_register, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical id order decides the positions: btLogin (10) comes first, then
        // cbRememberPassword (8), edtPassword (6) before edtPhoneNumber (4), and tv_register (13)
        // last. The two edit texts share a type, so swapping them compiles but routes password
        // input to the phone field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The FrameLayout cast must match the root element of the inflated layout, or construction
        // fails with ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
