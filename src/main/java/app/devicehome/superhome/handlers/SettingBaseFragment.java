/*
 * Base class for a data-binding fragment that has to be a SettingFragment, because inject casts
 * this to it. The first attach wraps the host context in a fragment-bound ContextWrapper and then
 * injects once via SettingComponent, taken from a component manager created lazily and guarded by
 * componentLock. getContext hands out that stored wrapper, onGetLayoutInflater wraps each inflater
 * anew, and default ViewModel creation passes through CoroutineUtils.
 */
package app.devicehome.superhome.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The manager is built at most once: a volatile check avoids locking after creation, and
        // the repeated check inside the lock handles racing first calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: attached to Activity A, detached, then attached to Activity B; the stored
        // wrapper resolves to A, so this check fails.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; it lives for the fragment's lifetime and is
        // reused on every later attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Flag is set before the component call, so whichever onAttach overload reaches here
        // second skips injection.
        if (!this.injected) {
            this.injected = true;
            ((SettingComponent) generatedComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // An unattached fragment with no wrapper yields null; once any wrapper exists it is
        // returned even after detach.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
