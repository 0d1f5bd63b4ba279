/*
 * Abstract base that gives an interval-time fragment a lazily built component holder, a context
 * wrapped by ViewComponentManager.FragmentContextWrapper, and one-shot injection. Both onAttach(Activity) and onAttach(Context)
 * build the wrapper before calling inject, which casts the result of generatedComponent() to IntervalTimeInjector.
 * The concrete instance must be an IntervalTimeFragment, or the cast in inject fails.
 */
package app.selronia.intervaltime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltIntervalTimeFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Created at most once under componentLock; volatile so the unlocked first check in generatedComponent() sees a
     * fully built value.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, the incoming activity must equal what FragmentComponentManager.findActivity returns for
        // that wrapper, or checkState receives false.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when neither a super context nor a wrapper exists; once the wrapper is
        // built, it is returned even if super.getContext() later gives null.
        if (super.getContext() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        // The wrapper is built once around the first non-null super.getContext() and reused, so every
        // caller gets the same instance.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Unlike getContext(), each call makes a fresh wrapper around super.onGetLayoutInflater(...) instead of reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first; the injected flag keeps a onAttach(Activity) call followed by a onAttach(Context) call from injecting
        // twice.
        super.onAttach(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner test
        // stops two threads from both constructing.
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
            ((IntervalTimeInjector) generatedComponent()).injectIntervalTimeFragment(((IntervalTimeFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default from super.getDefaultViewModelProviderFactory() to
        // CoroutineUtils.getFragmentFactory, whose result is returned.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
