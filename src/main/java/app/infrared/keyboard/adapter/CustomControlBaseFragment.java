/*
 * Attaches dependency injection to the lifecycle of the CustomControlFragment subclass. Each
 * onAttach overload calls the superclass, wraps the host context in a FragmentContextWrapper and
 * then runs inject(). inject() lazily creates a FragmentComponentManager, casts its component to
 * CustomControlFragmentInjector and injects the fragment once. getContext and onGetLayoutInflater
 * return the wrapper rather than the raw host. The cached wrapper, component manager and injected
 * flag carry over between these calls, and super.onAttach must precede building the wrapper.
 */
package app.infrared.keyboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class CustomControlBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Only the first call builds a wrapper, so the host captured then is the one it keeps.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Hands out the Hilt context wrapper instead of the plain host context.
    @Override
    public Context getContext() {
        // Returns null only when there is no host and no wrapper yet; a cached wrapper is returned
        // even once the host is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        // Must come first so that super.getContext() returns the new host before the wrapper is
        // built.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, or on a re-attach whose cached wrapper resolves to this same
        // activity.
        CoroutineUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // If both overloads fire for one attach, the injected flag makes the second inject() do
        // nothing.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Runs the member injection of the concrete fragment only once.
    public void inject() {

        if (!injected) {
            // The flag is set ahead of injection so that a nested inject() call returns at once.
            injected = true;
            // ClassCastException unless the component implements CustomControlFragmentInjector and
            // this is a CustomControlFragment.
            CustomControlFragmentInjector generatedInjector = (CustomControlFragmentInjector) this.generatedComponent();
            CustomControlFragment fragment = (CustomControlFragment) CustomControlBaseFragment.this;
            generatedInjector.injectCustomControlFragment(fragment);
        }
    }

    /**
     * volatile so that a manager assigned inside the lock is seen fully built by the unlocked
     * first check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
