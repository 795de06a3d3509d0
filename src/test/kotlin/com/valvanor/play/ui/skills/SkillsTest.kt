/*
 * Drives the skills view models against the repositories that FindGraph builds, and polls with
 * graph.await until each asynchronous load leaves LOADING before any assert. The rails test
 * switches the instrument on one SkillsListViewModel and checks that its state is rebuilt for the
 * new family. The filter test passes the CourseFilterOptions that SkillsFilterOptionsViewModel
 * produces straight to FilteredSkillsViewModel. The two view models share nothing but that value.
 */
package com.valvanor.play.ui.skills

import android.app.Application
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.FindGraph
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The skills list of an instrument, its filter options and the filtered (paged) lessons, from the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkillsTest {

    @Test
    fun theRailsOfTheChosenInstrument() {
        val graph = FindGraph()
        val skills = SkillsListViewModel(graph.playRepository(), graph.skillRepository())
        skills.setInstrument(InstrumentFamily.BASS)
        // Only the techniques rail is waited on; the other rails are read straight after, as they
        // stand at that moment.
        graph.await("bass rails") { skills.uiState.techniquesRailUiState.state != State.LOADING }
        assertEquals(listOf("E Root On Bass"), skills.uiState.chordsRailUiState.items.map { it.heading })
        assertEquals(listOf("Slap Basics"), skills.uiState.techniquesRailUiState.items.map { it.heading })
        assertEquals(listOf("Root Note Drill"), skills.uiState.exercisesRailUiState.items.map { it.heading })
        // no bass skills course: only that rail fails
        assertEquals(State.ERROR, skills.uiState.skillsCoursesRailUiState.state)
        // One failed rail does not make the whole screen an error; isTotalError stays false while
        // the other rails hold items.
        assertFalse(skills.uiState.isTotalError)

        skills.setInstrument(InstrumentFamily.UKULELE)
        // The bass items may still be showing after the switch, so this waits for the ukulele
        // heading itself rather than for the state to leave LOADING.
        graph.await("ukulele rails") { skills.uiState.techniquesRailUiState.items.map { it.heading } == listOf("Island Strum") }
        assertEquals(InstrumentFamily.UKULELE, skills.uiState.instrumentFamily)
        assertEquals(listOf("Ukulele Basics"), skills.uiState.skillsCoursesRailUiState.items.map { it.heading })
    }

    @Test
    fun filterOptionsPickTheCategoryTheFilteredLessonsLoad() {
        val options = SkillsFilterOptionsViewModel()
        options.setFilters(CourseFilterOptions("skill", instrument = "guitar", sort = "newest", category = "exercise"))
        options.updateFilter(FilterType.CATEGORY, "Technique")
        options.updateFilter(FilterType.SORT_BY, "Title")
        // Choosing Title leaves no sort in the result, and the Technique label becomes the
        // lowercase key technique. Type and instrument stay as first set.
        assertEquals(CourseFilterOptions("skill", instrument = "guitar", category = "technique"), options.getUiState().filters)

        val graph = FindGraph()
        val lessons = FilteredSkillsViewModel(graph.activityRepository())
        lessons.setFilters(options.getUiState().filters)
        graph.await("lessons") { lessons.uiState.state != State.LOADING }
        // The five guitar technique lessons, in alphabetical order by heading.
        assertEquals(
            listOf("Alternate Picking", "Down Strums", "Palm Muting", "Power Chords", "Your First Chord"),
            lessons.uiState.items.map { it.heading },
        )

        // updateFilter reloads the same filters with category theory, which matches no guitar
        // lesson in the catalogue.
        lessons.updateFilter(options.getUiState().filters.copy(category = "theory"))
        // The previous load left the state at SUCCESS, so the wait is for it to change. An empty
        // result ends as ERROR with isEmptyState set.
        graph.await("no lessons") { lessons.uiState.state != State.SUCCESS }
        assertEquals(State.ERROR, lessons.uiState.state)
        assertTrue(lessons.uiState.isEmptyState)
    }
}
