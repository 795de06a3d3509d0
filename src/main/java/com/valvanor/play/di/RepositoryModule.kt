/*
 * Maps each repository interface to its Default implementation, built directly from injected data
 * sources. None of these providers is scoped, so every injection creates a new repository. The
 * play repository is the only one that needs more than a single data source: it also takes
 * preferences and the account manager.
 */
package com.valvanor.play.di

import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.datasource.ActivityDataSource
import com.valvanor.play.data.datasource.ArticleDataSource
import com.valvanor.play.data.datasource.ChordDataSource
import com.valvanor.play.data.datasource.CollectionDataSource
import com.valvanor.play.data.datasource.HomeShopRailDataSource
import com.valvanor.play.data.datasource.PlayDataSource
import com.valvanor.play.data.datasource.PreferencesDataSource
import com.valvanor.play.data.datasource.SkillDataSource
import com.valvanor.play.data.datasource.StreakDataSource
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.data.repository.ArticleRepository
import com.valvanor.play.data.repository.ChordRepository
import com.valvanor.play.data.repository.CollectionRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ShopRepository
import com.valvanor.play.data.repository.SkillRepository
import com.valvanor.play.data.repository.SongRepository
import com.valvanor.play.data.repository.StreakRepository
import com.valvanor.play.data.repository.impl.DefaultActivityRepository
import com.valvanor.play.data.repository.impl.DefaultArticleRepository
import com.valvanor.play.data.repository.impl.DefaultChordRepository
import com.valvanor.play.data.repository.impl.DefaultCollectionRepository
import com.valvanor.play.data.repository.impl.DefaultPlayRepository
import com.valvanor.play.data.repository.impl.DefaultShopRepository
import com.valvanor.play.data.repository.impl.DefaultSkillRepository
import com.valvanor.play.data.repository.impl.DefaultSongRepository
import com.valvanor.play.data.repository.impl.DefaultStreakRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

  /**
   * The parameter named pathDataSource receives the PlayDataSource binding, not PathDataSource. It
   * is passed on as playDataSource.
   */
  @Provides
  fun providesPlayRepository(
    pathDataSource: PlayDataSource,
    preferencesDataSource: PreferencesDataSource,
    fcAccountManager: AccountManger,
  ): PlayRepository {
    return DefaultPlayRepository(
      playDataSource = pathDataSource,
      preferencesDataSource = preferencesDataSource,
      fcAccountManager = fcAccountManager,
    )
  }

  /**
   * This reads through the same PlayDataSource type that the play repository uses.
   */
  @Provides
  fun providesSongRepository(playDataSource: PlayDataSource): SongRepository =
    DefaultSongRepository(playDataSource)

  @Provides
  fun providesSkillRepository(skillDataSource: SkillDataSource): SkillRepository =
    DefaultSkillRepository(skillDataSource)

  @Provides
  fun provideCollectionRepository(collectionDataSource: CollectionDataSource): CollectionRepository =
    DefaultCollectionRepository(collectionDataSource)

  @Provides
  fun providesArticleRepository(articleDataSource: ArticleDataSource): ArticleRepository =
    DefaultArticleRepository(articleDataSource)

  @Provides
  fun providesChordRepository(chordDataSource: ChordDataSource): ChordRepository =
    DefaultChordRepository(chordDataSource)

  /**
   * Although the method is named provideLessonRepository, it supplies ActivityRepository. Dagger
   * matches by return type, so renaming the method does not change injection.
   */
  @Provides
  fun provideLessonRepository(activityDataSource: ActivityDataSource): ActivityRepository =
    DefaultActivityRepository(activityDataSource)

  @Provides
  fun provideStreakRepository(dataSource: StreakDataSource): StreakRepository =
    DefaultStreakRepository(dataSource)

  /**
   * This supplies ShopRepository, backed by the home shop rail data source. As above, the method
   * name has no effect on binding.
   */
  @Provides
  fun provideHomeShopRailRepository(homeShopRailDataSource: HomeShopRailDataSource): ShopRepository =
    DefaultShopRepository(homeShopRailDataSource)
}
