/*
 * Provides a ConditionActionOptionFragment with a context wrapper and a single injection. Both onAttach(Activity)
 * and onAttach(Context) finish by calling ensureContextWrapper and then injectIfNeeded, so the wrapper always
 * exists before the object from generatedComponent() is cast to ConditionActionOptionInjector and given this
 * fragment. componentManager is created lazily under componentLock.
 */
package app.scene.option.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ConditionActionOptionBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper runs; if no wrapper exists yet the check passes,
        // otherwise FragmentComponentManager.findActivity of the existing wrapper must be the same activity instance.
        ContextWrapper contextWrapper = componentContext;
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            Context context = super.getContext();
            componentContext =  FragmentComponentManager.createContextWrapper(context,this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater from super.onGetLayoutInflater(...) is made on every call and is not stored in
        // componentContext.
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded(){
        if (!injected){
            // The flag goes true before inject, so a repeat onAttach(Activity) or onAttach(Context) does nothing here, and an
            // inject that throws is not attempted again.
            injected = true;
            ((ConditionActionOptionInjector) generatedComponent()).inject((ConditionActionOptionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a parent context nor a wrapper; once the wrapper exists
        // it is returned even if super.getContext() later gives null.
        if (super.getContext() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
