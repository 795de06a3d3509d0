package com.valvanor.play.di

import com.valvanor.play.data.datasource.ActivityDataSource
import com.valvanor.play.data.datasource.CollectionDataSource
import com.valvanor.play.data.datasource.CourseDataSource
import com.valvanor.play.data.datasource.FeedbackDataSource
import com.valvanor.play.data.datasource.ProgressDataSource
import com.valvanor.play.data.datasource.SkillDataSource
import com.valvanor.play.data.datasource.StreakDataSource
import com.valvanor.play.data.datasource.impl.RemoteActivityDataSource
import com.valvanor.play.data.datasource.impl.RemoteCollectionDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource
import com.valvanor.play.data.datasource.impl.RemoteSkillDataSource
import com.valvanor.play.data.datasource.impl.RemoteStreakDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module responsible for providing data source implementations.
 *
 * This Hilt module binds various data source interfaces to their remote implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceBindModule {

    /**
     * Binds the [ActivityDataSource] to its remote implementation.
     *
     * @param activityDataSource The [RemoteActivityDataSource] instance to provide.
     * @return The [ActivityDataSource] interface implemented by [RemoteActivityDataSource].
     */
    @Binds
    abstract fun bindActivityDataSource(
        activityDataSource: RemoteActivityDataSource
    ): ActivityDataSource

    /**
     * Binds the [CollectionDataSource] to its remote implementation.
     *
     * @param collectionDataSource The [RemoteCollectionDataSource] instance to provide.
     * @return The [CollectionDataSource] interface implemented by [RemoteCollectionDataSource].
     */
    @Binds
    abstract fun bindCollectionDataSource(
        collectionDataSource: RemoteCollectionDataSource
    ): CollectionDataSource

    /**
     * Binds the [CourseDataSource] to its remote implementation.
     *
     * @param courseDataSource The [RemoteCourseDataSource] instance to provide.
     * @return The [CourseDataSource] interface implemented by [RemoteCourseDataSource].
     */
    @Binds
    abstract fun bindCourseDataSource(
        courseDataSource: RemoteCourseDataSource
    ): CourseDataSource

    /**
     * Binds the [FeedbackDataSource] to its remote implementation.
     *
     * @param feedbackDataSource The [RemoteFeedbackDataSource] instance to provide.
     * @return The [FeedbackDataSource] interface implemented by [RemoteFeedbackDataSource].
     */
    @Binds
    abstract fun bindFeedbackDataSource(
        feedbackDataSource: RemoteFeedbackDataSource
    ): FeedbackDataSource

    /**
     * Binds the [ProgressDataSource] to its remote implementation.
     *
     * @param progressDataSource The [RemoteProgressDataSource] instance to provide.
     * @return The [ProgressDataSource] interface implemented by [RemoteProgressDataSource].
     */
    @Binds
    abstract fun bindProgressDataSource(
        progressDataSource: RemoteProgressDataSource
    ): ProgressDataSource

    /**
     * Binds the [SkillDataSource] to its remote implementation.
     *
     * @param activityDataSource The [RemoteSkillDataSource] instance to provide.
     * @return The [SkillDataSource] interface implemented by [RemoteSkillDataSource].
     */
    @Binds
    abstract fun bindSkillDataSource(
        activityDataSource: RemoteSkillDataSource
    ): SkillDataSource

    /**
     * Binds the [StreakDataSource] to its remote implementation.
     *
     * @param streakDataSource The [RemoteStreakDataSource] instance to provide.
     * @return The [StreakDataSource] interface implemented by [RemoteStreakDataSource].
     */
    @Binds
    abstract fun bindStreakDataSource(
        streakDataSource: RemoteStreakDataSource
    ): StreakDataSource
}
