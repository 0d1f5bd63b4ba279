/*
 * Hilt base for QuickModeFragment that creates its dependency component on first use and injects
 * the fragment when it first attaches. Each onAttach overload builds a FragmentContextWrapper over
 * the host context and then calls injectOnce, which casts the component to QuickModeInjector and
 * injects a single time. The wrapper then stands in for the host context in getContext and in the
 * inflater from onGetLayoutInflater.
 */
package app.pair.quick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class QuickModeFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;

  public QuickModeFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls return without locking, and the repeated check inside
    // the lock ensures only one manager is created.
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
    // Throws if the fragment is attached to a different activity than before, since the first
    // host's wrapper would be reused.
    CoroutineUtils.checkCondition(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained.");
    setupContextWrapper();
    injectOnce();
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // Calls the superclass getContext, because the override below routes back here and would
      // recurse.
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
    // Marked before injection, so injection never repeats on a second attach, even if the first
    // attempt threw.
    if (!injected) {
      injected = true;
      ((QuickModeInjector)generatedComponent()).inject((QuickModeFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only before any attach; afterwards the stored wrapper is returned even when the host
    // context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }
}
