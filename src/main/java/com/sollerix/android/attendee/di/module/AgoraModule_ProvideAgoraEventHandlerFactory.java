/*
 * Exposes the AgoraEventHandler made by AgoraModule's shared INSTANCE as a Dagger Factory. Both
 * get() and the static provideAgoraEventHandler() call the module method, and create() returns one
 * stateless factory kept in a lazily loaded holder class.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvideAgoraEventHandlerFactory implements Factory<AgoraEventHandler> {
  @Override
  public AgoraEventHandler get() {
    return provideAgoraEventHandler();
  }

  public static AgoraModule_ProvideAgoraEventHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgoraEventHandler provideAgoraEventHandler() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(AgoraModule.INSTANCE.provideAgoraEventHandler());
  }

  private static final class InstanceHolder {
    private static final AgoraModule_ProvideAgoraEventHandlerFactory INSTANCE = new AgoraModule_ProvideAgoraEventHandlerFactory();
  }
}
