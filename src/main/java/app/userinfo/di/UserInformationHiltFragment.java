/*
 * Adds Hilt injection on top of the data-binding fragment base and injects UserInformationFragment
 * through UserInformationInjector. Each onAttach overload first makes sure a fragment-scoped
 * context wrapper exists, then asks the lazily created component to inject, guarded so this
 * happens once. getContext, onGetLayoutInflater and the default ViewModel factory all expose
 * Hilt-aware objects tied to this fragment's component. The cast in inject means only
 * UserInformationFragment may extend this class.
 */
package app.userinfo.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class UserInformationHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock; without it another thread
     * could see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws unless this is the first attach or the wrapper's activity is the one being
        // attached, which blocks reuse across activities.
        CoroutineUtils.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses the framework context directly, because calling the overridden getContext here
            // would recurse.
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
        // Null means the fragment has never been attached. After that, callers get the wrapper and
        // not the raw host context.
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
        // Wraps the inflater so that views inflated by this fragment can reach its component
        // through their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // Marked before injecting so that repeated onAttach calls skip the injection.
        if (!this.injected) {
            this.injected = true;
            ((UserInformationInjector)this.generatedComponent()).injectUserInformation((UserInformationFragment)this);
        }

    }
}
