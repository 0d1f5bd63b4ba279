/*
 * BaseActivity registers this callback at construction. When a(Context) fires, it checks and sets
 * the activity's injected flag, then injects the activity as MainActivity, at most once.
 */
package app.di.activity;

import android.content.Context;

import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity;

public class ActivityContextListener implements j0.a.i.b {
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.o()).inject((MainActivity) activity);
        }
    }
}
