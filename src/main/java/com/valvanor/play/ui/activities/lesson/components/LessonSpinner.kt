/*
 * Draws a tappable overflow icon that opens a dropdown of lesson actions. The menu shows three
 * items, or two when the lesson is standalone. One remembered flag controls whether the menu is
 * visible: tapping the icon sets it, and choosing an item or dismissing the menu clears it. Each
 * item calls the callback the caller supplied and then closes the menu.
 */
package com.valvanor.play.ui.activities.lesson.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.roboto

/**
 * Holds no lesson state of its own. The caller decides what each action does and whether the
 * lesson is standalone.
 */
@Composable
fun LessonSpinner(
    isStandAloneLesson: Boolean,
    onMarkAsCompleteClicked: () -> Unit,
    onAddToFavoritesClicked: () -> Unit,
    onSendFeedbackClicked: () -> Unit
) {

    // Uses remember rather than rememberSaveable, so the flag survives recomposition but not
    // configuration changes, and the menu starts closed again after recreation.
    var isMenuExpanded by remember { mutableStateOf(false) }

    // All item labels share this modifier so their inner padding matches. It adds to each item's
    // own 12 by 8 dp content padding.
    val dropDownModifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp)

    Box {
        // The icon is the only element that opens the menu. It is pinned to the end edge of the
        // Box with a 12 dp gap.
        Image(
            painter = painterResource(R.drawable.ic_menu_more_selected),
            contentDescription = stringResource(id = R.string.more),
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.CenterEnd)
                .clickable { isMenuExpanded = true }
        )
        // Has the same end alignment as the icon. onDismissRequest fires on an outside tap or back
        // press and resets the flag.
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {

            // Standalone lessons get no completion item, so marking complete is reachable only
            // when the lesson is not standalone.
            if (!isStandAloneLesson) {
                DropdownMenuItem(
                    onClick = {
                        onMarkAsCompleteClicked()
                        isMenuExpanded = false
                    },
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.lesson_menu_complete),
                        modifier = dropDownModifier,
                        style = PlayTheme.typography.body1.copy(fontFamily = roboto)
                    )
                }
            }
            // Shown in every case, as is the feedback item below.
            DropdownMenuItem(
                onClick = {
                    onAddToFavoritesClicked()
                    isMenuExpanded = false
                },
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.lesson_menu_favorite),
                    modifier = dropDownModifier,
                    style = PlayTheme.typography.body1.copy(fontFamily = roboto)
                )
            }
            // Like the others, this item clears the flag after its callback, so the icon must be
            // tapped again to reopen the menu.
            DropdownMenuItem(
                onClick = {
                    onSendFeedbackClicked()
                    isMenuExpanded = false
                },
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.lesson_menu_feedback),
                    modifier = dropDownModifier,
                    style = PlayTheme.typography.body1.copy(fontFamily = roboto)
                )
            }
        }
    }
}
