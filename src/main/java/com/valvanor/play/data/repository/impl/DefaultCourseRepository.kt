/*
 * Loads courses from the course data source by slug or id and turns each into a domain Course,
 * using the instrument of its first lesson. The last loaded course is kept in a state flow, and
 * both lookups check it first. Listing requests turn filter options into a query string before
 * going to the data source. Feedback requests go straight to the feedback data source.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.CourseDataSource
import com.valvanor.play.data.datasource.FeedbackDataSource
import com.valvanor.play.data.network.model.GetCoursesResponseAPI
import com.valvanor.play.data.network.model.LaunchData
import com.valvanor.play.data.network.model.SignedLTIPOSTParams
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.domain.common.setCourse
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.getInstrument
import com.valvanor.play.utils.numericDifficultyLevel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultCourseRepository @Inject constructor(private val courseDataSource: CourseDataSource,
                                                  private val feedbackDataSource: FeedbackDataSource) : CourseRepository {

    /**
     * Holds a single cached course: a lookup by slug or id that matches it returns it without
     * calling the data source, and any other lookup replaces it.
     */
    override val currentCourse : MutableStateFlow<Course?> = MutableStateFlow(null)

    // Reuses the cached course when it already matches the requested one.
    override suspend fun getCourseBySlug(slug: String): Course {
        return if (currentCourse.value?.slug == slug) {
            currentCourse.value!!
        } else {
            val resultsResponse = courseDataSource.getCourseBySlug(slug)
            // Only the first item is used. If the response or its items are null, courseAPI is
            // null and the !! below throws; an empty items list makes first() throw.
            val courseAPI = resultsResponse?.items?.first()
            // Null lessons or a null instrument pass an empty string to getInstrument.
            val courseType = courseAPI?.lessons?.first()?.instrument?:""
            val course = setCourse(courseAPI!!, getInstrument(courseType))
            currentCourse.value = course
            course
        }
    }

    override suspend fun getCourseById(id: String): Course {
        return if (currentCourse.value?.id == id) {
            currentCourse.value!!
        } else {
            val courseAPI = courseDataSource.getCourseById(id)
            val courseType = courseAPI?.lessons?.first()?.instrument?:""
            val course = setCourse(courseAPI!!, getInstrument(courseType))
            currentCourse.value = course
            course
        }
    }

    override suspend fun getCoursesWithFilterOptions(filterOptions : CourseFilterOptions,offset:Int,limit : Int):GetCoursesResponseAPI? {
        val formattedFilterOptions = getFilterQueryString(filterOptions)
        return courseDataSource.getCoursesWithFilterOptions(formattedFilterOptions,offset,limit)
    }

    override suspend fun getFeedbackData(mmsAssignmentId : String, userId : String): LaunchData<SignedLTIPOSTParams> {
        return feedbackDataSource.getFeedbackData(mmsAssignmentId, userId)
    }

    /**
     * Type, instrument and a sort field are always sent. For example, type "course", instrument
     * "guitar" and sort "newest" with no style or level give
     * type=course&instrument=guitar&sortField=start-at&sortOrder=desc. A null or empty sort falls
     * back to sorting by title.
     */
    private fun getFilterQueryString(filterOptions : CourseFilterOptions):String {
        val params = StringBuilder();
        params.append("type=${filterOptions.type}")
        params.append("&instrument=${filterOptions.instrument}")
        if (filterOptions.sort.isNullOrEmpty()) {
            params.append("&sortField=title")
        } else if(filterOptions.sort.equals("newest")) {
            params.append("&sortField=start-at&sortOrder=desc")
        } else {
            params.append("&sortField=${filterOptions.sort}")
        }
        if (!filterOptions.style.isNullOrEmpty()) params.append("&style=${filterOptions.style}")
        if (!filterOptions.level.isNullOrEmpty()) {
            val level = numericDifficultyLevel(filterOptions.level)
            // A level that maps to 0 adds no pickLevel parameter.
            if (level != 0) params.append("&pickLevel=${level}")
        }
        return params.toString()
    }
}
