/*
 * Connects a list row, a text view and a bottom view, to RelativeLayoutBinding. mapBindings finds
 * three views once and all of them go to the superclass. Nothing is bound, so each pass only
 * clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ListItemBinding extends RelativeLayoutBinding 
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static 
    {
        VIEW_IDS.put(R.id.tvItem, 1);
        VIEW_IDS.put(R.id.viewBottom, 2);
    }

    /**
     * Although it is declared after the static block, this is set per instance; the constructor's
     * invalidateAll overwrites -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (RelativeLayout) bindings[0],
            (TextView) bindings[1],
            (View) bindings[2]);
        // rootLayout is the superclass field set from slot 0.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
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
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
