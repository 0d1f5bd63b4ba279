/*
 * Gives one fragment screen dependency injection that runs at most once, from a component holder
 * built lazily. Both attach paths, onAttach(Activity) and onAttach(Context), make sure the context wrapper exists and then call
 * inject. inject takes the component from generatedComponent(), casts it to PlaybackFragmentInjector and passes
 * this fragment in as a PlaybackV2Fragment. The wrapper, the holder and the injected flag are each
 * set once and never cleared here.
 */
package app.playback.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class PlaybackHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    /**
     * Stays null until ensureContextWrapper first runs, then keeps wrapping that first context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper passes, as on a first attach; otherwise the activity passed in must equal
        // what FragmentComponentManager.findActivity returns for the existing wrapper.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Injects the fragment's dependencies only once
    public void inject() {
        // The flag is set before injecting, so later calls from either attach path return at once.
        if (!injected) {
            injected = true;
            PlaybackFragmentInjector injector = (PlaybackFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is PlaybackV2Fragment.
            injector.injectPlaybackFragment((PlaybackV2Fragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context getContext() {
        // Example: before attach both values are null, so null comes back; once a wrapper exists
        // it is returned even if super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() rather than getContext(), because getContext() calls this method and would recurse
            // while the wrapper is still null.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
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
        return componentManager.generatedComponent();
    }
}
