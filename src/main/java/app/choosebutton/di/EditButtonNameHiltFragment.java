/*
 * Provides Hilt injection for EditButtonNameFragment on top of the data-binding fragment base,
 * through EditButtonNameInjector. During attach it sets up a single fragment context wrapper and
 * then injects once from the lazily built component. Overrides of getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory hand out Hilt-aware versions, so views and ViewModels
 * share the component. Only EditButtonNameFragment may subclass this, since inject casts to it.
 */
package app.choosebutton.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.choose_button.EditButtonNameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class EditButtonNameHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile is required by the unsynchronized first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one now attaching; a mismatch
        // means the fragment was carried across activities, and checkState throws.
        CoroutineUtils.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // If the framework also routes this attach through the Activity overload, the injected
        // flag turns the second inject into a no-op.
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Deliberately bypasses the overridden getContext to avoid recursion.
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null only before any attach. Later calls lazily build the wrapper and return it, even
        // when the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that carries this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag is set first, so later onAttach calls do not inject again.
        if (!this.injected) {
            this.injected = true;
            ((EditButtonNameInjector)this.generatedComponent()).injectEditButtonName((EditButtonNameFragment)this);
        }

    }
}
