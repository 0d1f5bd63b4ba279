/*
 * Connects a home tab item layout to RelativeItemBinding. mapBindings finds four views once, and
 * all of them go to the superclass, whose rootLayout receives slot 0. Nothing is bound, so a pass
 * just clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class HomeTabItemBinding extends RelativeItemBinding 
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.tvHome, 2);
        VIEW_IDS.put(R.id.ivSelected, 3);
    }

    public HomeTabItemBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private HomeTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Slot 3 comes before slots 0 and 2 because the superclass takes both image views first.
        super(
            bindingComponent, 
            root, 
            0,
            (ImageView) bindings[1],
            (AppCompatImageView) bindings[3],
            (RelativeLayout) bindings[0],
            (TextView) bindings[2]);
        // rootLayout is the superclass field filled from slot 0, so its tag can only be cleared
        // after super returns.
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
