/*
 * Provides Hilt support for a data-binding fragment: a fragment-bound context wrapper, a lazily
 * created fragment component, and injection into ViettelPayWebviewFragment. Attaching makes the
 * wrapper and then injects, so the subclass sees its fields filled after attach. Both getContext
 * and the layout inflater go through FragmentContextWrapper. This class builds the wrapper and
 * component once and does not replace them afterwards.
 */
package com.jallevan.camera.feature.screen.settings.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewFragment;


import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePayWebviewFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseFragment2<BD, VM>
  implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked setup of componentManager. Declaring that field volatile lets the
   * unlocked read see a finished manager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Since an existing wrapper is reused, a second attach has to come from the same activity the
    // wrapper was created for.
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
    // Flipping the flag before calling the component keeps both onAttach overloads to one
    // injection, and an injection that throws is not retried. This must be a
    // ViettelPayWebviewFragment or the cast fails.
    if (!injected) {
      injected = true;
      ((PayWebviewInjector) generatedComponent())
        .injectPayWebviewFragment((ViettelPayWebviewFragment) this);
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
    // Gives null before attach when no wrapper exists, rather than wrapping a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
