/*
 * Abstract base for the IR-action scene fragment that lazily creates a component holder, wraps its
 * context with ViewComponentManager.FragmentContextWrapper, and injects once. onAttach(Activity) and onAttach(Context) both set up
 * the wrapper and then call inject, which casts generatedComponent()'s result to IrActionInjector. The concrete
 * subclass must be a SelroNiaIRFragment for that call to succeed.
 */
package app.selronia.iraction.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.ir_action.SelroNiaIRFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltIrActionFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a reader outside componentLock never sees a half-built holder.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject(); it is flipped to true before the injector runs, so even a failed injection
     * is not retried.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is accepted only if it brings the same activity that FragmentComponentManager.findActivity
        // yields for the existing wrapper.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // null only when there is no super context and no wrapper yet; otherwise the single cached
        // wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Captures super.getContext() at the first call; later changes to the super context do not
            // replace this wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper around super.onGetLayoutInflater(...) per call rather than reusing the cached contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Context context) {
        // The super call goes first; the injected flag makes the second inject call a no-op if onAttach(Activity)
        // already injected.
        super.onAttach(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // First unlocked check avoids locking after creation; the second check inside the lock
        // prevents duplicate construction.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((IrActionInjector) generatedComponent()).injectIrActionFragment(((SelroNiaIRFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result comes from CoroutineUtils.getFragmentFactory, given this fragment and
        // super.getDefaultViewModelProviderFactory().
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
