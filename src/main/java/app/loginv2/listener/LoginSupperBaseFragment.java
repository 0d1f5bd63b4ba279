/*
 * Gives LoginSupperFragment its Hilt component context and injects it through LoginSupperComponent
 * once. The first of onAttach(Activity) or onAttach(Context) to run creates the wrapper around super.getContext() and
 * triggers injection. generatedComponent() supplies the component from a manager created once under a lock, and getDefaultViewModelProviderFactory()
 * passes the parent's ViewModelProvider.Factory value through CoroutineUtils.getFragmentFactory.
 */
package app.loginv2.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class LoginSupperBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContextWrapper;
    /**
     * Created lazily by generatedComponent(); volatile keeps the unlocked first read from seeing a half-built
     * object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // marks the fragment lifecycle call as handled
        super.onAttach(activity);

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Guards against reuse across activities: an existing wrapper must resolve to the activity
        // now passed in.
        CoroutineUtils.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Only one thread at a time may create the manager, and the second null test inside
            // the lock stops a duplicate.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Runs after initContextWrapper in both attach paths; the flag limits injection to one call
     * per instance.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((LoginSupperComponent) generatedComponent()).inject((LoginSupperFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no parent context and no wrapper there is nothing to wrap, so null is returned.
        if (super.getContext() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
