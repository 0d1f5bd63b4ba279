/*
 * Binds the weather card. It looks up ten views through VIEW_IDS: an icon plus text views for the
 * description, city, temperature, and the humidity, pressure and air values with their titles. The
 * views go to WeatherBaseBinding, and the root view is tagged with this binding. A dirty flag
 * guarded by the instance lock tells hasPendingBindings whether executeBindings has run since the
 * last invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class WeatherBinding extends WeatherBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public WeatherBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the largest slot in VIEW_IDS (10, tvAir) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private WeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the icon, the base constructor lists its text views alphabetically, so the slots
        // come out of order. They are tvAir (10), tvAirTitle (7), tvCity (3), tvHumidity (8),
        // tvHumidityTitle (5), tvPressure (9), tvPressureTitle (6), tvTemperature (4) and
        // tvWeatherDescription (2). Every text view has the same type, so a wrong index still
        // compiles and only shows up as text in the wrong place.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the new binding reports pending work until
        // its first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can make this binding dirty.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.tvWeatherDescription, 2);
        VIEW_IDS.put(R.id.tvCity, 3);
        VIEW_IDS.put(R.id.tvTemperature, 4);
        VIEW_IDS.put(R.id.tvHumidityTitle, 5);
        VIEW_IDS.put(R.id.tvPressureTitle, 6);
        VIEW_IDS.put(R.id.tvAirTitle, 7);
        VIEW_IDS.put(R.id.tvHumidity, 8);
        VIEW_IDS.put(R.id.tvPressure, 9);
        VIEW_IDS.put(R.id.tvAir, 10);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
