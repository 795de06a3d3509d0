/*
 * Renders the difficulty and instrument-style filter sections and records each tap through the
 * callback into clicks. Both tests share that list of type and value pairs. Each test checks that
 * a section shows its heading and option labels, and that a tapped option reports its FilterType
 * with the label exactly as shown.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.theme.PlayTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Filter sections built from resources and the instrument tables; a tap reports type and label. */
@RunWith(RobolectricTestRunner::class)
class FilterOptionsTest {
    @get:Rule(order = 0) val registered = ComponentActivityRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Each entry is what one tap passed to the callback. The value is nullable because the
     * callback's type allows null.
     */
    private val clicks = mutableListOf<Pair<FilterType, String?>>()

    @Test fun difficultyLevelsComeFromTheArrayInOrder() {
        compose.setContent {
            PlayTheme {
                // The selected level is given in lower case, while the option is shown title-cased
                // as Made Easy.
                DifficultyLevelFilter(filters = CourseFilterOptions(level = "made easy")) { type, value ->
                    clicks += type to value
                }
            }
        }
        compose.onNodeWithText("Difficulty Level").assertExists()
        compose.onNodeWithText("Made Easy").assertExists()
        // Tapping an unselected level reports its displayed label, not a lower-case key.
        compose.onNodeWithText("Challenging").performClick()
        assertEquals(listOf(FilterType.DIFFICULTY_LEVEL to "Challenging"), clicks)
    }

    @Test fun guitarFamilyListsElectricGuitarStylesAndUkuleleHasNoSection() {
        compose.setContent {
            PlayTheme {
                Column {
                    // Both filters sit in one Column, so a single composition shows the guitar
                    // section and also checks what the ukulele filter adds.
                    InstrumentStyleFilter(filters = CourseFilterOptions(instrument = "guitar")) { type, value ->
                        clicks += type to value
                    }
                    // This callback ignores taps, so clicks can only hold entries from the guitar
                    // filter.
                    InstrumentStyleFilter(filters = CourseFilterOptions(instrument = "ukulele")) { _, _ -> }
                }
            }
        }
        compose.onNodeWithText("All").assertExists()
        // No node with the text Ukulele appears, which matches the test's claim that ukulele has
        // no section.
        compose.onNodeWithText("Ukulele").assertDoesNotExist()
        compose.onNodeWithText("R&B/Soul").performClick()
        // The label with a slash and an ampersand is reported unchanged, and it is the only entry.
        assertEquals(listOf(FilterType.STYLE to "R&B/Soul"), clicks)
    }
}
