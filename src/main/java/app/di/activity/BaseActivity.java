/*
 * Activity base that registers ActivityContextListener when it is constructed, so injection
 * happens on the context callback instead of in onCreate. o() builds its component manager on
 * first use with double-checked locking. r() takes the ViewModel factory from an entry point and
 * builds it from this activity, the intent extras and the default factory.
 */
package app.di.activity;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseViewModel;

import j0.s.y0;

import java.util.Objects;

public abstract class BaseActivity<BD extends ViewDataBinding, VM extends BaseViewModel> extends app.ui.base.BaseActivity<BD, VM> implements l0.a.b.b {
    public BaseActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context callback
        // can fire.
        y(new ActivityContextListener(this));
    }

    public volatile l0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    @Override
    final public Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public y0.b r() {
        y0.b defaultFactory = super.r();
        // The factory provider is reached through the entry point, and requireNonNull stops on a
        // null result before it is used.
        l0.a.a.c.b.c hiltViewModelFactory = CoroutineUtils.entryPoint(this, l0.a.a.c.b.a.class).a();
        Objects.requireNonNull(hiltViewModelFactory);
        // With no intent, the extras passed along are null.
        return hiltViewModelFactory.a(this, getIntent() == null ? null : getIntent().getExtras(), defaultFactory);
    }

    /**
     * Read and set by ActivityContextListener so that the activity is injected only once.
     */
    public boolean injected = false;
}
