/*
 * Base for SmartLockFragment that ties it to Hilt while leaving binding and ViewModel types to
 * BaseFragment2. An attach creates the context wrapper once and then calls inject, which casts the
 * component to SmartLockInjector and hands it this fragment a single time. The component comes
 * from a FragmentComponentManager that is created on first demand and held in a volatile field.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all return versions that
 * are wrapped or decorated around the superclass results.
 */
package app.smartlock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SmartLockHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends
    BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that skips the lock because the field is non-null still sees the
     * completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guarantees that a single injection happens even when both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // Only a reattach to another activity makes this false: with a wrapper from activity A and
        // a new activity B, findActivity returns A, which differs from B.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        // Wraps the context from the superclass at the first call; after that the stored wrapper
        // is kept.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds the returned inflater on a context wrapper that carries this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException unless the component is a SmartLockInjector and this
            // object is a SmartLockFragment.
            SmartLockInjector injector = (SmartLockInjector) this.generatedComponent();
            injector.injectSmartLockFragment((SmartLockFragment) this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        // Returns null only when neither a host context nor a wrapper exists; a wrapper kept from
        // an earlier attach is returned even after detach.
        if (super.getContext() == null && this.componentContext == null) {
            hasContext = false;
        } else {
            hasContext = true;
        }

        if (hasContext) {
            this.initContextWrapper();
            return this.componentContext;
        } else {
            return null;
        }
    }
}
