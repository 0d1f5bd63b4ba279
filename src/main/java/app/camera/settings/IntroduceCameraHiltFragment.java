/*
 * Gives IntroduceCameraFragment one-time injection from a component holder that generatedComponent() builds lazily
 * under componentLock. The two onAttach overloads each create the context wrapper before calling inject. inject casts
 * the component to IntroduceCameraInjector and passes this fragment in. Because this is cast to
 * IntroduceCameraFragment, only that subclass can use the class. getContext() and onGetLayoutInflater wrap contexts around
 * this fragment.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.IntroduceCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class IntroduceCameraHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built holder.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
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
        // The flag is set first, so only the first attach callback to reach here injects.
        if (!injected) {
            injected = true;
            IntroduceCameraInjector injector = (IntroduceCameraInjector) generatedComponent();
            injector.injectIntroduceCameraFragment((IntroduceCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context getContext() {
        // Returns null only while neither a base context nor a wrapper exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater from super.onGetLayoutInflater() in a new FragmentContextWrapper bound to this
        // fragment, so views inflated through it see a context tied to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads racing here build only one holder.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
