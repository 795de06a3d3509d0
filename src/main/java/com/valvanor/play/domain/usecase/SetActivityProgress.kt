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
    suspend operator fun invoke(
        activityId: String,
        position: Long,
        total: Long,
        next: Activity?,
        percentage: Int = 0,
        onPath:Boolean = true
    ) = withContext(dispatcher) {
        try {
            // The cast throws for any activity that is not a LessonActivity; the catch below only
            // logs it, so no progress is saved.
            val activity = activityRepository.getLessonById(activityId) as LessonActivity
            // Position and total arrive in milliseconds and integer division drops the fraction,
            // so 90500 ms becomes 90 s.
            val positionSecs = (position / 1000).toInt()
            val totalSecs = (total / 1000).toInt()
            activity.progress.watchedSeconds = positionSecs
            activity.progress.watchedPercentage = percentage
            val currentUser = accountManger.getUserSuspend()
            // Completion counting, identify and the completion event run only at exactly 100; the
            // default of 0 records progress alone.
            if (percentage == 100 ) {
                // The flag needs both the remote switch and an instrument value containing the
                // case-sensitive substring "guitar".
                val cohortBootcamp = remoteConfig.bootcampEnabled() && activity.instrument.value.contains("guitar")
                playRepository.incrementActivityCompletedCount()
                
                // Identify is skipped when no user is signed in, but the completion event below is
                // still sent, with an empty userId.
                currentUser?.let {
                    val additionalTraits = mapOf(
                        "userId" to it.fcId,
                        "cohort_bootcamp" to cohortBootcamp.toString()
                    )
                    segmentDestination.identifyWithAdditionalTraits(it, additionalTraits)
                }
                
                avo.activityCompleted(
                    authedProperties = fcAuthedProperties,
                    activityProperties = Avo.Group.ActivityProperties(
                        activityId = activity.id,
                        activityName = activity.slug,
                        activityType = activity.activityType.getAvoActivityType(),
                        activityLabel = activity.title,
                        difficultyLevel = null,
                        lessonType = activity.lessonType.getLessonType()
                    ),
                    userId = currentUser?.fcId ?: "",
                    nextActivityType = next?.activityType?.getActivityType(),
                    nextActivityName = next?.slug,
                    nextActivityId = next?.id,
                    nextActivityLabel = next?.title,
                    checkVersion = 0,
                    makeVersion = 0,
                    totalSeconds = 0,
                    onPath = onPath,
                    instrumentClass = activity.instrument.getAvoActivityInstrument(),
                    editorVersion = null,
                    difficultyRating = activity.level,
                    cohortBootcamp = cohortBootcamp
                )
            }
            // This save comes after the completion side effects, so if any of them throws, the
            // count may be incremented while progress is never stored.
            progressRepository.setLessonsProgress(listOf(activity))
            // The watched-video event is sent on every call, not only on completion.
            avo.watchedVideo(
                authedProperties = fcAuthedProperties,
                collectionProperties = Avo.Group.CollectionProperties(collectionLevel2 = null, collectionLevel3 = null),
                activityId = activity.id,
                activitySlug = activity.slug,
                activityClass = activity.lessonType.getAvoLessonType(),
                activityLabel = activity.title,
                activityLevel1 = "", // Original Activity has no data
                activityLevel2 = "", // Original Activity has no data
                activityLevel3 = "", // Original Activity has no data
                activityName = null, // Original activity has no such field
                activityInstrument = activity.instrument.getAvoInstrument(),
                playCount = null, // Original activity has no data
                playTotal = null, // Original activity has no data
                difficulty = activity.level.toString(),
                difficultyNumeric = null, // Original activity has no data
                practiceName = null,
                appVersion = "6.5.1",
                appBuild = null,
                progressPercent = percentage,
                progressElapsedPercent = percentage,
                progressMinutes = positionSecs,
                progressElapsedSeconds = positionSecs,
                totalSeconds = totalSecs
            )
        } catch (error: Exception) {
            // Every Exception ends here and is only logged, so the caller cannot tell whether
            // progress was saved.
            Log.e("SetActivityProgress", "Error setting activity progress", error)
        }
    }
}
