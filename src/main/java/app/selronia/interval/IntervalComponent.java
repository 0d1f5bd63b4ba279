/*
 * Declares the method that HiltIntervalFragment.inject calls on its generated component.
 */
package app.selronia.interval;

import com.jalrolix.vht.main.ui.smart_scene.interval.IntervalFragment;

public interface IntervalComponent {
    void injectInterval(IntervalFragment intervalFragment);
}
