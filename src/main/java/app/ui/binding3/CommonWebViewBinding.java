/*
 * Concrete data binding for a ConstraintLayout root holding a toolbar, a plain View and a WebView.
 * mapBindings fills a 4-slot array, with the root at 0 and the ids at 1 to 3. The private
 * constructor passes the cast views to the superclass, tags the root with this binding and marks
 * it dirty. With no observed fields, invalidateAll sets one flag, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class CommonWebViewBinding extends WebScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CommonWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private CommonWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppToolbar) bindings[1], (View) bindings[2], (WebView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notifications never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
