/*
 * Records or clears a favorite on the injected dispatcher. Each call first sends one analytics
 * event through avo, then updates favoriteRepository. The favorite flag picks which pair runs, and
 * the category string decides which event fields carry the id, slug and title.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.utils.getFcAuthedProperties
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Dispatchers.IO default applies only when the class is built by hand without a dispatcher
 * argument.
 */
class SetFavorite @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    val avo: Avo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Any category other than "lesson" is reported through the course fields, and "practice-sheet"
     * also fills practiceSheetId.
     */
    suspend operator fun invoke(
        id: String,
        category: String, // e.g. "lesson", "practice-sheet"
        slug: String,
        type: String,
        title: String,
        favorite: Boolean = false
    ) = withContext(dispatcher) {
        // Because favorite defaults to false, a call that omits the flag takes the removal branch.
        if (favorite) {
            // For example, category "practice-sheet" with favorite true sends the id as both
            // courseId and practiceSheetId, and leaves the lesson fields null. lessonType is SKILL
            // whatever the category.
            avo.favoriteAdded(
                fcAuthedProperties = getFcAuthedProperties(),
                lessonId = if (category == "lesson") id else null,
                lessonSlug = if (category == "lesson") slug else null,
                lessonType = Avo.LessonType.SKILL,
                lessonName = if (category == "lesson") title else null,
                courseId = if (category != "lesson") id else null,
                courseSlug = if (category != "lesson") slug else null,
                courseName = if (category != "lesson") title else null,
                practiceSheetId = if (category == "practice-sheet") id else null,
                contentType = category,
            )
            // The event is sent before this write, so if the repository call throws, the event has
            // already gone out.
            favoriteRepository.setFavorite(id, category)
        } else {
            // Unlike the added event, the absent lesson id, lesson slug and course id are sent as
            // empty strings rather than null.
            avo.favoriteRemoved(
                fcAuthedProperties = getFcAuthedProperties(),
                lessonId = if (category == "lesson") id else "",
                lessonSlug = if (category == "lesson") slug else "",
                lessonType = Avo.LessonType.SKILL,
                lessonName = if (category == "lesson") title else null,
                courseId = if (category != "lesson") id else "",
                courseSlug = if (category != "lesson") slug else null,
                courseName = if (category != "lesson") title else null,
                practiceSheetId = if (category == "practice-sheet") id else null,
                contentType = category,
            )
            // Removal passes only the id, so here the category shapes only the event fields.
            favoriteRepository.unsetFavorite(id)
        }
    }
}
