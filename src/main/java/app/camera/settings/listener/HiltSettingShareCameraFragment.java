/*
 * Adds Hilt field injection to a BaseFragment2 for SettingShareCameraFragment. Either onAttach
 * overload builds one FragmentContextWrapper around the host context, then injects once through
 * the component that generatedComponent creates lazily. getContext returns that wrapper instead of
 * the raw context, and onGetLayoutInflater wraps its inflater in the same way. As a result,
 * anything that reads the context or inflates views reaches this fragment's component. Because the
 * wrapper is cached and the injected flag is kept, a repeated attach reuses the first wrapper and
 * skips injection.
 */
package app.camera.settings.listener;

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

import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSettingShareCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only the first callers take the lock. The second check
        // stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The flag is set before inject runs, so a re-entrant or repeated call injects only once. If
     * inject throws, the flag stays set and no later attach retries. The casts fail unless this
     * object is a SettingShareCameraFragment and the component implements
     * SettingShareCameraComponent.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SettingShareCameraComponent) generatedComponent()).inject((SettingShareCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory((this), super.getDefaultViewModelProviderFactory());
    }


    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        CoroutineUtils.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
