/*
 * Adds Hilt field injection to a data-binding fragment whose concrete class must be
 * DetailLampFragment. Attaching wraps the host context in a FragmentContextWrapper, then
 * injectOnce takes the lazily created component as a DetailLampInjector and calls injectLamp with
 * this fragment. getContext and the layout inflater hand out that wrapper, and the default
 * ViewModel factory passes through CoroutineUtils.
 * Once the view exists, the lamp screen's own set-up steps run in order: onActivityCreatedInit,
 * observeViewModels, bindListeners and registerBackCallback.
 */
package app.detail.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class DetailLampBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Lazily created inside a lock on componentManagerLock; volatile makes the first, unlocked
     * null check see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set ahead of the inject call, so neither a second attach nor a failed first inject runs
     * injection again.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(DetailLampBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public DetailLampBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // componentContext is read before ensureComponentContext, so a first attach passes; a
        // later one passes only if the stored wrapper's activity equals this activity.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // Both calls are no-ops when super.onAttach has already reached the onAttach(Activity)
        // override.
        this.injectOnce();
    }

    public void onActivityCreatedInit() {
    }

    public void observeViewModels() {
    }

    public void bindListeners() {
    }

    public void registerBackCallback() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onActivityCreatedInit();
        this.observeViewModels();
        this.bindListeners();
        this.registerBackCallback();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if(!this.injected) {
            this.injected = true;
            ((DetailLampInjector) this.generatedComponent()).injectLamp((DetailLampFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // super.getContext() is used because this class's getContext itself calls
            // ensureComponentContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach has built a wrapper; after that the wrapper is returned even
        // if the base context is gone.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
