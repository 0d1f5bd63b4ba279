/*
 * Gives a SceneDelayFragment a context wrapper and injects it once. onAttach(Activity) validates any existing
 * wrapper against the activity, then, as onAttach(Context) does after super.onAttach, builds componentContext and calls
 * injectIfNeeded. Injection casts the object from generatedComponent() to SceneDelayInjector; generatedComponent() creates its
 * FragmentComponentManager lazily under componentLock.
 */
package app.ui.selronia.delay.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SceneDelayBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Synchronizes only the first creation of componentManager, so concurrent first calls to generatedComponent()
     * share one FragmentComponentManager.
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            // Taken from super.getContext() because getContext() would call back into this method.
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
                    // The inner recheck covers a thread that waited on the lock while another
                    // thread already created the instance.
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
            // Flipped before inject so injection happens once per instance; casting this fails
            // unless it is a SceneDelayFragment.
            injected = true;
            ((SceneDelayInjector) generatedComponent()).inject((SceneDelayFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Nothing to wrap when both are null; otherwise the first call builds the wrapper and
        // later calls return it, even if super.getContext() turns null.
        if (super.getContext() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
