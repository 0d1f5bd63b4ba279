/*
 * Binds a single-text layout whose root is itself the title view, so there is no id map and no
 * separate root field. The constructor reads slot 0 directly, clears its plain tag, stores the
 * binding on the root and marks it dirty.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class GroupDeviceHomeGridHeaderItemBinding extends AbstractSingleTextBinding {

    public long mDirtyFlags = -1L;

    public GroupDeviceHomeGridHeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only index 0 is read, and it is cast to AppCompatTextView, so the layout's root must be
        // that type or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
