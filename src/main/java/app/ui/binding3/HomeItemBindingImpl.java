/*
 * Binds a home list row to CheckBoxRowBaseBinding: an image, a name, a checkbox and two plain
 * views. The 6-slot array from ViewDataBinding.k is cast slot by slot. The RelativeLayout at slot
 * 0 goes to the superclass rather than to a field here. dirtyFlags is set to 1 by h() at the end
 * of construction, cleared by c() and read by f().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class HomeItemBindingImpl extends CheckBoxRowBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivHome, 1);
        viewIdMap.put(R.id.tvHome, 2);
        viewIdMap.put(R.id.cbItem, 3);
        viewIdMap.put(R.id.viewItem, 4);
        viewIdMap.put(R.id.viewBottom, 5);
    }

    public long dirtyFlags = -1L;

    public HomeItemBindingImpl(j0.m.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, viewIdMap));
    }

    private HomeItemBindingImpl(j0.m.e bindingComponent, View root, Object[] bindings) {
        // cbItem (slot 3) comes first, and viewBottom (5) precedes viewItem (4) in the superclass
        // order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
        );
        // Uses the inherited rootLayout, which is available once super has returned.
        rootLayout.setTag(null);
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
        }

        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {

        return false;
    }


}
