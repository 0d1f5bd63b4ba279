/*
 * Connects a three-step guide layout to ProgressSummaryBinding. mapBindings finds ten views once,
 * and the constructor passes nine of them to the superclass, grouped by type, and keeps the
 * ConstraintLayout root. Nothing is data-bound, so a binding pass only clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class GuideStepsBinding extends ProgressSummaryBinding 
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static 
    {
        // Slots 1 to 9: the step text views are 4 to 6 and their progress bars 7 to 9, so step n
        // pairs slot 3+n with slot 6+n.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvGuide, 2);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ivProgressBar, 3);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvStep1, 4);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvStep2, 5);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tvStep3, 6);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.progressBarStep1, 7);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.progressBarStep2, 8);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.progressBarStep3, 9);
    }

    public GuideStepsBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private GuideStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // The order follows the superclass parameters: the image, three progress bars, the
        // toolbar, then four text views with the guide text before the step texts.
        super(
            bindingComponent, 
            root, 
            0,
            (AppCompatImageView) bindings[3],
            (ProgressBar) bindings[7],
            (ProgressBar) bindings[8],
            (ProgressBar) bindings[9],
            (AppToolbar) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) {
                // There are no expressions to evaluate, so clearing the flags is the whole pass.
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
