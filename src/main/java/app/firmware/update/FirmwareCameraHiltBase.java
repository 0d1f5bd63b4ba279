/*
 * Injects dependencies into the firmware camera fragment through a Hilt component. T and U each
 * ensure the shared context wrapper exists and then call inject. inject casts the component from o
 * to FirmwareCameraInjector and passes this as a FirmwareCameraFragment, so any other subclass
 * throws ClassCastException. The manager is created once and reused by every o call, and the
 * injected flag means only the first of T and U actually injects.
 */
package app.firmware.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

/**
 * A fragment with Hilt injection.
 */
public abstract class FirmwareCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // Once set here, componentContext makes the check above reject a later T call that comes
        // with a different Activity.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Wraps super.w() on the first call only; that single wrapper is what w() hands out
        // afterwards.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Each call wraps C() together with this fragment in a new wrapper instead of reusing
        // componentContext.
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object o() {
        if (componentManager == null) {
            // Double-checked locking: the second null test under componentLock yields exactly one
            // manager, and volatile exposes it to threads that skip the lock.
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
        // Because the flag flips before the injector call, a throw during injection leaves it true
        // and blocks any retry.
        if (!injected) {
            injected = true;
            ((FirmwareCameraInjector) o()).inject((FirmwareCameraFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.y(this, super.r());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context w() {
        // Null only when neither super.w() nor a prior wrapper exists; after that the same wrapper
        // is always returned.
        if (super.w() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
