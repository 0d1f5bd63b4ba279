/*
 * Interface the generated component is cast to so it can inject a SelroNiaWeatherFragment.
 */
package app.selronia.weather;

import com.jalrolix.vht.main.ui.smart_scene.weather.SelroNiaWeatherFragment;

public interface SelroNiaWeatherFragmentInjector {
    void injectSelroNiaWeatherFragment(SelroNiaWeatherFragment selroNiaWeatherFragment);
}
