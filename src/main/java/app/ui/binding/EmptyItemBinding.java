/*
 * Wraps a layout whose only bound view is its root ConstraintLayout: k is asked for one slot with
 * no includes and no id table, so the array holds just slot 0. The constructor stores this binding
 * under the keyed tag on the root and calls h(). With no observed fields, l() never reports a
 * change, and dirtyFlags only toggles between 0x1 from h() and 0 from c().
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class EmptyItemBinding extends EmptyBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    public EmptyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null, null));
    }

    private EmptyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            {
                return dirtyFlags != 0;
            }
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object data, int fieldId) {
                return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;
}
