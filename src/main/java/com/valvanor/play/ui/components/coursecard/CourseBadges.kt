/*
 * Lays out a full-width row of up to two course badges, feedback then last-watched, each shown
 * only when its flag is set.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.components.FeedbackBadge
import com.valvanor.play.ui.components.LastWatchedBadge

@Composable
fun CourseBadges(
    shouldDisplayFeedback: Boolean = false,
    shouldDisplayLastWatched: Boolean = false,
    addPadding: Boolean = true,
) {
    // Padding appears only if a badge is shown and addPadding is true; for example feedback only
    // with defaults gives 6.dp, while no badges gives 0.dp whatever addPadding is.
    val bottomPadding = if (shouldDisplayFeedback || shouldDisplayLastWatched) {
        if (addPadding) 6.dp else 0.dp
    } else {
        0.dp
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (shouldDisplayFeedback) {
            FeedbackBadge()
            // The 10.dp gap follows the feedback badge even when no last-watched badge comes after
            // it.
            Spacer(Modifier.width(10.dp))
        }
        if (shouldDisplayLastWatched) {
            LastWatchedBadge()
        }
    }
}
