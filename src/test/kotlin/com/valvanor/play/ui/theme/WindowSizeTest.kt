/*
 * Renders PlayTheme under Robolectric screen qualifiers and reads back the dimension set and
 * window size class it resolves. ComponentActivityRule runs at order 0, so its setup comes before
 * createAndroidComposeRule launches ComponentActivity. The last test renders a CourseCard instead
 * and checks a label that appears at tablet width.
 */
package com.valvanor.play.ui.theme

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.components.coursecard.CourseCard
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.rememberWindowSizeClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screen width picks the theme's dimension set and the window size class the screens lay out by. */
@RunWith(RobolectricTestRunner::class)
class WindowSizeTest {
    @get:Rule(order = 0) val registered = ComponentActivityRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Captures the values from inside the composition into lateinit locals; waitForIdle makes sure
     * composition has run before they are read.
     */
    private fun measure(): Pair<AdaptiveDimens, WindowSize> {
        lateinit var dimens: AdaptiveDimens
        lateinit var size: WindowSize
        compose.setContent {
            PlayTheme {
                dimens = PlayTheme.dimens
                size = rememberWindowSizeClass(compose.activity)
            }
        }
        compose.waitForIdle()
        return dimens to size
    }

    @Test @Config(qualifiers = "w320dp-h640dp")
    fun smallPhone() = assertEquals(smallDeviceDimens to WindowSize.COMPACT, measure())

    @Test @Config(qualifiers = "w599dp-h900dp")
    fun phoneJustUnderTabletWidth() = assertEquals(regularDeviceDimens to WindowSize.COMPACT, measure())

    @Test @Config(qualifiers = "w700dp-h1000dp")
    fun smallTablet() = assertEquals(largeDeviceDimens to WindowSize.MEDIUM, measure())

    /**
     * At 900dp wide the card shows a Mark complete label, which this test takes as the tablet
     * layout.
     */
    @Test @Config(qualifiers = "w900dp-h600dp")
    fun wideTabletGetsTheTabletCourseCard() {
        compose.setContent {
            PlayTheme {
                CourseCard(
                    state = CourseCardState(title = "Chords 101", loading = false),
                    windowSize = rememberWindowSizeClass(compose.activity)
                )
            }
        }
        compose.onNodeWithText("Mark complete").assertExists()
    }
}
