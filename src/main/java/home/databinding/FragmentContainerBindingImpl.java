/*
 * Binding for a layout whose bound view is a FragmentContainerView, taken from element 0 of the
 * array that ViewDataBinding.k returns. The constructor tags the root with this binding and then
 * calls h().
 */
package home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalrolix.VTHome.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {


    /**
     * Starts at -1 with every bit set. h() resets it to 1, c() resets it to 0, and f() reports
     * true while it is nonzero, so a new binding reads as pending until c() runs.
     */
    public long dirtyFlags = -1L;


    public FragmentContainerBindingImpl(j0.m.e bindingComponent, View root) {
        super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.h();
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
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        o();
    }


    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;

    }

}
