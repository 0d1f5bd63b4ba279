/*
 * Binds an IrDataResponse to a layout with an action button and a message text. setIrData stores
 * the response and sets bit 1, invalidateAll sets bit 2, and requestRebind leads to
 * executeBindings. executeBindings reads and clears the flags under the object lock, then writes
 * getBtnName() into both btAction and tvMessage when either bit is set. The constructor calls
 * invalidateAll, so a first pass runs even before any data arrives.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.main.model.home.IrDataResponse;

public class IrButtonItemBinding extends IrDataLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only clItem goes through this map, at index 3. Entries 0 to 2, which the private
        // constructor also reads, have no entry here.
        viewIdIndexes.put(R.id.clItem, 3);
    }

    public final CardView cardView;
    /**
     * Bit 1 marks a new irData and bit 2 a full refresh. The constructor's invalidateAll replaces
     * the starting -1.
     */
    public long dirtyFlags = -1L;

    public IrButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed here matches the entries 0 to 3 that the private constructor reads from the
        // result.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private IrButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[3],
                (Button) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.btAction.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. The value 2 still
            // passes mask 3 in executeBindings and rebinds from the current irData.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and clearing under the lock means a setIrData during binding sets a fresh
            // bit and gets another pass, instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        String btnTextAndMessage = null;
        IrDataResponse irDataResponse = this.mIrData;

        // Mask 3 covers both bits: flags 1 after setIrData gives 1 & 3 = 1, and flags 2 after
        // invalidateAll gives 2. If irData is null, both views are bound to null.
        if ((dirtyFlagsLocal & 3L) != 0L && irDataResponse != null) {
            // read data.getBtnName()
            btnTextAndMessage = irDataResponse.getBtnName();
        }

        if ((dirtyFlagsLocal & 3L) != 0L) {
            // Bind button text and message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btAction, btnTextAndMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMessage, btnTextAndMessage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setIrData and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void setIrData(IrDataResponse irData) {
        // The field is written before the bit is set, so the pass that sees bit 1 reads the new
        // response.
        this.mIrData = irData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setIrData((IrDataResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Inflates item_custom_keyboard_main_infrared and returns the binding the mapper builds for it.
    public static IrButtonItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_custom_keyboard_main_infrared, root,
                attachToRoot, null);
    }
}
