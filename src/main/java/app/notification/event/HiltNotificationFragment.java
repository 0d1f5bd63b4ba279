/*
 * Runs Hilt injection for NotificationFragment and gives it contexts tied to this fragment. Either
 * onAttach overload first builds a context wrapper around the host context, then injects once
 * through the component that generatedComponent creates lazily. getContext and onGetLayoutInflater
 * hand out such wrappers, and the default ViewModel factory is passed through CoroutineUtils.
 */
package app.notification.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of NotificationFragment: wraps its context and injects it once when attached.
public abstract class HiltNotificationFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  // Hilt wrapper around the fragment's context.
  public ContextWrapper componentWrapper;

  // Lazily initialized in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  // Used to ensure thread-safe access to the lazily initialized componentManager.
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // null check stops two threads that both saw null from creating two managers.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper can create it, so the condition tests a previous attach: no
    // wrapper yet, or a wrapper whose activity equals the one now attaching.
    ContextWrapper _contextWrapper = componentWrapper;
    // This contextWrapper cannot be wrapping multiple sources of Context.
    CoroutineUtils.checkArgument(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    injectNotificationFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    injectNotificationFragment();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext( ) {
    // Yields null only while neither the platform context nor a wrapper exists; after the first
    // wrapper is built it is returned even when super.getContext() later gives null.
    if (super.getContext() == null && componentWrapper == null) {
      return null;
    } else {
      this.initContextWrapper();
      return componentWrapper;
    }
  }

  public final void initContextWrapper() {
    if (componentWrapper == null) {
      Context contextWrapper = super.getContext();
      componentWrapper = FragmentComponentManager.createContextWrapper(contextWrapper, this);
    }
  }


  /**
   * Flipped before the injector is called, so a repeated attach, or one attach passing through
   * both overloads, injects a single time; a failing injection is not retried.
   */
  public boolean injected = false;

  public void injectNotificationFragment() {
    if( !injected ) {
      injected = true;
      // Both casts throw ClassCastException unless the component implements NotificationInjector
      // and the runtime object is a NotificationFragment.
      NotificationInjector injector = ((NotificationInjector) generatedComponent());
      injector.injectNotification(((NotificationFragment) this));
    }
  }


  /**
   * Expose some way for Hilt to get ViewModel Factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return CoroutineUtils.wrapViewModelFactory(this, factory);
  }
}
