/*
 * Injects AddDeviceFragment when attached, using a double-checked, lazily created l0.a.a.c.c.f
 * holder whose object is cast to AddDeviceInjector. T requires a repeat call to carry the same
 * Activity. Like U, it then builds the context wrapper before injecting, so the wrapper already
 * exists when members are injected. The injected flag limits injection to one call.
 */
package app.adddevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import j0.s.y0;

/** Hilt base that injects {@link AddDeviceFragment} once it is attached. */
public abstract class AddDeviceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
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
        // Created only once; later calls keep the first wrapper even if the inherited context
        // changes.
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
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }

        // Every call returns componentManager.o() from the same holder, which the first thread to
        // take the lock creates.
        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if(!injected) {
            injected = true;
            ((AddDeviceInjector) o()).inject((AddDeviceFragment) this);
        }
    }

    @Override
    public y0.b r() {
        // The factory from super.r() is passed to CoroutineUtils.getViewModelFactory together with
        // this fragment, and that call's result is returned in its place.
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Reached only before any inherited context or wrapper exists.
        if (super.w() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
