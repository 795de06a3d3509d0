/*
 * Renders short text labels as small badges: Badge looks up a string resource and draws it in a
 * fixed-height, horizontally padded box, taking its background from the caller's modifier.
 * FeedbackBadge and LastWatchedBadge supply their own label, the shared badgeText style and a
 * background colour with barely rounded corners, and the previews show each on a device frame.
 */
package com.valvanor.play.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.badgeText
import com.valvanor.play.ui.theme.lastWatchedBadgeColor

/**
 * The main badge component, which takes the resource ID to display as text, and lets you provide
 * the background in the modifier given the container constraints
 */
@Composable
fun Badge(
    @StringRes resId: Int,
    style: TextStyle,
    modifier: Modifier
) {
    // The caller's modifier comes first, so a background set there fills the whole 22dp box,
    // including the 8dp side padding. wrapContentHeight then centres the text vertically within
    // that fixed height.
    Text(
        text = stringResource(id = resId),
        modifier = Modifier
            .then(modifier)
            .height(22.dp)
            .padding(horizontal = 8.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        style = style
    )
}

/**
 * Feedback Mode Badge
 */
@Composable
fun FeedbackBadge() {
    // The black fill with 1dp corners arrives through the modifier, so it sits under Badge's own
    // height and padding.
    Badge(
        resId = R.string.course_card_feedback_mode_badge,
        style = badgeText,
        modifier = Modifier
            .background(color = Color.Black, shape = RoundedCornerShape(1.dp))
    )
}

/**
 * Last Watched Badge
 */
@Composable
fun LastWatchedBadge() {
    // Same shape as FeedbackBadge; only the label and the lastWatchedBadgeColor fill differ.
    Badge(
        resId = R.string.course_card_last_watched_badge,
        style = badgeText,
        modifier = Modifier
            .background(
                color = lastWatchedBadgeColor,
                shape = RoundedCornerShape(1.dp)
            )
    )
}

/**
 * Renders on a Pixel 6 frame with system bars so the badge's size shows in context.
 */
@Preview(showSystemUi = true, device = "id:pixel_6")
@Composable
fun PreviewFeedbackBadge() {
    FeedbackBadge()
}

@Preview(showSystemUi = true, device = "id:pixel_6")
@Composable
fun PreviewLastWatchedBadge() {
    LastWatchedBadge()
}
