/*
 * Hilt base for CompatibleGuideFragment that creates its dependency component on demand and
 * injects the fragment when it first attaches. Either onAttach overload wraps the host context in
 * a FragmentContextWrapper and then runs injectOnce, which casts the component to
 * CompatibleGuideInjector and injects a single time. The same wrapper is what getContext returns
 * and what onGetLayoutInflater inflates with.
 */
package app.ui.pair.compatibleguide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class CompatibleGuideFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;

  public CompatibleGuideFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock, and the check inside the lock keeps two
    // threads from each building a manager.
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
    // Stops a reattach to a different activity, since the wrapper and component made for the first
    // host would be kept.
    CoroutineUtils.checkCondition(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained.");
    setupContextWrapper();
    injectOnce();
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // Uses the superclass getContext because the override below calls this method and would
      // loop.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the inflater's own
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    if (!injected) {
      // Flagged before injecting, so a repeated onAttach, or one after a failed inject, never
      // injects twice.
      injected = true;
      ((CompatibleGuideInjector)generatedComponent()).inject((CompatibleGuideFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only before any attach; after that the stored wrapper is returned even once the host
    // context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }
}
