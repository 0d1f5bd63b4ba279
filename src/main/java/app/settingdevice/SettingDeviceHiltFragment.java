/*
 * Connects SettingDeviceFragment to a Hilt fragment component. Attaching wraps the host context
 * once in componentContext, after which injectSettingDeviceFragment obtains the component from a
 * lazily created FragmentComponentManager, casts it to SettingDeviceFragmentInjector and injects
 * this fragment; injected limits that to one time. getContext and onGetLayoutInflater return
 * wrapping contexts tied to this fragment, with getContext null before the first attach.
 */
package app.settingdevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SettingDeviceHiltFragment<
        BD extends ViewDataBinding,
        VM extends BaseViewModel
        >
  extends BaseFragment2<BD, VM>
  implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds if no wrapper exists or its activity is the one now attaching; a repeat attach to
    // activity A passes, a later attach to B fails, because componentContext still wraps A.
    CoroutineUtils.checkState(
             componentContext == null || FragmentComponentManager.findActivity(componentContext)
              == activity,
        "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectSettingDeviceFragment();
  }

  @Override
  public Context getContext() {
    // Null only before any attach; afterwards the cached wrapper is returned even once
    // super.getContext() is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  // Wraps the host context once so Hilt can resolve this fragment's component from it.
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per call around the base inflater, so views it inflates find this fragment
    // through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectSettingDeviceFragment();
  }

  /**
   * Returns the generated component used by Hilt for this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The volatile field and the locked re-check make sure only one manager is stored across
          // threads.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void injectSettingDeviceFragment() {
    if (!injected) {
      // Set before injecting so a repeated onAttach does nothing; the cast requires the concrete
      // class to be a SettingDeviceFragment.
      injected = true;
      ((SettingDeviceFragmentInjector) generatedComponent()).injectSettingDeviceFragment((SettingDeviceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // CoroutineUtils.getFragmentFactory receives this fragment and the default factory, and its
    // result becomes the default.
    return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
