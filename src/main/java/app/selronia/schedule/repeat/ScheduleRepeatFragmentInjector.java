/*
 * Interface the generated component is cast to so it can inject a ScheduleRepeatFragment.
 */
package app.selronia.schedule.repeat;

import com.jalrolix.vht.main.ui.smart_scene.schedule_repeat.ScheduleRepeatFragment;

public interface ScheduleRepeatFragmentInjector {
    void injectScheduleRepeatFragment(ScheduleRepeatFragment scheduleRepeatFragment);
}
