/*
 * Gives a data-binding fragment Hilt field injection through its own lazily built fragment
 * component, which is then cast to GalleryImageInjector to inject the concrete subclass. Each
 * onAttach overload first makes the context wrapper once and then injects once. getContext returns
 * that cached wrapper, onGetLayoutInflater wraps the inflater around this fragment, and the
 * default ViewModel factory passes through CoroutineUtils.getFragmentFactory.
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

import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GalleryImageBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked read: without it, another thread could see the reference
     * before the manager is fully constructed.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injecting, so repeated attaches inject only the first time.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // True on first attach (no wrapper yet) or when the cached wrapper resolves to the same
        // activity; a different activity means the fragment outlived its host.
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
        // No inflater is cached; each call wraps a new one, tying inflated views' context to this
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
        // Works only if the component implements GalleryImageInjector and this object is a
        // GalleryImageFragment; otherwise a cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((GalleryImageInjector) generatedComponent())
                    .injectGalleryImage((GalleryImageFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before any host context or wrapper has existed; after that the one
        // cached wrapper is returned.
        if (super.getContext() == null
                && componentContextWrapper == null) {
            return null;
        } else {
            attachContextWrapper();
            return componentContextWrapper;
        }
    }
}
