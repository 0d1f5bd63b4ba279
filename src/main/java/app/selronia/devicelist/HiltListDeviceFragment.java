/*
 * Abstract base for the smart-scene device-list fragment that combines a lazily created component
 * holder, a cached ViewComponentManager.FragmentContextWrapper context, and injection that runs
 * once. T and U each ensure the wrapper exists and then call inject, which casts o()'s result to
 * ListDeviceInjector. Only a ListDeviceSelroNiaFragment subclass passes that cast.
 */
package app.selronia.devicelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltListDeviceFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Written only inside the synchronized block in o(); volatile publishes it to threads that
     * skip the lock.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * True from the first inject call on, whether or not the injector call then completes.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // With no wrapper yet any activity passes; with one, the activity must match
        // l0.a.a.c.c.f.b of that wrapper.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context w() {
        // If the super context and the wrapper are both null, null is returned; after that, the
        // cached wrapper is always returned.
        if (super.w() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Made only once; later calls return immediately, keeping the first super.w() as the
            // wrapped base.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Each call wraps C() in a new FragmentContextWrapper; contextWrapper is not touched here.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(C(), this));
    }

    @Override
    public void U(Context context) {
        // Runs the super call before the wrapper setup; inject is a no-op if T already injected.
        super.U(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object o() {
        // Double-checked creation under componentLock, so concurrent first calls build one holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ListDeviceInjector) o()).injectListDeviceFragment(((ListDeviceSelroNiaFragment) this));
        }
    }

    @Override
    public y0.b r() {
        // Returns what CoroutineUtils.getFragmentFactory builds from this fragment and super.r().
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
