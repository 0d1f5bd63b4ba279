/*
 * Lets a concrete ListAddSubDeviceFragment be injected exactly once from a lazily built component.
 * Both T and U run initComponentContext and then inject. The first of them builds and caches a
 * FragmentContextWrapper over super.w(), and the injected flag stops a second injection. o()
 * creates one f per fragment on first use, and w() and e0 hand out wrapped contexts.
 */
package app.addsensor.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class AddSubDeviceFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public volatile l0.a.a.c.c.f componentManager;

  /**
   * Built once by initComponentContext and then kept, so w() returns the same object on every
   * later call.
   */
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
      // Double-checked: the outer test skips locking once the manager exists, and the inner test
      // keeps two racing threads from each creating an f.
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
    // super.U runs first, so initComponentContext reads super.w() only after the base class has
    // handled the context.
    super.U(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before the injector call, so a call that throws is not repeated on the next
    // T or U.
    if (!injected) {
      injected = true;
      ((AddSubDeviceFragmentInjector)o())
          .inject((ListAddSubDeviceFragment) this);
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
