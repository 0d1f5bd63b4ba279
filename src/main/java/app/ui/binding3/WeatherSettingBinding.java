/*
 * Binds the weather condition screen of a smart scene (fragment_smart_scene_weather): the root,
 * the toolbar, the temperature view and the three lists, found by id. Nothing is bound from data,
 * so a rebind only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.utils.ConditionTemperatureView;

public class WeatherSettingBinding extends ConditionListBinding {

    /**
     * Slots 1 to 5 hold the three lists, the temperature view and the toolbar; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.firstRecycler, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.secondRecycler, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.thirdRecycler, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.temperatureView, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toolbar, 5);
    }

    public long mDirtyFlags = -1L;

    public WeatherSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WeatherSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position: the root goes second, the three lists keep their slot
        // order, and each null fills a view that this layout lacks.
        super(bindingComponent, root, 0
                , null
                , (ConstraintLayout) bindings[0]
                , null
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConditionTemperatureView) bindings[4]
                , (AppToolbar) bindings[5]
                , null
                , null
                , null);
        // rootLayout is not declared in this class but inherited, so a superclass must have set it
        // before this call, or setTag would throw.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set: it marks the binding pending and
        // schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because the superclass is given 0 observed fields, so nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, which ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
