/*
 * Wires dependency injection into a data-binding BaseFragment2. Each onAttach wraps the host
 * context once, then injects the fragment through the component that o() builds lazily. getContext
 * and the layout inflater both hand out FragmentContextWrapper instances bound to this fragment,
 * and the view-model factory is routed through CoroutineUtils.
 */
package app.infrared.settingcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

/** Base class that sets up Hilt injection for SettingControlFragment. */
public abstract class HiltSettingControlFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    /**
     * Built once, then returned by every getContext call, even after super.getContext() turns
     * null.
     */
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; on a later attach, f.b applied
        // to the existing wrapper must yield this same activity.
        CoroutineUtils.checkState(
                contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls createContextWrapper,
            // so calling it here would recurse.
            Context injectedContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(injectedContext, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = C();
        // Each call wraps the inflater from C() in a new wrapper instead of reusing
        // contextWrapper.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field and componentLock ensure only one
            // componentManager is created, even if threads race.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this. Because the flag is set before injecting, injection
        // happens at most once per instance, and the cast requires this to be a
        // SettingControlFragment.
        if (!injected) {
            injected = true;
            ((SettingControlComponent) o()).inject((SettingControlFragment) this);
        }
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while neither a host context nor a wrapper exists; otherwise it always
        // returns the wrapper, never the raw host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }
}
