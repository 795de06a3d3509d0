/*
 * Binds the path, favorite and progress interfaces to their Remote data sources and Default
 * repositories using @Binds. @Binds requires each implementation to be constructor-injectable. The
 * three repositories are @Singleton, so the whole app shares one instance of each. Their data
 * sources are unscoped, but because each singleton repository is built once, it receives its data
 * source once.
 */
package com.valvanor.play.di

import com.valvanor.play.data.datasource.FavoriteDataSource
import com.valvanor.play.data.datasource.PathDataSource
import com.valvanor.play.data.datasource.ProgressDataSource
import com.valvanor.play.data.datasource.impl.RemoteFavoriteDataSource
import com.valvanor.play.data.datasource.impl.RemotePathDataSource
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.data.repository.impl.DefaultFavoriteRepository
import com.valvanor.play.data.repository.impl.DefaultPathRepository
import com.valvanor.play.data.repository.impl.DefaultProgressRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ScopedRepositoryModule {

  /**
   * Every PathRepository consumer shares this single DefaultPathRepository, along with any state
   * it holds.
   */
  @Binds
  @Singleton
  abstract fun bindPathRepository(
    pathRepository: DefaultPathRepository,
  ): PathRepository

  /**
   * This binding is unscoped: any other injector of PathDataSource gets a new
   * RemotePathDataSource.
   */
  @Binds
  abstract fun bindPathDataSource(
    pathDataSource: RemotePathDataSource,
  ): PathDataSource

  @Binds
  @Singleton
  abstract fun bindFavoriteRepository(
    favoriteRepository: DefaultFavoriteRepository,
  ): FavoriteRepository

  @Binds
  abstract fun bindFavoriteDataSource(
    favoriteDataSource: RemoteFavoriteDataSource,
  ): FavoriteDataSource

  /**
   * This is a singleton in the same way as the path and favorite repositories.
   */
  @Binds
  @Singleton
  abstract fun bindProgressRepository(progressRepository: DefaultProgressRepository): ProgressRepository

  @Binds
  abstract fun bindProgressDataSource(progressDataSource: RemoteProgressDataSource): ProgressDataSource
}
