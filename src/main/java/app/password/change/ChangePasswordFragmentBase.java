/*
 * Hilt wiring for ChangePasswordFragment. On attach it wraps the host context once. Then inject
 * takes the component from a FragmentComponentManager that is built on first use, casts it to
 * ChangePasswordFragmentInjector, and injects this fragment only once. getContext and the layout
 * inflater both hand out fragment-wrapped contexts, and the default ViewModel factory passes
 * through CoroutineUtils. The cast in inject needs the concrete subclass to be
 * ChangePasswordFragment.
 */
package app.password.change;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.password.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class ChangePasswordFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * The field is volatile so that the unlocked null check in generatedComponent sees a fully built
   * manager. The manager itself is created only once, under componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach contextWrapper is null, so the check passes. A later attach to a
    // different activity fails the check.
    CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // This calls super.getContext() because the overridden getContext calls back into this
      // method.
      Context parent = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parent, this);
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
    // super.onAttach runs first so that super.getContext() is set before it gets wrapped.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injector that throws is not retried on the next
      // attach.
      injected = true;
      ((ChangePasswordFragmentInjector) generatedComponent()).inject(((ChangePasswordFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // This returns null only before the context has ever been wrapped. Once wrapped, the wrapper
    // is always returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }
}
