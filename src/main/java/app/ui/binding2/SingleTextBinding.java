/*
 * Binds a layout that consists of one text view. mapBindings is called with a count of 1 and no id table,
 * and slot 0 becomes TitleBaseBinding's titleText. There is no separate root field. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.VTHome.R;

public class SingleTextBinding extends TitleBaseBinding  {
    public long mDirtyFlags = -1L;

    public SingleTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after titleText is assigned and leaves mDirtyFlags at 1.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {

        return false;
    }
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
