/*
 * Injects dependencies into the quick-guide add-camera fragment through a Hilt component. T and U
 * each create the shared context wrapper and then call inject. inject casts the component from o
 * to QuickGuideOneCameraAddInjector and passes this as a QuickGideOneCameraAddFragment, so any
 * other subclass throws ClassCastException. The manager is built once and reused by every o call,
 * and the injected flag makes whichever of T and U runs second skip injection.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class QuickGuideOneCameraAddHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements l0.a.b.b {
    // Wrapped context handed out by w(); created lazily
    public ContextWrapper componentContext;

    // The lazily-created component manager.
    public volatile l0.a.a.c.c.f componentManager;

    // Used to make sure the component manager is only created once.
    public final Object componentLock = new Object();

    // Whether the injection has happened or not
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        // The fragment must not be attached again to a different Activity
        CoroutineUtils.m(componentContext == null
                        || l0.a.a.c.c.f.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // After this line componentContext is non-null, so any repeat T call must come with the
        // same Activity to pass the check above.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Only the first call wraps super.w(); every later call, and every w(), reuses that
        // wrapper.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        // Unlike w(), this builds a new wrapper on every call, pairing this fragment with the
        // inflater from C().
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object o() {
        if (componentManager == null) {
            // The second null check inside componentLock keeps two racing threads from each
            // creating a manager; volatile lets threads that skip the lock see the finished one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        { injectContextWrapper(); }
        inject();
    }

    public void inject() {
        // The flag is set before the call, so even if the injector throws, no later attach retries
        // it.
        if (!injected) {
            injected = true;
            ((QuickGuideOneCameraAddInjector) o()).injectQuickGuideOneCameraAdd((QuickGideOneCameraAddFragment) this);
        }
    }

    @Override
    public j0.s.y0.b r() {
        return CoroutineUtils.y(this, super.r());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context w() {
        // Null only if neither super.w() nor an earlier wrapper exists; otherwise the same wrapper
        // is returned.
        if (super.w() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
