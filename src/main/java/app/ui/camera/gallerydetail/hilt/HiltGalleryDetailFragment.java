/*
 * Injects GalleryDetailFragment's dependencies from an abstract base fragment. Injection always
 * follows wrapper setup: the two onAttach overloads call initContextWrapper before injectIfNeeded, and the component
 * that injectIfNeeded casts to GalleryDetailComponent comes from a manager that generatedComponent() creates once
 * under componentLock.
 */
package app.ui.camera.gallerydetail.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link GalleryDetailFragment}.
 */
public abstract class HiltGalleryDetailFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    /**
     * Stays true for the life of the instance; nothing here resets it, so injection happens at
     * most once per fragment object.
     */
    public boolean injected = false;

    /**
     * Built lazily by initContextWrapper from super.getContext() and never replaced once set.
     */
    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated onAttach(Activity) call with an activity other than the one tied to the existing wrapper fails
        // this check; the same activity, or no wrapper yet, passes.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context getContext() {
        // super.getContext() is checked first, so a wrapper is created here on demand when the base context
        // is present but initContextWrapper has not yet run.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is cached here, not its result.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment through its component only once.
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((GalleryDetailComponent) generatedComponent()).injectGalleryDetailFragment(((GalleryDetailFragment)this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
