/*
 * Gives a data-binding fragment Hilt field injection by lazily building a fragment component and
 * injecting the concrete PageLiveviewFragment through DetailBaseInjector. Each onAttach overload
 * creates the context wrapper once and then injects once. getContext returns the cached wrapper,
 * onGetLayoutInflater wraps the inflater around this fragment, and the default ViewModel factory
 * passes through CoroutineUtils.getFragmentFactory.
 */
package app.history.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PageLiveviewBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated attach is a no-op.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Accepts a first attach or a re-attach to the same activity; a fragment kept across to
        // another activity fails it.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        attachContextWrapper();
        inject();
    }

    public final void attachContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(
                    context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps a new inflater on each call so inflated views get a context bound to this
        // fragment.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    // Injects this fragment only once.
    public void inject() {
        // The casts require a DetailBaseInjector component and a PageLiveviewFragment subclass, or
        // ClassCastException is thrown on first attach.
        if (!injected) {
            injected = true;
            ((DetailBaseInjector) generatedComponent())
                    .injectDetailBase((PageLiveviewFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before any host context or wrapper exists; after that the one cached wrapper
        // is always returned.
        if (super.getContext() == null
                && componentContextWrapper == null) {
            return null;
        } else {
            attachContextWrapper();
            return componentContextWrapper;
        }
    }
}
