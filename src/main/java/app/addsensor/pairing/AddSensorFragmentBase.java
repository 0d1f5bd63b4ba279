/*
 * Gives a concrete AddSensorFragment one lazily built component and a single injection. onAttach(Activity) and onAttach(Context)
 * both call initComponentContext and then inject. Whichever runs first wraps super.getContext() in a
 * FragmentContextWrapper and injects, and the injected flag turns the later call into a no-op. getContext()
 * returns that cached wrapper, while onGetLayoutInflater builds a fresh one around super.onGetLayoutInflater(...) on each call.
 */
package app.addsensor.pairing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class AddSensorFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent() sees a manager that another thread published
   * under componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on a first call, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the stored
    // wrapper is this same activity object.
    CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext(), not getContext(): the override calls back into this method and would recurse while
      // componentContext is still null.
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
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

  public final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // The casts need generatedComponent() to return an AddSensorFragmentInjector and this instance to be an
    // AddSensorFragment; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((AddSensorFragmentInjector)generatedComponent())
          .inject((AddSensorFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only before any context exists. Once the wrapper is built, the same object is
    // returned even if super.getContext() later gives null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
