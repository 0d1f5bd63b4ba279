/*
 * Hilt base for CompatibleModeFragment that creates its dependency component lazily and injects
 * the fragment on its first attach. Both onAttach overloads build a FragmentContextWrapper around
 * the host context and then call injectOnce, which casts the component to CompatibleModeInjector
 * and injects once. getContext and onGetLayoutInflater hand out that wrapper in place of the raw
 * host context.
 */
package app.pairing.compatible;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class CompatibleModeFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;

  public CompatibleModeFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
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
    setupContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when the fragment is attached again to a different activity, because the wrapper built
    // for the first host would otherwise be reused.
    CoroutineUtils.checkCondition(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained.");
    setupContextWrapper();
    injectOnce();
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // Reads the superclass context, since the getContext override below calls back into this
      // method and would recurse.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach never injects again, even if this
      // injection throws.
      injected = true;
      ((CompatibleModeInjector)generatedComponent()).inject((CompatibleModeFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach; once the wrapper exists, it is returned even
    // after the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }
}
