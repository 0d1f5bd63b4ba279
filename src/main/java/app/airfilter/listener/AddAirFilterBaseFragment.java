/*
 * Sets up AddAirFilterFragment. Its context is served through a cached FragmentContextWrapper and
 * its inflater through a fresh one. Its members are injected once, by casting the lazily built
 * component object to AddAirFilterInjector. onAttach(Activity) and onAttach(Context) each run ensureContextWrapper before
 * injectOnce, and onAttach(Activity) first passes an Activity-match condition to CoroutineUtils.checkState.
 */
package app.airfilter.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

/** Hilt base that injects {@link AddAirFilterFragment} once it is attached. */
public abstract class AddAirFilterBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a holder only after its construction is
     * complete.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    // Inner re-check: a thread that waited on componentLock finds the holder
                    // already set and does not replace it.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        // Repeat calls, such as onAttach(Activity) followed by onAttach(Context) on the same instance, return here without
        // injecting a second time.
        if(!injected) {
            injected = true;
            ((AddAirFilterInjector) generatedComponent()).inject((AddAirFilterFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // ensureContextWrapper below never wraps a null context when called from here, because it
        // builds only when super.getContext() was non-null at this check.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
