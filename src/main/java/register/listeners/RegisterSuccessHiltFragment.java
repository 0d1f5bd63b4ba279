/*
 * Connects RegisterSuccessFragment to a Hilt fragment component. On attach the host context is
 * wrapped once and kept in componentContext; injectRegisterSuccessFragment then asks
 * generatedComponent for the component, created lazily under componentLock, casts it to
 * RegisterSuccessFragmentInjector and injects this fragment. The injected flag makes injection
 * happen at most once per instance. Contexts handed out by getContext and by the overridden layout
 * inflater wrap the host and point back to this fragment.
 */
package register.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.register.RegisterSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class RegisterSuccessHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      CoroutineUtils.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
      );
      initContextWrapper();
      injectRegisterSuccessFragment();
   }

   @Override
   public Context getContext() {
      // Null only before the first attach; after that the cached wrapper is returned, even if
      // super.getContext() becomes null again.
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
      // A new wrapper is built on every call around the base inflater, so views it inflates can
      // reach this fragment through their context.
      return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(
            baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectRegisterSuccessFragment();
   }

   /**
    * Returns the generated component used by Hilt for this Fragment.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               // Double-checked creation: the volatile field and the re-check inside componentLock
               // ensure only one manager is ever stored.
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public void injectRegisterSuccessFragment() {
      if (!injected) {
         // Set before the call so a repeated onAttach does not inject twice; the cast requires the
         // concrete class to be a RegisterSuccessFragment.
         injected = true;
         ((RegisterSuccessFragmentInjector) generatedComponent()).injectRegisterSuccessFragment(
            (RegisterSuccessFragment) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // This fragment and the framework's default factory are passed to
      // CoroutineUtils.getFragmentFactory, and its result replaces the default.
      return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
