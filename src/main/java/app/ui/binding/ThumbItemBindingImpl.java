/*
 * Binds a thumbnail item: a ConstraintLayout root with two image views. The public constructor
 * passes 3 slots and viewIds to ViewDataBinding.k, which places the root at 0, the thumbnail at 1
 * and the select view at 2. dirtyFlags is set to 1 by h(), tested by f() and cleared by c(), all
 * under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ThumbItemBindingImpl extends ThumbItemBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageViewThumb, 1);
        viewIds.put(R.id.imageViewSelect, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ThumbItemBindingImpl(j0.m.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3,
                (ViewDataBinding.f) null, viewIds));
    }

    private ThumbItemBindingImpl(j0.m.e bindingComponent, View root, Object[] bindings) {
        // ThumbItemBinding2 takes the select view before the thumbnail, so slot 2 is passed ahead
        // of slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets code holding only the root view get
        // back to this object.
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
            return dirtyFlags != 0L;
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
    public boolean l(int localFieldId, Object variable, int mode) {
        // no operation
        return false;
    }
}
