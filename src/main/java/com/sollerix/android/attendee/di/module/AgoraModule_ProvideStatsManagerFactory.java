/*
 * Wraps AgoraModule's provideStatsManager as a Dagger Factory with no dependencies. get() forwards
 * to the static method on every call, and create() shares one factory instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.agora.stats.StatsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvideStatsManagerFactory implements Factory<StatsManager> {
  @Override
  public StatsManager get() {
    return provideStatsManager();
  }

  public static AgoraModule_ProvideStatsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsManager provideStatsManager() {
    // If the module method returns null, the Dagger precondition throws at once instead of
    // injecting a null StatsManager.
    return Preconditions.checkNotNullFromProvides(AgoraModule.INSTANCE.provideStatsManager());
  }

  /**
   * Loading is deferred until create() first touches INSTANCE, and class initialization guarantees
   * a single factory.
   */
  private static final class InstanceHolder {
    private static final AgoraModule_ProvideStatsManagerFactory INSTANCE = new AgoraModule_ProvideStatsManagerFactory();
  }
}
