/*
 * Connects a scene list layout to GroupListBinding. mapBindings finds a RecyclerView, an
 * empty-state image and text, and two Group views once by id. The constructor hands them to the
 * superclass and keeps the root, and with nothing bound a pass just clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;

public class SceneListBinding extends GroupListBinding 
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.rvScene, 1);
        VIEW_IDS.put(R.id.ivNoScene, 2);
        VIEW_IDS.put(R.id.tvNoScene, 3);
        // The Group views at slots 4 and 5 reach the superclass in reverse order, 5 before 4.
        VIEW_IDS.put(R.id.groupNoDevice, 4);
        VIEW_IDS.put(R.id.groupHasDevice, 5);
    }

    public SceneListBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private SceneListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (Group) bindings[5],
            (Group) bindings[4],
            (AppCompatImageView) bindings[2],
            (RecyclerView) bindings[1],
            (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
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
        // No observable fields exist, so this always returns false.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
