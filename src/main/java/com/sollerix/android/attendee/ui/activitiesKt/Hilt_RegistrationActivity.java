/*
 * Base class that connects a BaseActivityKT subclass to Hilt. It injects the subclass once, when
 * its context first becomes available, using a lazily created component manager. After onCreate it
 * readies the saved-state holder for view models with the default creation extras, and it clears
 * that holder on destroy. Hilt's factory, wrapping the default one, creates its view models.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * An activity that inherits from {@link BaseActivityKT}, with its component and view models from Hilt.
 */
public abstract class Hilt_RegistrationActivity extends BaseActivityKT implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application holds a component; onDestroy clears it only when it was set.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile, so that the double-checked creation below publishes one manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later call to inject returns at once.
   */
  private boolean injected = false;

  Hilt_RegistrationActivity() {
    super();
    // Fires while the framework's onCreate runs, before the subclass's own onCreate body.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only applications that hold a Hilt component get a holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder already valid keeps its extras; an invalid one receives this activity's defaults.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After super.onCreate, by which time injection has run.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so only one thread creates the manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The cast requires this object to be a RegistrationActivity.
    if (!injected) {
      injected = true;
      ((RegistrationActivity_GeneratedInjector) this.generatedComponent()).injectRegistrationActivity(UnsafeCasts.<RegistrationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
