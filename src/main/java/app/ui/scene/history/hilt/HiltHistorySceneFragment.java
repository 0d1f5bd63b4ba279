/*
 * Sets up a data-bound fragment base for Hilt injection. Both onAttach overloads wrap the host
 * context once and then call inject, which builds the component lazily through generatedComponent.
 * The component is cast to HistorySceneComponent and given this fragment as a
 * HistorySceneFragment. getContext and onGetLayoutInflater hand out fragment-bound
 * FragmentContextWrapper instances.
 */
package app.ui.scene.history.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltHistorySceneFragment<BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a manager assigned inside the locked block of generatedComponent is seen fully
     * built by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context wrapper created once and handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Set before the component call, so a second pass through inject during the same attach does
     * nothing.
     */
    public boolean injected;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns the wrapped context, or null while neither a base context nor a wrapper exists.
     */
    @Override
    public Context getContext() {
        // Before any attach both are null, so null is returned rather than wrapping a null base
        // context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper from an earlier attach points at activity A and activity B is now passed,
        // this condition is false; on a first attach the wrapper is null and it holds.
        CoroutineUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // androidx's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads reach here in one attach.
        if (!injected) {
            injected = true;
            ((HistorySceneComponent) generatedComponent()).injectHistoryScene((HistorySceneFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists; the locked re-test stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment and the superclass default factory go to
        // CoroutineUtils.createViewModelFactory, whose result replaces the default.
        return CoroutineUtils.createViewModelFactory(/* injectionFragment= */ this, super.getDefaultViewModelProviderFactory());
    }

}
