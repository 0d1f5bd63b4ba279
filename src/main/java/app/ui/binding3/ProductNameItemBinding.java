/*
 * Connects a device item layout with a name and an avatar to TextItemBinding. mapBindings finds
 * three views once, the image and text go to the superclass, the LinearLayout root is kept here,
 * and no data is bound.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ProductNameItemBinding extends TextItemBinding 
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.textViewName, 1);
        VIEW_IDS.put(R.id.avatar_device_iv, 2);
    }

    public ProductNameItemBinding(DataBindingComponent bindingComponent, View root) 
    {
        // Three slots: the root at 0, the name at 1 and the avatar at 2; the superclass takes the
        // avatar first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private ProductNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (ImageView) bindings[2],
            (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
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
                // Here the pending marker is 0x2 rather than 0x1; executeBindings ignores the
                // value, and hasPendingBindings only checks for nonzero.
                dirtyFlags = 0x2;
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
