/*
 * Adds Hilt support to a data-binding fragment: a context wrapper bound to the fragment, a lazily
 * built fragment component, and injection of fields into CardSettingFragment. Each attach builds
 * the wrapper first and then injects. getContext and the layout inflater both go through
 * FragmentComponentManager's context wrapper. This class creates the wrapper and the component
 * once and never replaces them.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCardSettingFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseFragment2<BD, VM>
  implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the double-checked creation of componentManager. That field is volatile so the unlocked
   * first read sees a fully built manager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper from an earlier attach is kept, so a repeat attach has to come from the same
    // activity that wrapper was made for.
    CoroutineUtils.checkState(
      wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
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
    inject();
  }

  // Injects the fragment's dependencies only once.
  public void inject() {
    // The flag flips before the component call, so running both onAttach overloads injects once
    // and a failed injection is not retried. This instance must be a CardSettingFragment or the
    // cast fails.
    if (!injected) {
      injected = true;
      ((CardSettingInjector) generatedComponent())
        .injectCardSettingFragment((CardSettingFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach, with no wrapper yet, null is returned rather than wrapping a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
