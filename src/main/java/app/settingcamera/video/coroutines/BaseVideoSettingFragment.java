/*
 * Supplies Hilt wiring for a data-binding fragment: a context wrapper bound to the fragment, a
 * fragment component built lazily, and injection into VideoSettingCameraFragment. Every attach
 * first ensures the wrapper exists and then injects, so injected fields are ready before later
 * lifecycle steps. getContext and the layout inflater both hand out FragmentContextWrapper
 * instances. The ViewModel factory comes from CoroutineUtils. The wrapper and component are
 * created once and this class never swaps them.
 */
package app.settingcamera.video.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseVideoSettingFragment<
        BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation of componentManager. The volatile field makes the
     * unlocked first read see a fully built manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // The wrapper from a previous attach stays in place, so any repeat attach must come from
        // the activity that wrapper belongs to.
        CoroutineUtils.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    // Injects the fragment's dependencies only once.
    public void inject() {
        // The flag is set ahead of the component call, so both onAttach overloads together inject
        // a single time and a throwing injection is not repeated. This must be a
        // VideoSettingCameraFragment for the cast to hold.
        if (!injected) {
            injected = true;
            ((VideoSettingInjector) generatedComponent())
                    .injectVideoSettingCameraFragment((VideoSettingCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment are passed to
        // CoroutineUtils.getFragmentFactory, whose result is returned.
        return CoroutineUtils.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached and without a wrapper, null is returned instead of wrapping a null
        // context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
