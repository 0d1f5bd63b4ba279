/*
 * Binds a room toolbar card, with layout, sort and manage controls, to ItemViewBinding.
 * mapBindings fills ten slots: slot 0 holds the root CardView, which this class keeps as rootCard,
 * and the other nine go to the superclass. The constructor tags the root with the binding and
 * calls invalidateAll, so a first executeBindings is queued; with no variables bound, that pass
 * only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RoomSortBinding extends ItemViewBinding {

    public static final SparseIntArray idIndexes;

    static {
        // The ids for the given view; sorted lookup table
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.ivLayoutManager, 1);
        idIndexes.put(R.id.tvLayoutManager, 2);
        idIndexes.put(R.id.viewDivider0, 3);
        idIndexes.put(R.id.ivSort, 4);
        idIndexes.put(R.id.viewDivider1, 5);
        idIndexes.put(R.id.ivManageRoom, 6);
        idIndexes.put(R.id.viewLayoutManager, 7);
        idIndexes.put(R.id.viewSort, 8);
        idIndexes.put(R.id.viewManageRoom, 9);
    }

    public final androidx.cardview.widget.CardView rootCard;
    public long mDirtyFlags = -1;

    public RoomSortBinding(DataBindingComponent bindingComponent, View root) {
        // Ten equals the root plus the nine ids mapped above, so the highest index, 9, still has a
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private RoomSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image views from slots 1, 6 and 4, then the text view, then the
        // five plain views with slot 9 before slot 8, so viewManageRoom comes ahead of viewSort
        // here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[3],
                (View) bindings[5], (View) bindings[7], (View) bindings[9], (View) bindings[8]);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            if (mDirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
