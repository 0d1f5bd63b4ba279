/*
 * Base of the splash screen: inflates getLayoutId() and, once the view exists, lets observeData()
 * attach the observers of the screen's view model (getViewModel()). Like the
 * other screen bases it injects the fragment once, on attach, through the fragment component that
 * generatedComponent() creates on first use, and serves view models from the component's factory.
 * Subclasses must be SplashFragment, because injectFragment casts this to that type.
 */
package app.common.lib.feature.ui.screen.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.smarthome.dev.ui.splash.SplashFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclasses supply the layout, the view model and the observers; attach, inflation and view-model
 * creation all run through the hooks below.
 */
public abstract class SplashBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built on first need from the host context and this fragment; getContext hands this out
     * instead of the host's own context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    // Set before the injector call, so a second onAttach does not inject again.
    public boolean injected = false;

    /**
     * Inflated by onCreateView without attaching it to the container, so the fragment manager adds
     * the view itself.
     */
    public abstract int getLayoutId();

    public abstract BaseViewModel getViewModel();

    public abstract void observeData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view exists and observers registered here can
        // touch it.
        observeData();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        // In AndroidX, Fragment.onAttach(Context) calls this overload when the host is an
        // activity. Both paths therefore reach ensureContextWrapper and injectFragment, and each
        // of them does nothing on a repeat call.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the new
        // activity is the one the existing wrapper was built on.
        CoroutineUtils.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext() rather than this.getContext(), which would call back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    @CallSuper
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request returns a fresh wrapper around the platform inflater's context and
        // this fragment, so inflated views get a context tied to the fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created once even when several threads ask at the
        // same time, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectFragment() {
        // The casts throw ClassCastException if the component does not implement
        // SplashFragmentInjector or if this is not a SplashFragment.
        if (!injected) {
            injected = true;
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Before any attach both are null, so null is returned. Once a wrapper exists, it is
        // returned even after the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created by the factory that getFragmentFactory builds around the
        // fragment's default factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
