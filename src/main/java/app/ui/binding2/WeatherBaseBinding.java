/*
 * Serves as the abstract base for the weather card binding. Its constructor takes the icon, then
 * the value and title labels for air, humidity and pressure, plus the city, temperature and
 * description labels. The order is fixed, and WeatherBinding follows it slot by slot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherBaseBinding extends ViewDataBinding {

    public WeatherBaseBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 AppCompatImageView ivIcon,
                                 AppCompatTextView tvAir,
                                 AppCompatTextView tvAirTitle,
                                 AppCompatTextView tvCity,
                                 AppCompatTextView tvHumidity,
                                 AppCompatTextView tvHumidityTitle,
                                 AppCompatTextView tvPressure,
                                 AppCompatTextView tvPressureTitle,
                                 AppCompatTextView tvTemperature,
                                 AppCompatTextView tvWeatherDescription) {
        // Gives ViewDataBinding the binding component, the root view and the number of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
