/*
 * Wraps the context of a SmartConditionDeviceFragment and injects it at most once. onAttach(Activity) checks that
 * any existing wrapper belongs to the given activity, then, like onAttach(Context), builds componentContext and
 * calls injectIfNeeded. That method casts the object returned by generatedComponent(), which is backed by one
 * lazily made FragmentComponentManager, to SmartConditionDeviceInjector.
 */
package app.scene.option.selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_device.SmartConditionDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SmartConditionDeviceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first construction of componentManager; after that, generatedComponent() reads the volatile
     * field without locking.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
            // Calls the superclass version directly because the overriding getContext() calls back into
            // this method.
            Context context = super.getContext();
            componentContext =  FragmentComponentManager.createContextWrapper(context,this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
            // Marked before the call, so only the first of onAttach(Activity) or onAttach(Context) reaches inject; the cast to
            // SmartConditionDeviceFragment throws for any other subclass.
            injected = true;
            ((SmartConditionDeviceInjector) generatedComponent()).inject((SmartConditionDeviceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever CoroutineUtils.getFragmentFactory yields for this fragment and the superclass result.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With both null there is nothing to wrap, so null is returned; otherwise the cached
        // wrapper is returned, built on first need.
        if (super.getContext() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
