/*
 * Abstract base that links a data-binding fragment to Hilt's fragment component and injects its
 * members exactly once, on attach. Both onAttach overloads build the context wrapper before
 * calling inject. inject lazily creates the component manager and casts its component to
 * SelroNiaWeatherFragmentInjector. getContext returns that wrapper, and onGetLayoutInflater
 * wraps every inflater, so code and inflated views use a fragment-scoped context. Subclasses must
 * be SelroNiaWeatherFragment, because inject casts this to that type.
 */
package app.selronia.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.weather.SelroNiaWeatherFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltSelroNiaWeatherFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Built once from the base context and then reused; getContext returns it rather than the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards against a second injection when both attach overloads run.
     */
    public boolean injected = false;

    // Generated component for non-activity components (e.g. fragments).
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent; final, so every thread syncs on
     * the same object.
     */
    public final Object componentLock = new Object();

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        // flags the base onAttach as called
        super.onAttach(activity);
        // An existing wrapper must resolve to the activity being attached; a different activity
        // makes checkState fail.
        CoroutineUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds a wrapper, so later calls keep the first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater lets views inflated here reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock once set; the inner check stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so any repeat call during or after injection is
            // skipped.
            injected = true;
            ((SelroNiaWeatherFragmentInjector)generatedComponent()).injectSelroNiaWeatherFragment((SelroNiaWeatherFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped by CoroutineUtils.getFragmentFactory, whose result serves
        // ViewModels requested without an explicit factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null only when detached and no wrapper exists; once built, the wrapper is returned even
        // after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
