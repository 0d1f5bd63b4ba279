/*
 * Binds a card holding a home list to ButtonListBaseBinding: its layout, a RecyclerView and a
 * manage button. The CardView at slot 0 is kept as rootLayout. The three ids take slots 1 to 3, so
 * ViewDataBinding.mapBindings is asked for 4 slots, and the private constructor casts slots 3, 1 and 2 in
 * the superclass's order. invalidateAll() raises dirtyFlags to 1 as construction ends; executeBindings() clears it and hasPendingBindings()
 * reports it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class HomeListBindingImpl extends ButtonListBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlHomeList, 1);
        viewIdMap.put(R.id.rvListHome, 2);
        viewIdMap.put(R.id.btManagerHome, 3);
    }

    public final CardView rootLayout;

    public long dirtyFlags = -1L;

    public HomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps the binding reachable from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields are registered, so this always returns false.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
