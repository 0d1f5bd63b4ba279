/*
 * Hilt-aware base for CheckInformationCameraFragment that adds context wrapping, one-time
 * injection and a custom ViewModel factory on top of BaseFragment2. An attach through either
 * overload first makes sure the fragment-bound ContextWrapper exists, then calls injectFragment.
 * injectFragment gets the component from the lazily built FragmentComponentManager and casts it to
 * CheckInformationCameraFragmentInjector. The wrapper, the manager and the injected flag last for
 * the life of the instance, and nothing resets them.
 */
package app.camera.addcamera.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class CheckInformationCameraFragmentBase<
        BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {

    /**
     * The Hilt component manager. This is null until generatedComponent() is called.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The context wrapper returned by getContext().
     */
    public ContextWrapper contextWrapper;

    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();

    /**
     * Marks injection as done; injectFragment checks and sets it, so the Context and Activity
     * attach paths share a single injection.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        // Allows the attach when no wrapper exists yet; otherwise the activity found from the kept
        // wrapper must be this same activity instance.
        CoroutineUtils.checkState(
                (wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        ensureContextWrapper();
        injectFragment();
    }

    /** Creates the context wrapper on first use. */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), the raw host context, rather than the overridden
            // getContext, which would call back into this method and recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    @CallSuper
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater returned by super.onGetLayoutInflater() gets a new fragment wrapper on every call.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller that passes both null checks builds the manager; later calls read
        // the volatile field without locking.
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
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((CheckInformationCameraFragmentInjector) generatedComponent())
                    .injectCheckInformationCameraFragment(((CheckInformationCameraFragment) this));
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null only when there is neither a host context nor a wrapper; a wrapper built
        // earlier is still returned after the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed, together with this fragment, to
        // getFragmentFactory, and its result becomes this fragment's default factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
