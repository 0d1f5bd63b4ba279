/*
 * Base class for a data-binding fragment that must actually be a TopFragment, since inject casts
 * this to it. On attach it stores one ContextWrapper bound to the fragment, then injects once
 * through TopComponent, taken from a component manager created lazily under componentLock.
 * getContext serves that wrapper, each inflater gets its own wrapper, and the default ViewModel
 * factory goes through CoroutineUtils.
 */
package app.top;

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
import com.jalrolix.vht.device_vhome.ui.top.TopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TopBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lock is taken only while the volatile field is still null; re-checking inside it keeps a
        // single manager when threads race.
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
        // Re-attaching to the same Activity passes; a different Activity throws, as the stored
        // wrapper still points at the old one.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Wrapper is made once around the first host context and never replaced.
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
        // Guard so injection happens once even though both onAttach overloads reach this method
        // during a single attach.
        if (!this.injected) {
            this.injected = true;
            ((TopComponent) generatedComponent()).inject((TopFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only if never attached; otherwise the wrapper is created when missing and
        // returned, including after detach.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
