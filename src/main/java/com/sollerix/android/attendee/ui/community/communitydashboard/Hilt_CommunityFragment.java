/*
 * Base of CommunityFragment. It injects the fragment from Hilt when it attaches, and gives it a
 * context and a layout inflater wrapped so they resolve the fragment's component. The component
 * manager is created on first use under a lock, injection happens at most once, and the view model
 * factory is wrapped with Hilt's. The wrapped context is made on the first attach or the first
 * getContext call after attach, and kept for the fragment's life.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment that inherits from {@link Fragment}, with its component and view models from Hilt.
 */
public abstract class Hilt_CommunityFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the base context when the wrapper is made. When it is true, getContext keeps
   * returning the kept wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  Hilt_CommunityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the fragment's context once so that it resolves the fragment's component.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Made only once, which is why onAttach refuses a fragment whose kept wrapper belongs to a
      // different activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),  /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless the fix is disabled, this returns null just like the
    // base Fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  /*fragment=*/ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Threads that already see a manager skip the lock; the second null check inside it makes sure
    // only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the fragment's {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    // Overridable, so a subclass can supply its own manager.
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The kept wrapper points at the activity of the first attach, so attaching to another
    // activity fails here instead of using that stale context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call inject; the injected flag lets only the first call do the work.
    inject();
  }

  /**
   * Injects this fragment's dependencies, only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommunityFragment_GeneratedInjector) this.generatedComponent()).injectCommunityFragment(UnsafeCasts.<CommunityFragment>unsafeCast(this));
    }
  }
}
