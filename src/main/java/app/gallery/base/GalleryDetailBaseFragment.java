/*
 * Adds Hilt field injection to a data-binding fragment: a per-fragment component is built on first
 * use and the concrete subclass is handed to GalleryDetailInjector. Both onAttach overloads run
 * the same two steps in order, first creating the context wrapper once and then injecting once.
 * Afterwards getContext and onGetLayoutInflater hand out contexts wrapped around this fragment,
 * and the default ViewModel factory is routed through CoroutineUtils.getFragmentFactory.
 */
package app.gallery.base;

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

import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GalleryDetailBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread seeing it non-null in generatedComponent's unlocked check also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a later onAttach through either overload skips injection.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Holds when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; a fragment kept across a new activity fails it.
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
        // A fresh wrapper is built on every call, so views inflated here get a context that
        // carries this fragment.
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
        // Both casts assume the component implements GalleryDetailInjector and this object is a
        // GalleryDetailFragment; any other subclass throws ClassCastException on first attach.
        if (!injected) {
            injected = true;
            ((GalleryDetailInjector) generatedComponent())
                    .injectGalleryDetail((GalleryDetailFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while neither a host context nor a wrapper exists; once the wrapper is made it
        // is returned even after the host context goes away.
        if (super.getContext() == null
                && componentContextWrapper == null) {
            return null;
        } else {
            attachContextWrapper();
            return componentContextWrapper;
        }
    }
}
