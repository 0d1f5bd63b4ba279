/*
 * Binds a keyboard list item: a RelativeLayout root with a CardView, an image view, two text views
 * and a delete icon, all handed to KeyboardSettingItemBaseBinding. mapBindings returns six slots, the root first
 * and then the five ids of sViewsWithIds at 1 to 5. The private constructor then clears
 * llQuantity's tag, stores this binding on the root under the dataBinding id and schedules the
 * first bind. After that only mDirtyFlags changes.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardItemBindingImpl extends KeyboardSettingItemBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cvKeyboardView, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.keyboardView, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.keyboardNameTv, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.keyboardTypeTv, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivDelete, 5);
    }

    public KeyboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private KeyboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: ivDelete from slot 5 precedes the two
        // text views from slots 3 and 4, and the root in slot 0 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.llQuantity.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Runs last, after every view is set, because it schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // Inflates item_keyboard_setting and returns the binding the mapper builds for it.
    public static KeyboardItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_keyboard_setting, root,
                attachToRoot, null);
    }
}
