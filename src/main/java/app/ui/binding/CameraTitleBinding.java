/*
 * Binds a title bar with left and right images, a camera label, a title and a right-side text in
 * slots 1–5, plus a RelativeLayout root in slot 0. The private constructor passes the slots in the
 * order 1, 4, 2, 5, 3, which must match TimeInfoBaseBinding's constructor parameters, then tags
 * the root with this binding and calls invalidateAll(). No fields are observed, so onFieldChange() returns false. invalidateAll() sets
 * dirtyFlags to 0x1, executeBindings() clears it and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class CameraTitleBinding extends TimeInfoBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 1);
        sViewsWithIds.put(R.id.tv_camera, 2);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
    }

    public final RelativeLayout rootLayout;

    public CameraTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CameraTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
              , (ImageView) bindings[4]
              , (TextView) bindings[2]
              , (TextView) bindings[5]
              , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
            return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
