/*
 * Connects an assistant card layout to ContainerBinding. mapBindings finds five views once, and
 * all of them, including the root, go to the superclass. No data is bound, so a pass only clears
 * dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class AssistantCardBinding extends ContainerBinding
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static 
    {
        VIEW_IDS.put(R.id.clIvAssistant, 1);
        VIEW_IDS.put(R.id.ivBackGround, 2);
        VIEW_IDS.put(R.id.ivAssistant, 3);
        VIEW_IDS.put(R.id.tvName, 4);
    }

    /**
     * Any nonzero value means a pass is pending; it starts at -1, and the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public AssistantCardBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private AssistantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[1],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[4]);
        // Slot 0, the root, is kept by the superclass as container, so its tag is cleared here
        // through that field rather than a local root.
        container.setTag(null);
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
