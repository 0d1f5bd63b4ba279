/*
 * Injects SetupWifiCameraFragment's dependencies from an abstract base fragment. Both T and U
 * build the shared FragmentContextWrapper first, then call injectIfNeeded, which gets a component
 * from the lazily created manager, casts it to SetupWifiCameraComponent and injects this fragment
 * once; w() hands out that same wrapper.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link SetupWifiCameraFragment}.
 */
public abstract class HiltSetupWifiCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public final Object componentLock = new Object();

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully constructed
     * manager; it is written once, under componentLock.
     */
    public volatile l0.a.a.c.c.f componentManager;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; otherwise the value l0.a.a.c.c.f.b gives for the
        // existing wrapper must be this same activity argument.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context w() {
        // Returns null only while neither a base context nor a wrapper exists; once built, the
        // wrapper is returned even if super.w() later gives null.
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        // A fresh wrapper is built on every call, unlike the cached contextWrapper.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment through its component only once.
    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so whichever of T or U runs second skips it, and a
            // failing injection is not retried.
            injected = true;
            ((SetupWifiCameraComponent) o()).injectSetupWifiCameraFragment(((SetupWifiCameraFragment)this));
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
