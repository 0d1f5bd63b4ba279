/*
 * Binds a scan success screen: finds the toolbar, an image, a serial text and a next button by id
 * and passes them to the abstract base. The layout declares no variables. dirtyFlags therefore
 * only records whether a rebind is pending, and executeBindings only clears it. The public
 * constructor maps the views first, then delegates to the private one, which does the casting and
 * tagging.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScanSuccessBinding extends TitleBarBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root layout, so the ids start at 1.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Nonzero means a rebind is pending. Every read and write happens under the binding's own
     * lock.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    /**
     * No observable fields or variables are tracked, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ScanSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size: the root at slot 0 plus the four ids mapped to slots 1 to 4.
        // Every index in viewIndexMap must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ScanSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so btNext from
        // slot 4 comes first. If a cast does not match the view at its slot, inflation fails with
        // a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatImageView) bindings[2], (AppToolbar) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can get the binding back.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Runs last, so the rebind request starts only after every final field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The toolbar id comes from the imported R class. The other three come from the fully
        // qualified app R class. Each must match an id in the inflated layout.
        sparseIntArray.put(R.id.toolbar, 1);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.ivScanSuccess, 2);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.tvInfoSerial, 3);
        viewIndexMap.put(com.jalrolix.VTHome.R.id.btNext, 4);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
