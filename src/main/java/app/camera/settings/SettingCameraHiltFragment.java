/*
 * Gives SettingCameraFragment injection that happens at most once. Both attach callbacks build the
 * context wrapper and then call inject. inject gets the component through generatedComponent(), which lazily
 * creates a holder under componentLock. It casts the component to SettingCameraInjector and hands
 * it this fragment, cast to SettingCameraFragment. Contexts from getContext() and inflaters from onGetLayoutInflater are
 * wrapped around this fragment.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingCameraHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One-way flag: set on the first inject call and never cleared here.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: if findActivity returns activity A for the existing wrapper, a repeat onAttach(Activity)(A) passes and
        // onAttach(Activity)(B) fails the check.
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
        if (!injected) {
            injected = true;
            SettingCameraInjector injector = (SettingCameraInjector) generatedComponent();
            // Requires this to be a SettingCameraFragment, otherwise ClassCastException.
            injector.injectSettingCameraFragment((SettingCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context getContext() {
        // With no base context and no wrapper yet, returns null instead of building a wrapper
        // around null.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on every call; it is not stored in contextWrapper.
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
