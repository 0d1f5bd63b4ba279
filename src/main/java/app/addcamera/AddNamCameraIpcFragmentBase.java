/*
 * Gives AddNamCameraIPCFragment a lazily built component manager and a wrapped context. Both
 * attach overrides, onAttach(Activity) and onAttach(Context), build the wrapper and call injectFragment, whose flag limits
 * injection to one time. getContext() hands out the wrapper, and onGetLayoutInflater wraps the inflater the same way.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of AddNamCameraIPCFragment: wraps the fragment context and injects the fragment on attach. */
public abstract class AddNamCameraIpcFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked creation in generatedComponent() hands other threads a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectFragment, because both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Accepts a first attach, or a repeat whose existing wrapper maps back to this same activity
    // through FragmentComponentManager.findActivity.
    CoroutineUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext() rather than getContext(), because getContext() calls this method and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the call. The cast of this requires the runtime class to be
      // AddNamCameraIPCFragment, otherwise a ClassCastException is thrown.
      injected = true;
      ((AddNamCameraIpcInjector) generatedComponent()).inject((AddNamCameraIPCFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only when neither the base context nor a wrapper exists. Otherwise the wrapper
    // is created on demand and returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
