/*
 * Builds the playback stack: a local ExoPlayer, an optional Cast context and CastPlayer, a
 * MediaController future connected to PlaybackService, and a MediaSession wrapping an ExoPlayer.
 * None of these providers is scoped. Each ExoPlayer injection therefore creates a separate player,
 * and the one inside a MediaSession is not the one injected elsewhere.
 */
package com.valvanor.play.di

import android.content.ComponentName
import android.content.Context

import androidx.media3.cast.CastPlayer
import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionToken

import com.valvanor.play.data.service.PlaybackService
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.ListenableFuture

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PlayerModule {

  @Provides
  fun provideVideoPlayer(@ApplicationContext context: Context): ExoPlayer =
    ExoPlayer.Builder(context).setSeekBackIncrementMs(10000L).setSeekForwardIncrementMs(10000)
      .build()

  @Provides
  fun provideCastVideoPlayer(@ApplicationContext context: Context): CastContext? {
    // Any failure to get the shared Cast instance yields null instead of a crash. Consumers,
    // including provideCastPlayer, must therefore accept a null CastContext.
    return try {
      CastContext.getSharedInstance(context)
    } catch (e: Exception) {
      return null
    }
  }

  /**
   * The controller connects asynchronously to PlaybackService's session token. Callers must wait
   * for the future to complete before using the MediaController.
   */
  @Provides
  fun provideController(@ApplicationContext context: Context): ListenableFuture<MediaController> =
    MediaController.Builder(
      context,
      SessionToken(context, ComponentName(context, PlaybackService::class.java)),
    ).buildAsync()

  @Provides
  fun provideCastPlayer(context: CastContext?): CastPlayer? {
    // Without a CastContext there is no Cast player, so the null flows on to injectors.
    context ?: return null
    return CastPlayer(context, DefaultMediaItemConverter(), 10000, 10000)
  }

  @Provides
  fun provideMediaSession(@ApplicationContext context: Context, localPlayer: ExoPlayer): MediaSession {
    return MediaSession.Builder(context, localPlayer).build()
  }
}
