/*
 * Lets a concrete ChangeLanguageFragment be injected once from a component that o() creates lazily
 * under componentLock. T and U each call initComponentContext and then inject. The first call
 * caches a FragmentContextWrapper over super.w() and triggers injection, and the injected flag
 * makes repeats no-ops. w() returns the cached wrapper, and e0 wraps C() anew on each call.
 */
package app.ui.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ChangeLanguageFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  /**
   * Volatile, so threads that skip the lock in o() still see a fully constructed manager.
   */
  public volatile l0.a.a.c.c.f componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper contextWrapper = componentContext;
    CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Uses super.w() because the w() override re-enters this method and would recurse while
      // componentContext is null.
      Context context = super.w();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater e0(Bundle savedInstanceState) {
    LayoutInflater inflater = C();
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object o() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new l0.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.o();
  }

  /**
   * Final and assigned at construction, so every caller of o() locks the same object even though
   * the field is declared below o().
   */
  public final Object componentLock = new Object();

  @Override
  public void U(Context context) {
    super.U(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Requires o() to return a ChangeLanguageFragmentInjector and this instance to be a
      // ChangeLanguageFragment; otherwise the cast throws ClassCastException.
      injected = true;
      ((ChangeLanguageFragmentInjector)o())
          .inject((ChangeLanguageFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return CoroutineUtils.getViewModelFactory(this,
        super.r());
  }

  @Override
  public Context w() {
    if (super.w() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
