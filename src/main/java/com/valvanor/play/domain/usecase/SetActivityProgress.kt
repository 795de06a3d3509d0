/*
 * Records how far a user has watched a lesson activity and reports it to analytics. The single
 * invoke loads the activity, turns the millisecond position and total into whole seconds, writes
 * watched seconds and percentage onto its progress, and saves it through the progress repository.
 * When the percentage is exactly 100 it first increments a completion counter, re-identifies the
 * user with a bootcamp cohort trait and sends an activity-completed event. Every call that gets
 * that far then sends a watched-video event, all on the injected dispatcher, with any exception
 * logged instead of thrown.
 */
package com.valvanor.play.domain.usecase

import android.util.Log
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getAvoActivityInstrument
import com.valvanor.play.domain.common.getAvoActivityType
import com.valvanor.play.domain.common.getAvoInstrument
import com.valvanor.play.domain.common.getAvoLessonType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.segmentDestination
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use this to update the progress of a certain activity.
 */
class SetActivityProgress @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val progressRepository: ProgressRepository,
    private val accountManger: AccountManger,
    private val pathRepository: PathRepository,
    private val playRepository: PlayRepository,
    private val remoteConfig: PlayRemoteConfig,
    val avo: Avo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * position and total are in milliseconds; percentage defaults to 0, so callers that omit it
     * never reach the completion branch; next only fills the next-activity fields of the completed
     * event, and onPath only sets its isOnPath flag.
     */
    suspend operator fun invoke(
        activityId: String,
        position: Long,
        total: Long,
        next: Activity?,
        percentage: Int = 0,
        onPath:Boolean = true
    ) = withContext(dispatcher) {
        try {
            // The cast throws if the repository returns a non-lesson activity; the catch below
            // then skips saving and all tracking.
            val activity = activityRepository.getLessonById(activityId) as LessonActivity
            // Integer division truncates, so 90999 ms gives 90 seconds.
            val positionSecs = (position / 1000).toInt()
            val totalSecs = (total / 1000).toInt()
            // These writes change the loaded object in place and reach storage only through
            // setLessonsProgress further down.
            activity.progress.watchedSeconds = positionSecs
            activity.progress.watchedPercentage = percentage.toFloat()
            // A null user skips the identify call and sends an empty userId_ in the completed
            // event.
            val currentUser = accountManger.getUserSuspend()
            // Only exactly 100 counts as completion; 99 records progress without any completion
            // tracking.
            if (percentage == 100 ) {
                // True only when remote config enables bootcamp and the instrument value contains
                // the substring guitar.
                val cohortBootcamp = remoteConfig.bootcampEnabled() && activity.instrument.value.contains("guitar")
                // Runs on every call with 100, so reporting completion twice increments the
                // counter twice.
                playRepository.incrementActivityCompletedCount()
                
                // The traits pair the user's fcId with the cohort flag as a string, such as
                // "true".
                currentUser?.let {
                    val additionalTraits = mapOf(
                        "userId" to it.fcId,
                        "cohort_bootcamp" to cohortBootcamp.toString()
                    )
                    segmentDestination.identifyWithAdditionalTraits(it, additionalTraits)
                }
                
                // Path, level and course completion counts are sent as fixed zeros, and score and
                // genre as null.
                avo.activityCompleted(
                    fcAuthedProperties = fcAuthedProperties,
                    activityProperties = Avo.Group.ActivityProperties(
                        activityId = activity.id,
                        activitySlug = activity.slug,
                        activityType = activity.activityType.getAvoActivityType(),
                        activityTitle = activity.title,
                        activityScore = null,
                        activityTypeLesson = activity.lessonType.getLessonType()
                    ),
                    userId_ = currentUser?.fcId ?: "",
                    nextActivityType = next?.activityType?.getActivityType(),
                    nextActivitySlug = next?.slug,
                    nextActivityId = next?.id,
                    nextActivityTitle = next?.title,
                    playLevelsInpathCompleted = 0,
                    playCoursesInlevelCompleted = 0,
                    playActivitiesIncourseCompleted = 0,
                    isOnPath = onPath,
                    activityInstrument = activity.instrument.getAvoActivityInstrument(),
                    activityGenre = null,
                    activityLevel = activity.level,
                    cohortBootcamp = cohortBootcamp
                )
            }
            // Saving comes after the completion branch, so a failure in the counter, identify call
            // or completed event leaves progress unsaved.
            progressRepository.setLessonsProgress(listOf(activity))
            // The percentage fills both watchedTo and watchedToPercentage, and positionSecs fills
            // both position and watchedToSeconds.
            avo.watchedVideo(
                fcAuthedProperties = fcAuthedProperties,
                collectionProperties = Avo.Group.CollectionProperties(collectionName = null, collectionId = null),
                lessonId = activity.id,
                lessonSlug = activity.slug,
                lessonType = activity.lessonType.getAvoLessonType(),
                lessonName = activity.title,
                courseId = "", // Original Activity has no data
                courseSlug = "", // Original Activity has no data
                courseName = "", // Original Activity has no data
                path = null, // Original activity has no such field
                instrument = activity.instrument.getAvoInstrument(),
                playlist = null, // Original activity has no data
                playlistId = null, // Original activity has no data
                level = activity.level.toString(),
                pathId = null, // Original activity has no data
                genre = null,
                appVersion = getAppVersion(),
                timeZone = null,
                watchedTo = percentage,
                watchedToPercentage = percentage,
                watchedToSeconds = positionSecs,
                position = positionSecs,
                totalLength = totalSecs
            )
        } catch (error: Exception) {
            // The caller gets no signal of failure; it cannot tell whether progress was saved.
            Log.e("SetActivityProgress", "Error setting activity progress", error)
        }
    }
}
