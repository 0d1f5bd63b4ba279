/*
 * Wires ListTimeZoneFragment into one-time dependency injection. T and U make sure the context
 * wrapper exists, then call inject. inject takes the object returned by o(), casts it to
 * ListTimeZoneInjector and injects this fragment as a ListTimeZoneFragment. o() creates its holder
 * once and reuses it, and the wrapper is also created once, so w() keeps returning the same
 * instance.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.ListTimeZoneFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class ListTimeZoneHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    /**
     * Created from super.w() the first time it is needed and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper passes, as on a first attach; otherwise the activity must equal what f.b
        // returns for the wrapper.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        inject();
    }

    // Injects the fragment's dependencies only once
    public void inject() {
        if (!injected) {
            injected = true;
            ListTimeZoneInjector injector = (ListTimeZoneInjector) o();
            // Throws ClassCastException if the component does not implement ListTimeZoneInjector.
            injector.injectListTimeZoneFragment((ListTimeZoneFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context w() {
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        // Once built, the same instance is returned on every call.
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.w() because w() calls this method and would recurse while the field is
            // still null.
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created once; every later call only delegates to its o().
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }
}
