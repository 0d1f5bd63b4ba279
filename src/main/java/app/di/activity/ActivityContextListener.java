/*
 * BaseActivity registers this callback at construction. When onContextAvailable(Context) fires, it checks and sets
 * the activity's injected flag, then injects the activity as MainActivity, at most once.
 */
package app.di.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
