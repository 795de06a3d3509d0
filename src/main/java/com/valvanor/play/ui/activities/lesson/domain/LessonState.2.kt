package com.valvanor.play.ui.activities.lesson.domain

import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.domain.model.Tab
import com.valvanor.play.domain.model.TonePreset
import com.valvanor.play.ui.activities.lesson.components.tabs.chordstab.ChordState
import com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab.RelatedLesson

sealed class LessonState {
    object Loading : LessonState()
    object Error : LessonState()

    /**
     * selectedTab defaults to TABS when visibleTabs contains it, otherwise INFO. copy() keeps the
     * current selectedTab, so changing visibleTabs through copy does not re-pick the tab.
     */
    data class Success(
        val isLoading: Boolean = true,
        val id: String = "",
        val fcId: String = "",
        val level: String = "",
        val activityType: ActivityType = ActivityType.LESSON,
        val type: LessonType = LessonType.EXERCISE,
        val title: String = "",
        val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
        val artists: List<String> = emptyList(),
        val slug: String = "",
        val videoUrl: String = "",
        val descriptionLong: String = "",
        val descriptionShort: String = "",
        val visibleTabs: List<LessonTab> = emptyList(),
        val selectedTab: LessonTab = if (visibleTabs.contains(LessonTab.TABS)) LessonTab.TABS else LessonTab.INFO,
        val chords: List<ChordState> = emptyList(),
        val albumArtImage: String = "",
        val instructor: String = "",
        val videoDuration: Int = 0,
        val durationMillis: Long = 0,
        val appleAffiliateLink: String = "",
        val relatedLessonsIds: List<String> = emptyList(),
        val relatedLessons: List<RelatedLesson> = emptyList(),
        val tonePresets: List<TonePreset> = emptyList(),
        val tabs: List<Tab> = emptyList(),
        val castConnected: Boolean = false,
        val playerState: Int = 1,
        val hasFavoritedLesson: Boolean = false,
        val hasCompletedLesson: Boolean = false,
        val isStandAloneLesson: Boolean = false,
    ) : LessonState() {
        // Body properties are computed once at construction and are left out of equals, hashCode
        // and copy.
        val shouldDisplaySubtitle = (type == LessonType.RIFF || type == LessonType.SONG) == true
        // Several artists are joined with a bare comma, e.g. ["A", "B"] gives "A,B"; an empty list
        // gives "".
        val subtitle = artists.joinToString(if (artists.size > 1) "," else "")
        // Only the first tab's file is used; it is "" when there are no tabs or that file is null.
        val tabFile = tabs.firstOrNull()?.file ?: ""
    }
}
