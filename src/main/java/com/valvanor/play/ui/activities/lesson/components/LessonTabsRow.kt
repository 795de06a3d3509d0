/*
 * Builds a lesson screen's header: a title with an optional subtitle beside a LessonSpinner, then
 * a horizontally scrolling row of tab buttons, a gap and a full-width divider. LessonTabsRow holds
 * no state of its own. The caller supplies the tab list and the selected tab, and each click comes
 * back through onTabSelected, so the highlight only moves when the caller recomposes with a new
 * selectedTab. TabButton draws one tab and picks its border, icon and label colours from the
 * isSelected flag it receives.
 */
package com.valvanor.play.ui.activities.lesson.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

import com.valvanor.play.ui.activities.lesson.domain.LessonTab
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.darkGray
import com.valvanor.play.ui.theme.genreRockColor
import com.valvanor.play.ui.theme.lightGray
import com.valvanor.play.ui.theme.roboto

@Composable
fun LessonTabsRow(
    title: String,
    subtitle: String,
    shouldDisplaySubtitle: Boolean,
    isStandAloneLesson: Boolean,
    tabs: List<LessonTab> = listOf(),
    selectedTab: LessonTab,
    onTabSelected: (LessonTab) -> Unit,
    onMarkAsCompleteClicked: () -> Unit,
    onAddToFavoritesClicked: () -> Unit,
    onSendFeedbackClicked: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title column all the width left after the spacer and spinner,
            // so a long title wraps rather than pushing the spinner off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                // Both conditions must hold: with the flag on but an empty subtitle, nothing is
                // drawn, so no stray 4dp gap appears under the title.
                if (shouldDisplaySubtitle && subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(start = 2.dp, top = 4.dp),
                        fontFamily = roboto,
                        style = PlayTheme.typography.body2,
                    )
                }
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The three menu callbacks and isStandAloneLesson are passed through unchanged; this
            // composable adds no handling of its own.
            LessonSpinner(
                isStandAloneLesson = isStandAloneLesson,
                onMarkAsCompleteClicked = onMarkAsCompleteClicked,
                onAddToFavoritesClicked = onAddToFavoritesClicked,
                onSendFeedbackClicked = onSendFeedbackClicked,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Scrolling lets the tabs run past the screen width. Each tab takes an 8dp spacer plus
        // 80dp, so four tabs need 352dp. The test tag lets UI tests find the row.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .testTag("LessonTabsRow"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the default empty list the row is empty, but the spacer and divider below are
            // still drawn.
            for (tabItem in tabs) {
                TabButton(
                    tab = tabItem,
                    isSelected = selectedTab == tabItem,
                    onTabSelected = onTabSelected,
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = lightGray,
            thickness = 1.dp
        )
    }
}

@Composable
fun TabButton(
    tab: LessonTab,
    isSelected: Boolean,
    onTabSelected: (LessonTab) -> Unit
) {
    val borderColor = if (isSelected) genreRockColor else lightGray
    val textColor = if (isSelected) genreRockColor else darkGray
    // The tag is built from tab.name, so renaming a tab changes the tag that UI tests look up.
    val lessonTabTag = "Lesson${tab.name}Tab"

    // TabButton emits this spacer and the Box as two separate children of the caller's Row. That
    // puts an 8dp gap before every tab, including the first.
    Spacer(modifier = Modifier.width(8.dp))

    Box(
        modifier = Modifier
            .height(65.dp)
            .width(80.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            )
            .testTag(lessonTabTag)
            .clickable {
                // The click reports the tab even when it is already selected, leaving the caller
                // to decide whether anything changes.
                onTabSelected(tab)
            }
    ) {
        // The icon reuses the title string as its content description and takes the same tint as
        // the label, so both switch colour together on selection.
        Image(
            painter = painterResource(tab.iconResId),
            contentDescription = stringResource(tab.titleResId),
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.TopCenter),
            colorFilter = ColorFilter.tint(textColor),
        )

        // In the 65dp box the 40dp icon sits at the top and the label at the bottom, 4dp up,
        // leaving room for one line of text between them.
        Text(
            text = stringResource(id = tab.titleResId),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 4.dp),
            color = textColor,
            fontFamily = roboto,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LessonTabsRowPreview() {
    // A single INFO tab that is also selected, so the preview shows the selected styling.
    LessonTabsRow(
        title = "Hold the Line",
        subtitle = "TOTO",
        shouldDisplaySubtitle = true,
        isStandAloneLesson = false,
        listOf(LessonTab.INFO),
        selectedTab = LessonTab.INFO,
        onTabSelected = {},
        onMarkAsCompleteClicked = {},
        onAddToFavoritesClicked = {},
        onSendFeedbackClicked = {},
    )
}
