/*
 * Binds a layout whose only slot, 0, is cast to the radio button, so k is called with one slot and
 * with no include table or id table. Its only state is dirtyFlags, which h sets to 1L in the
 * constructor and c clears; l ignores every change.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RadioItemBindingImpl extends RadioItemBinding {
    public long dirtyFlags = -1L;

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0]);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean l(int index, Object localFieldObject, int fieldId) {
        // Always returns false, which matches the 0 passed as _localFieldCount in the super call.
        return false;
    }
}
