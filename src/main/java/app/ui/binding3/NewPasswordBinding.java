/*
 * Binds a set-new-password layout, a two-field form with a banner, a send button and a toolbar, to
 * typed view references. The id map and mapBindings build an 11-slot array, and the private
 * constructor casts the slots into the superclass in its parameter order. The only mutable state
 * is mDirtyFlags, guarded by the object's lock; invalidateAll schedules a rebind and
 * executeBindings only resets the flags.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class NewPasswordBinding extends InputFormBinding {

    /**
     * Ten ids take slots 1 to 10 and the root takes slot 0, giving the 11 slots requested below.
     * The toolbar id is read from a different R class than the rest.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerIv, 1);
        sViewsWithIds.put(R.id.textViewOTP, 2);
        sViewsWithIds.put(R.id.layoutNewPassword, 3);
        sViewsWithIds.put(R.id.edtNewPassword, 4);
        sViewsWithIds.put(R.id.ivShowNewPassword, 5);
        sViewsWithIds.put(R.id.layoutConfirmPassword, 6);
        sViewsWithIds.put(R.id.edtConfirmPassword, 7);
        sViewsWithIds.put(R.id.ivShowConfirmPassword, 8);
        sViewsWithIds.put(R.id.bt_Send_PassWord, 9);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public NewPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private NewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the send button in slot 9 is cast to AppCompatTextView, while the three-field form
        // casts its button to TextView. Both the cast and the superclass parameter must agree with
        // the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library return it for
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses, so any nonzero value means a rebind
                // is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Because no expressions are bound, executing only resets the flags, and nothing on screen
     * changes.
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
