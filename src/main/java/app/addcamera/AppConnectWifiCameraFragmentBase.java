/*
 * Gives AppConnectWifiCameraFragment a lazily built component manager and a wrapped context. onAttach(Activity) and
 * onAttach(Context) both build the wrapper and call injectFragment, whose flag limits injection to one time. getContext()
 * returns that wrapper in place of the base context, and onGetLayoutInflater builds the inflater from a wrapper
 * too.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of AppConnectWifiCameraFragment: wraps the fragment context and injects the fragment on attach. */
public abstract class AppConnectWifiCameraFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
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
    // Passes for a first attach, or a repeat whose wrapper maps back to the same activity through
    // FragmentComponentManager.findActivity.
    CoroutineUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), not getContext(), because getContext() calls this method and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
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
      // Set before injecting. The cast of this requires the runtime class to be
      // AppConnectWifiCameraFragment, or a ClassCastException is thrown.
      injected = true;
      ((AppConnectWifiCameraInjector) generatedComponent()).injectAppConnectWifiCamera((AppConnectWifiCameraFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only when neither the base context nor a wrapper exists. Otherwise the wrapper is made
    // on demand and always returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
