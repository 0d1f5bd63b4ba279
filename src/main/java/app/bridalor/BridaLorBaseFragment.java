/*
 * Supplies a Hilt fragment context and injects BridaLorFragment once. Both attach overrides
 * build the FragmentContextWrapper if it is absent and then call injectFragment. injectFragment
 * casts the component from generatedComponent() to BridaLorComponent, and generatedComponent() creates its manager once under
 * componentManagerLock and reuses it.
 */
package app.bridalor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.list_tutorial.BridaLorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class BridaLorBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // marks the fragment lifecycle call as handled
        super.onAttach(activity);

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A first attach sees no wrapper and passes; attaching again to another activity makes the
        // condition false, because the kept wrapper was built for the earlier one.
        CoroutineUtils.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        // Built once and kept; later attaches reuse it, which is why the check above compares it
        // with the new activity.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from super.onGetLayoutInflater(...) is wrapped together with this fragment, and LayoutInflater.from
        // returns an inflater bound to that wrapper context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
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

    public void injectFragment() {
        // injected flips before the inject call, so the second attach path skips injection.
        if (!injected) {
            injected = true;
            ((BridaLorComponent) generatedComponent()).inject((BridaLorFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null before any context exists; after that, callers always get the wrapper,
        // never the raw parent context.
        if (super.getContext() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
