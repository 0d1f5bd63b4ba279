/*
 * Binds a product card layout. Its four views, found through VIEW_IDS, are a card and three text
 * labels: name, price and original price. They are passed to CardTextBinding, and the root is
 * tagged with this binding. A single dirty flag, guarded by the instance lock, tracks whether
 * executeBindings still has to run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ProductItemBinding extends CardTextBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is slot 0 for the root plus the four slots in VIEW_IDS; the largest of these
        // is 4 (tvName).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, registered as ivLogo, is cast to CardView, so that id must sit on a card in the
        // layout. The text views then follow as tvName (4), tvPrice (3) and tvPriceOrigin (2), in
        // CardTextBinding's parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this always reports that no rebind is
        // needed.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.ivLogo, 1);
        VIEW_IDS.put(R.id.tvPriceOrigin, 2);
        VIEW_IDS.put(R.id.tvPrice, 3);
        VIEW_IDS.put(R.id.tvName, 4);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
