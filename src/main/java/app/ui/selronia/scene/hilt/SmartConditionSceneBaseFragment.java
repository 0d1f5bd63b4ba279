/*
 * Supplies a SmartConditionSceneFragment with a wrapped context and one-time injection. The two onAttach overloads
 * share the same tail: ensureContextWrapper, then injectIfNeeded, which casts the result of generatedComponent() to
 * SmartConditionSceneInjector. getContext() exposes componentContext instead of the superclass context, and
 * generatedComponent() builds its FragmentComponentManager only once.
 */
package app.ui.selronia.scene.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_scene.SmartConditionSceneFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SmartConditionSceneBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Locked on only while componentManager is still null; the volatile field makes a reference
     * set by one thread visible to others.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // Must follow the check: after this call componentContext is non-null, so a later onAttach(Activity) with
        // another activity has to pass the findActivity comparison.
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
        // Wraps the inflater from super.onGetLayoutInflater() afresh each time instead of reusing componentContext.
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
        // Every call delegates to the same FragmentComponentManager instance.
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
            // Set ahead of inject so the second of the two onAttach overloads does not inject again.
            injected = true;
            ((SmartConditionSceneInjector) generatedComponent()).inject((SmartConditionSceneFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only with neither a parent context nor a wrapper present.
        if (super.getContext() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
