/*
 * Abstract base binding for a condition screen with a toolbar, a temperature view and three
 * recycler lists for condition, animation and temperature items. It stores six of the supplied
 * views under generic names, so a maintainer must track which constructor parameter feeds which
 * field.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.utils.ConditionTemperatureView;

public abstract class ConditionListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConditionTemperatureView temperatureView;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final AppToolbar toolbar;

    public ConditionListBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout layoutCondition, ConstraintLayout changePanelLayout,
                                   ConstraintLayout layoutAnimation, RecyclerView recyclerCondition,
                                   RecyclerView recyclerAnimation, RecyclerView recyclerTemp,
                                   ConditionTemperatureView temperatureView, AppToolbar toolbar,
                                   AppCompatTextView tvCondition, AppCompatTextView tvAnimation,
                                   AppCompatTextView tvTemp) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout receives the changePanelLayout argument, not layoutCondition, so code reading
        // rootLayout gets the second ConstraintLayout passed in.
        this.rootLayout = changePanelLayout;
        // The three lists map in order: recyclerCondition to first, recyclerAnimation to second
        // and recyclerTemp to third.
        this.firstRecycler = recyclerCondition;
        this.secondRecycler = recyclerAnimation;
        this.thirdRecycler = recyclerTemp;
        this.temperatureView = temperatureView;
        this.toolbar = toolbar;
    }
}
