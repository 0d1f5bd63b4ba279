/*
 * Lets a concrete ChangeLanguageFragment be injected once from a component that generatedComponent() creates lazily
 * under componentLock. The two onAttach overloads each call initComponentContext and then inject. The first call
 * caches a FragmentContextWrapper over super.getContext() and triggers injection, and the injected flag
 * makes repeats no-ops. getContext() returns the cached wrapper, and onGetLayoutInflater wraps super.onGetLayoutInflater() anew on each call.
 */
package app.ui.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ChangeLanguageFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile, so threads that skip the lock in generatedComponent() still see a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the getContext() override re-enters this method and would recurse while
      // componentContext is null.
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

  /**
   * Final and assigned at construction, so every caller of generatedComponent() locks the same object even though
   * the field is declared below generatedComponent().
   */
  public final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Requires generatedComponent() to return a ChangeLanguageFragmentInjector and this instance to be a
      // ChangeLanguageFragment; otherwise the cast throws ClassCastException.
      injected = true;
      ((ChangeLanguageFragmentInjector)generatedComponent())
          .inject((ChangeLanguageFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
