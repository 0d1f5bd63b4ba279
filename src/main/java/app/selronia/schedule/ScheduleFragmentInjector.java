/*
 * Interface the generated component is cast to for injecting a ScheduleFragment.
 */
package app.selronia.schedule;

import com.jalrolix.vht.main.ui.smart_scene.schedule.ScheduleFragment;

public interface ScheduleFragmentInjector {
    void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
