/*
 * Maps a hand-built Course through CourseCardStateMapper and draws the resulting state with the
 * CourseCard composable. The mapper is invoked with a course and an integer. The tests check the
 * mapped lesson count and artist, then the shown texts: title, artist, type label, a lesson count
 * in singular or plural, the feedback mode label and a two-digit number. ComponentActivityRule has
 * order 0 and the compose rule order 1, so the first wraps the second. Each card is drawn from a
 * copy of the state with loading set to false.
 */
package com.valvanor.play.ui.components

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Artist
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.components.coursecard.CourseCard
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course mapped to its card state and drawn by the phone card: text, labels from resources, clicks. */
@RunWith(RobolectricTestRunner::class)
class CourseCardTest {
    @get:Rule(order = 0) val registered = ComponentActivityRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * An activity whose id, slug and title are built from n, with a default progress and an empty
     * image.
     */
    private fun activity(n: Int) = object : Activity {
        override var progress = ActivityProgress()
        override val id = "a$n"
        override val slug = "a-$n"
        override val title = "Activity $n"
        override val image = ""
        override val level = 1
        override val instrument = Instrument.ELECTRIC_GUITAR
        override val activityType = ActivityType.LESSON
        override val lessonType = LessonType.values().first()
    }

    /**
     * A course with the given number of activities and two artists, of which the card is expected
     * to show the first.
     */
    private fun course(type: CourseType, activities: Int) = Course(
        affiliateLink = "", description = "", heroImage = "", id = "c1", image = "", slug = "c-1",
        title = "Sabotage", activities = List(activities) { activity(it) }, type = type, level = 2,
        hasFeedbackMode = true, backgroundImage = "", songAlbumArtwork = "", thumbnailImage = "",
        artists = listOf(Artist(name = "Beastie Boys"), Artist(name = "Other")), chords = emptyList()
    )

    @Test fun mappedSongCourseShowsItsFieldsAndCountsItsLessons() {
        // The mapper's second argument is 0 here; the card's click target is later found by the
        // tag CourseItem1.
        val state = CourseCardStateMapper()(course(CourseType.SONG, 3), 0)
        // Three activities give an activityNum of 3.
        assertEquals(3, state.activityNum)
        assertEquals("Beastie Boys", state.artist)
        var clicks = 0
        compose.setContent {
            PlayTheme {
                CourseCard(state = state.copy(loading = false), onCourseClicked = { clicks++ })
            }
        }
        compose.onNodeWithText("Sabotage").assertIsDisplayed()
        compose.onNodeWithText("Beastie Boys").assertIsDisplayed()
        compose.onNodeWithText("Song").assertIsDisplayed()
        // The count text begins with its separator and is matched as one exact string.
        compose.onNodeWithText(" · 3 Lessons").assertIsDisplayed()
        compose.onNodeWithText("FEEDBACK MODE").assertIsDisplayed()
        compose.onNodeWithTag("CourseItem1").performClick()
        // One click on the tagged item calls onCourseClicked once.
        assertEquals(1, clicks)
    }

    @Test fun skillCourseOfOneLessonHasNoArtistLineAndTheSingularCount() {
        val state = CourseCardStateMapper()(course(CourseType.SKILL, 1), 4)
        compose.setContent {
            PlayTheme { CourseCard(state = state.copy(loading = false), windowSize = WindowSize.COMPACT) }
        }
        compose.onNodeWithText("Skill").assertIsDisplayed()
        compose.onNodeWithText(" · 1 Lesson").assertIsDisplayed()
        // For a skill course the first artist's name does not appear.
        compose.onNodeWithText("Beastie Boys").assertDoesNotExist()
        // Called with 4, the card shows 05.
        compose.onNodeWithText("05").assertIsDisplayed()
    }
}
