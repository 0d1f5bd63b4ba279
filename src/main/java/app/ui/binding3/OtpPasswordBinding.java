/*
 * Binds a password-change layout with old, new and confirm fields to typed view references. A
 * static map gives each view id a slot, and mapBindings fills a 14-slot array from the inflated
 * tree. The private constructor then casts those slots into the superclass's fields. The binding
 * holds no variables and watches no fields, so its only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, always under the object's lock.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class OtpPasswordBinding extends ThreeInputFormBinding {

    /**
     * Slots start at 1 because mapBindings puts the root view in slot 0, so thirteen ids plus the
     * root give the array size of 14 passed below. The toolbar id comes from a different R class
     * than the others.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerIv, 1);
        sViewsWithIds.put(R.id.textViewOTP, 2);
        sViewsWithIds.put(R.id.layoutOldPassword, 3);
        sViewsWithIds.put(R.id.edtOldPassword, 4);
        sViewsWithIds.put(R.id.ivShowOldPassword, 5);
        sViewsWithIds.put(R.id.layoutNewPassword, 6);
        sViewsWithIds.put(R.id.edtNewPassword, 7);
        sViewsWithIds.put(R.id.ivShowNewPassword, 8);
        sViewsWithIds.put(R.id.layoutConfirmPassword, 9);
        sViewsWithIds.put(R.id.edtConfirmPassword, 10);
        sViewsWithIds.put(R.id.ivShowConfirmPassword, 11);
        sViewsWithIds.put(R.id.bt_Send_PassWord, 12);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public OtpPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private OtpPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[12], the
        // send button, comes second. Pairing a slot with the wrong cast throws ClassCastException
        // as soon as the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that let mapBindings find the root leaves the root free to carry this
        // binding under R.id.dataBinding, where the library looks it up later.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This call runs last so every field is assigned before a rebind is scheduled. It also
        // replaces the all-ones start value that the field initializer wrote after super returned.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the super call passes a local field count of 0,
     * so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * No view takes a value from an expression, so a rebind only clears the flags. After it,
     * hasPendingBindings answers false until the next invalidateAll.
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
