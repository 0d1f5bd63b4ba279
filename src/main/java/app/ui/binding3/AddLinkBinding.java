/*
 * Connects a layout with a tab bar, a list and a button to TabbedListBinding. mapBindings finds
 * the six views once by id, and the constructor passes five of them to the superclass and keeps
 * the root. There are no data expressions, so each binding pass only clears the dirty flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AddLinkBinding extends TabbedListBinding 
{
    /**
     * Slot indices for mapBindings; slot 0, the root, is filled without an entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.viewContent, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.rvLinkButton, 4);
        VIEW_IDS.put(R.id.btnAddLink, 5);
    }

    public AddLinkBinding(DataBindingComponent bindingComponent, View root) 
    {
        // Six slots, indices 0 to 5, one more than the highest VIEW_IDS value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private AddLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (AppCompatButton) bindings[5],
            (RecyclerView) bindings[4],
            (SlidingDrawableTabLayout) bindings[3],
            (AppToolbar) bindings[1],
            (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
        // Nothing is written to the views; clearing the flags makes hasPendingBindings return
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object formView, int set) 
    {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
