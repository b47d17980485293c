/*
 * Each function builds a new object on every call and keeps no reference, so a caller that needs
 * one shared handler or stats object must hold on to it.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler
import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig
import com.sollerix.android.attendee.utils.agora.stats.StatsManager
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * The video-call objects: the engine's event handler, its statistics and the encoder settings (the defaults; the
 * engine configuration is not read).
 */
object AgoraModule {

    fun provideAgoraEventHandler(): AgoraEventHandler = AgoraEventHandler()

    fun provideStatsManager(): StatsManager = StatsManager()

    /**
     * Whatever engineConfig holds, the result carries only the library's default encoder values.
     */
    fun providesVideoEncoderConfiguration(engineConfig: EngineConfig): VideoEncoderConfiguration =
        VideoEncoderConfiguration()
}
