/*
 * Ties VerificationFragment into a Hilt fragment component. Attaching wraps the host context once
 * in componentContext and then injects: generatedComponent builds a FragmentComponentManager on
 * first use, and its component is cast to VerificationFragmentInjector to receive this fragment.
 * The injected flag stops a second injection when onAttach runs again. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment; getContext is null before any
 * attach.
 */
package app.verification.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.register.verification.VerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class VerificationHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes when no wrapper exists yet or the wrapper's activity matches the incoming one; e.g.
      // attach to A, then again to A, holds both times, while a later attach to activity B fails
      // the condition since the kept wrapper still refers to A.
      CoroutineUtils.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
      );
      // Must follow super.onAttach, because the wrapper captures super.getContext(), which is set
      // only by then.
      initContextWrapper();
      injectVerificationFragment();
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && componentContext == null) {
         return null;
      }
      initContextWrapper();
      return componentContext;
   }

   // Wraps the host context once so Hilt can resolve this fragment's component from it.
   public final void initContextWrapper() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(
            super.getContext(), this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(
            baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectVerificationFragment();
   }

   /**
    * Returns the generated component used by Hilt for this Fragment.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               // Re-checked under componentLock so two threads racing here cannot each create a
               // manager; volatile publishes the finished instance.
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public void injectVerificationFragment() {
      if (!injected) {
         // Flag first, then inject, so a second onAttach during the same attach is a no-op; the
         // cast fails with ClassCastException unless the subclass is a VerificationFragment.
         injected = true;
         ((VerificationFragmentInjector) generatedComponent()).injectVerificationFragment(
            (VerificationFragment) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is handed, with this fragment, to CoroutineUtils.getFragmentFactory,
      // and whatever it returns is used instead.
      return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
