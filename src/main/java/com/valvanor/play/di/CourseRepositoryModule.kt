/*
 * Builds the course repository from course and feedback data sources, which DataSourceBindModule
 * binds to their remote implementations. Because the provider is unscoped, every injection creates
 * a new repository instance.
 */
package com.valvanor.play.di

import com.valvanor.play.data.datasource.CourseDataSource
import com.valvanor.play.data.datasource.FeedbackDataSource
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.impl.DefaultCourseRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CourseRepositoryModule {

    @Provides
    fun providesCourseRepository(
        courseDataSource: CourseDataSource,
        feedbackDataSource: FeedbackDataSource
    ): CourseRepository {
        return DefaultCourseRepository(
            courseDataSource = courseDataSource,
            feedbackDataSource = feedbackDataSource
        )
    }

}
