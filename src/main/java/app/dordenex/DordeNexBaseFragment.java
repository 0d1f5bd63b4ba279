/*
 * Lets a data-binding fragment receive Hilt field injection: a fragment component is built lazily,
 * cast to ListDordeNexInjector and used to inject the concrete ListDordeNexFragment. Each
 * onAttach overload creates the context wrapper once and then injects once, in that order.
 * getContext serves that wrapper, onGetLayoutInflater wraps inflaters around this fragment, and
 * the default ViewModel factory goes through CoroutineUtils.getFragmentFactory.
 */
package app.dordenex;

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

import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DordeNexBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile is what makes the unlocked null check in generatedComponent see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set ahead of the injection call, so a second attach from either overload does nothing.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Accepts a first attach, where no wrapper exists, or a re-attach to the same activity; a
        // fragment carried over to a new activity fails this check.
        CoroutineUtils.checkState(
                (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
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
        // Builds a new wrapper per call, so views inflated from it get a context tied to this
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
        // The casts need the component to implement ListDordeNexInjector and this object to be
        // a ListDordeNexFragment, or ClassCastException is thrown on first attach.
        if (!injected) {
            injected = true;
            ((ListDordeNexInjector) generatedComponent())
                    .injectListDordeNex((ListDordeNexFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before any host context or wrapper exists; once created, the same wrapper is
        // returned, even after detaching.
        if (super.getContext() == null
                && componentContextWrapper == null) {
            return null;
        } else {
            attachContextWrapper();
            return componentContextWrapper;
        }
    }
}
