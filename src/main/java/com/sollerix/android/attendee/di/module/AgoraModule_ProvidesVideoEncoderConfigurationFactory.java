/*
 * Builds an Agora VideoEncoderConfiguration from an EngineConfig for Dagger. get() pulls an
 * EngineConfig from the injected provider and passes it to the static
 * providesVideoEncoderConfiguration, which delegates to AgoraModule's INSTANCE and rejects a null
 * result. Because it holds a dependency, create() allocates a new factory per provider instead of
 * sharing a singleton.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig;

import io.agora.rtc.video.VideoEncoderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvidesVideoEncoderConfigurationFactory implements Factory<VideoEncoderConfiguration> {
  /**
   * Held as a Provider so the lookup waits until get() runs and does not happen when the factory
   * is constructed.
   */
  private final Provider<EngineConfig> engineConfigProvider;

  public AgoraModule_ProvidesVideoEncoderConfigurationFactory(
      Provider<EngineConfig> engineConfigProvider) {
    this.engineConfigProvider = engineConfigProvider;
  }

  /**
   * Asks for a fresh EngineConfig on every call.
   */
  @Override
  public VideoEncoderConfiguration get() {
    return providesVideoEncoderConfiguration(engineConfigProvider.get());
  }

  public static AgoraModule_ProvidesVideoEncoderConfigurationFactory create(
      Provider<EngineConfig> engineConfigProvider) {
    return new AgoraModule_ProvidesVideoEncoderConfigurationFactory(engineConfigProvider);
  }

  /**
   * A component that already holds an EngineConfig can call this directly and skip the provider.
   * It still goes through the null check.
   */
  public static VideoEncoderConfiguration providesVideoEncoderConfiguration(
      EngineConfig engineConfig) {
    return Preconditions.checkNotNullFromProvides(AgoraModule.INSTANCE.providesVideoEncoderConfiguration(engineConfig));
  }
}
