/*
 * Injects an IntervalTimeFragment; HiltIntervalTimeFragment casts its component to this type and
 * calls it.
 */
package app.selronia.intervaltime;

import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment;

public interface IntervalTimeInjector {
    void injectIntervalTimeFragment(IntervalTimeFragment intervalTimeFragment);
}
