/*
 * Wires dependency injection into a data-binding BaseFragment2. Each onAttach wraps the host
 * context once, then injects the fragment through the component that generatedComponent() builds lazily. getContext
 * and the layout inflater both hand out FragmentContextWrapper instances bound to this fragment,
 * and the view-model factory is routed through CoroutineUtils.
 */
package app.infrared.settingcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

/** Base class that sets up Hilt injection for ChangeKeyFunctionFragment. */
public abstract class HiltChangeKeyFunctionFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    /**
     * Built once, then returned by every getContext call, even after super.getContext() turns
     * null.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; on a later attach, FragmentComponentManager.findActivity applied
        // to the existing wrapper must yield this same activity.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls createContextWrapper,
            // so calling it here would recurse.
            Context injectedContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(injectedContext, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater from super.onGetLayoutInflater(...) in a new wrapper instead of reusing
        // contextWrapper.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field and componentLock ensure only one
            // componentManager is created, even if threads race.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this. Because the flag is set before injecting, injection
        // happens at most once per instance, and the cast requires this to be a
        // ChangeKeyFunctionFragment.
        if (!injected) {
            injected = true;
            ((ChangeKeyFunctionComponent) generatedComponent()).inject((ChangeKeyFunctionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }
}
