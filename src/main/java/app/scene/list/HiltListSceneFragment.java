/*
 * Abstract base for the scene-list fragment that lazily creates a component holder, caches a
 * context wrapped by ViewComponentManager.FragmentContextWrapper, and performs injection once. onAttach(Activity)
 * and onAttach(Context) each build the wrapper and then call inject, which casts generatedComponent()'s result to
 * ListSceneInjector. The concrete subclass must be a ListSceneSelroNiaFragment for the cast to
 * succeed.
 */
package app.scene.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltListSceneFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Assigned once inside componentLock; volatile so the first unlocked null check in generatedComponent() is
     * reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injector call, so inject runs its body at most once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later call is accepted only when its activity is the one FragmentComponentManager.findActivity returns for
        // the existing wrapper.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no super context and no wrapper; otherwise the single cached
        // wrapper.
        if (super.getContext() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the super.getContext() value at the first call and never
            // replaced.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper around super.onGetLayoutInflater(...) is built on every call, separate from contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first; inject does nothing if onAttach(Activity) already injected.
        super.onAttach(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once created; the inner check stops racing threads from
        // building two holders.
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
            ((ListSceneInjector) generatedComponent()).injectListSceneFragment(((ListSceneSelroNiaFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to CoroutineUtils.getFragmentFactory with this fragment and super.getDefaultViewModelProviderFactory().
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
