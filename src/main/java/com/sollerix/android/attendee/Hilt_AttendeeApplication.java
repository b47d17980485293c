/*
 * Hilt base for the application: the manager builds the singleton component through the supplier
 * on the first request, and generatedComponent returns it. Both accessors are final.
 */
package com.sollerix.android.attendee;

import android.app.Application;

import com.sollerix.android.attendee.di.HiltComponents;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application's Hilt base: it owns the singleton component, made on first use.
 */
public abstract class Hilt_AttendeeApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs once, on the first component request, and passes this application so that
   * singleton bindings can reach it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new HiltComponents.SingletonC(Hilt_AttendeeApplication.this);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
