/*
 * Attaches a wrapped context to a PelvoTecFragment and injects it once. onAttach(Activity) and onAttach(Context) each build
 * componentContext from super.getContext() and then call injectIfNeeded, which casts the object from generatedComponent() to
 * PelvoTecInjector and passes this fragment in. generatedComponent() keeps one FragmentComponentManager per instance, and getContext()
 * returns the cached wrapper.
 */
package app.pelvotec.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class PelvoTecBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile FragmentComponentManager componentManager;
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
        // Runs after the check, since once componentContext is set only the FragmentComponentManager.findActivity comparison with
        // activity can satisfy the condition.
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            // Uses super.getContext(), not getContext(), because getContext() calls this method and would recurse.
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
        // Double-checked creation: the volatile read skips the lock once the field is set, and the
        // second check stops two threads from each building a FragmentComponentManager.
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
            // Set before inject, so whichever of onAttach(Activity) or onAttach(Context) runs second skips injection; a this that
            // is not a PelvoTecFragment throws ClassCastException at the cast.
            injected = true;
            ((PelvoTecInjector) generatedComponent()).inject((PelvoTecFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
