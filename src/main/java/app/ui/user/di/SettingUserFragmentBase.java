/*
 * Gives a concrete SettingUserFragment a lazily built component and a single injection. T and U
 * both end with initComponentContext and then inject. The first of them wraps super.w() in a
 * cached FragmentContextWrapper and injects through o(), and the injected flag turns the second
 * into a no-op. The wrapper is what w() returns from then on.
 */
package app.ui.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.user.SettingUserFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SettingUserFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public volatile l0.a.a.c.c.f componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper contextWrapper = componentContext;
    // True on a first call with no wrapper, or when f.b of the existing wrapper is this same
    // activity. A second call with another activity fails it.
    CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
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
    // Double-checked: the outer test avoids locking after creation, and the inner test stops two
    // racing threads from each building an f.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new l0.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.o();
  }

  public final Object componentLock = new Object();

  @Override
  public void U(Context context) {
    // super.U runs before the wrapper is built, so super.w() is read after the base class has
    // handled the context.
    super.U(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // Set before injecting, so only the first of T and U reaches the injector. The cast needs the
    // instance to be a SettingUserFragment.
    if (!injected) {
      injected = true;
      ((SettingUserFragmentInjector)o())
          .inject((SettingUserFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return CoroutineUtils.getViewModelFactory(this,
        super.r());
  }

  @Override
  public Context w() {
    // Example: before attach, both values are null and null is returned. Afterwards, the same
    // cached wrapper is returned on every call.
    if (super.w() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
