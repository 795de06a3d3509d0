package com.valvanor.play.domain.usecase

import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.utils.getFcAuthedProperties
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFavorite @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    val avo: Avo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Any category other than "lesson" is reported through the video fields, and "practice-sheet"
     * also fills pdfId.
     */
    suspend operator fun invoke(
        id: String,
        category: String, // e.g. "lesson", "practice-sheet"
        slug: String,
        type: String,
        title: String,
        favorite: Boolean = false
    ) = withContext(dispatcher) {
        if (favorite) {
            avo.favoriteAdded(
                userProps = getFcAuthedProperties(),
                lessonId = if (category == "lesson") id else null,
                lessonSlug = if (category == "lesson") slug else null,
                lessonType = Avo.LessonType.SKILL,
                lessonName = if (category == "lesson") title else null,
                videoId = if (category != "lesson") id else null,
                videoSlug = if (category != "lesson") slug else null,
                videoTitle = if (category != "lesson") title else null,
                pdfId = if (category == "practice-sheet") id else null,
                type = category,
            )
            // The event is sent before the write, so it is logged even if this call throws.
            favoriteRepository.setFavorite(id, category)
        } else {
            // Unlike the added event, the absent lesson id, lesson slug and video id are sent as
            // empty strings rather than null.
            avo.favoriteRemoved(
                userProps = getFcAuthedProperties(),
                lessonId = if (category == "lesson") id else "",
                lessonSlug = if (category == "lesson") slug else "",
                lessonType = Avo.LessonType.SKILL,
                lessonName = if (category == "lesson") title else null,
                videoId = if (category != "lesson") id else "",
                videoSlug = if (category != "lesson") slug else null,
                videoTitle = if (category != "lesson") title else null,
                pdfId = if (category == "practice-sheet") id else null,
                type = category,
            )
            // Removal is keyed by id alone; category only shapes the event.
            favoriteRepository.unsetFavorite(id)
        }
    }
}
