/*
 * Base fragment that links a CommunityGroupMemberProfileFragment to its dependency component while
 * passing the layout id on to BaseMemberProfileFragment. When attached, it wraps the host context
 * in a component context wrapper and then injects fields once, through the component of a
 * FragmentComponentManager that is created lazily. The wrapper is what getContext returns and what
 * onGetLayoutInflater clones into, so anything inflated here sees it. ViewModel lookups without an
 * explicit factory pass through DefaultViewModelFactories. The componentContext field and the
 * injected flag carry state across both onAttach overloads so neither rebuilds nor reinjects.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseMemberProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunityGroupMemberProfileFragment<T, P> extends BaseMemberProfileFragment<T, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_CommunityGroupMemberProfileFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Returns null before any attach, since the flag starts false; after detach with the flag set,
   * the wrapper from the earlier attach is still returned.
   */
  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Only the first call does work, and the flag comes from the same base context the wrapper was
   * built from.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The LayoutInflater that gets returned needs to have our ContextWrapper injected into it
    // otherwise fragments that use this LayoutInflater won't have the ContextWrapper in their
    // Context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity fails here, because the wrapper saved from the first
    // attach would still refer to the old activity.
    Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments " +
            "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory becomes the delegate, so view models that Hilt does not handle still come
    // from it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before calling the injector means the Context and Activity overloads,
      // even when both run, inject a single time.
      injected = true;
      ((CommunityGroupMemberProfileFragment_GeneratedInjector) generatedComponent()).injectCommunityGroupMemberProfileFragment(UnsafeCasts.<CommunityGroupMemberProfileFragment>unsafeCast(this));
    }
  }

  /**
   * Double-checked locking: the volatile read skips the lock after the first creation, and the
   * recheck under the lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
