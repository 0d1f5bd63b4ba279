/*
 * Binds a switch item card to LinkSwitchItemBaseBinding; the card holds an icon, a switch name, an endpoint
 * name and a remove icon. mapBindings fills five slots, with the CardView root at 0. The private
 * constructor passes that card and the four mapped views to the superclass, which is why no
 * rootLayout field exists here. The dirty flag is the only state; invalidation sets it and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SwitchItemBinding extends LinkSwitchItemBaseBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.tvSwitchName, 2);
        viewIdMap.put(R.id.tvEndpointName, 3);
        viewIdMap.put(R.id.ivRemove, 4);
    }

    public long dirtyFlags = -1L;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the card root plus indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at slot 0 is passed first. The two texts are passed in reverse slot order,
        // endpoint name at 3 before switch name at 2, to match the superclass parameters.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]);
        // The card is reached through the inherited cardView field, since this class has no root
        // field of its own.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
