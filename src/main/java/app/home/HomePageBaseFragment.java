/*
 * Ties dependency injection to the lifecycle of the HomePageFragment subclass. Either onAttach
 * overload wraps the host context in a FragmentContextWrapper and then calls inject(). inject()
 * lazily builds a FragmentComponentManager, casts its component to HomePageFragmentInjector and
 * injects the fragment once. getContext and onGetLayoutInflater hand out the wrapper instead of
 * the bare host. The cached wrapper, the manager and the injected flag persist across calls, and
 * super.onAttach must run before the wrapper is built.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.homePage.HomePageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HomePageBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Only the first call builds the wrapper, so a later change of host is not picked up here;
     * onAttach(Activity) checks for that.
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
        // Returns null only before any wrapper exists; once built, the wrapper is returned even
        // after the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when there is no wrapper yet, or when the cached wrapper still
        // leads to this same activity.
        CoroutineUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureContextWrapper();
        // If both overloads run for one attach, the injected flag turns the second inject() into a
        // no-op.
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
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
            // The flag is set before injecting, so a nested inject() call during injection does
            // nothing.
            injected = true;
            // Both casts throw ClassCastException unless the component implements the injector
            // interface and this object is a HomePageFragment.
            HomePageFragmentInjector generatedInjector = (HomePageFragmentInjector) this.generatedComponent();
            HomePageFragment fragment = (HomePageFragment) HomePageBaseFragment.this;
            generatedInjector.injectHomePageFragment(fragment);
        }
    }

    /**
     * volatile so that a manager built under the lock is seen complete by the unlocked first check
     * in generatedComponent.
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
