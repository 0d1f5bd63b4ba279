/*
 * Sets up AddAirFilterFragment. Its context is served through a cached FragmentContextWrapper and
 * its inflater through a fresh one. Its members are injected once, by casting the lazily built
 * component object to AddAirFilterInjector. T and U each run ensureContextWrapper before
 * injectOnce, and T first passes an Activity-match condition to CoroutineUtils.checkState.
 */
package app.airfilter.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import j0.s.y0;

/** Hilt base that injects {@link AddAirFilterFragment} once it is attached. */
public abstract class AddAirFilterBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in o() sees a holder only after its construction is
     * complete.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle bundle) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    // Inner re-check: a thread that waited on componentLock finds the holder
                    // already set and does not replace it.
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }

        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        // Repeat calls, such as T followed by U on the same instance, return here without
        // injecting a second time.
        if(!injected) {
            injected = true;
            ((AddAirFilterInjector) o()).inject((AddAirFilterFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    @Override
    public Context w() {
        // ensureContextWrapper below never wraps a null context when called from here, because it
        // builds only when super.w() was non-null at this check.
        if (super.w() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
