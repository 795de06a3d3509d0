/*
 * Draws one lesson row in two layouts, mobile and tablet, that share the same thumbnail and action
 * pieces. Each layout takes plain values and callbacks, so the caller keeps the favorite and
 * completed state and passes it back in. The row only reports taps. The activity type drives three
 * choices: which image LessonListItemImage loads, which label is read from a string array by
 * ordinal, and whether LessonListItemActions shows the two buttons or an empty gap.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.components.coursecard.CourseBadges
import com.valvanor.play.ui.theme.Neutral
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.Roboto
import com.valvanor.play.ui.theme.UnderlineColor
import com.valvanor.play.ui.theme.VeryLightGray

@Composable
fun LessonListItemMobile(
    modifier: Modifier = Modifier,
    title: String,
    activityType: ActivityType,
    image: String,
    lastWatched: Boolean,
    favorite: Boolean,
    completed: Boolean,
    onClick: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onCompleted: () -> Unit = {},
) {
    // IntrinsicSize.Max sizes the row to its tallest child, which gives the image box's
    // fillMaxHeight a real height so its vertical line spans the whole row. The caller's modifier
    // comes next, then clickable, then padding, so the start padding is still inside the tappable
    // area.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .then(modifier)
            .clickable(onClick = onClick)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LessonListItemImage(activityType, image)

        // Weight 1f gives the text column all the width left after the image and the actions, so
        // long titles wrap instead of pushing the buttons off screen.
        Column(
            Modifier
                .padding(start = 10.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f)
        ) {
            CourseBadges(
                shouldDisplayFeedback = false,
                shouldDisplayLastWatched = lastWatched
            )

            Text(
                text = title,
                style = PlayTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
            )

            // The label is picked by the enum's ordinal, so the entries in R.array.activity_type
            // must follow the declaration order of ActivityType. If the array has fewer entries
            // than there are constants, this throws an index-out-of-bounds exception.
            Text(
                text = stringArrayResource(id = R.array.activity_type)[activityType.ordinal],
                style = PlayTheme.typography.body2.copy(fontFamily = Roboto),
                color = Neutral
            )
        }

        LessonListItemActions(activityType, favorite, completed, onFavorite, onCompleted)
    }
}

@Composable
fun LessonListItemTablet(
    modifier: Modifier = Modifier,
    title: String,
    activityType: ActivityType,
    image: String,
    lastWatched: Boolean,
    favorite: Boolean,
    completed: Boolean,
    onClick: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onCompleted: () -> Unit = {},
) {
    // A fixed 96dp height replaces the intrinsic measurement used on mobile, so every tablet row
    // is the same height and the thumbnail's line runs the full 96dp.
    Row(
        modifier = Modifier
            .height(96.dp)
            .then(modifier)
            .clickable(onClick = onClick)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LessonListItemImage(activityType, image)

        Column(
            Modifier
                .weight(1f)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Center
        ) {
            CourseBadges(
                shouldDisplayFeedback = false,
                shouldDisplayLastWatched = lastWatched
            )

            Text(
                text = title,
                style = PlayTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
                fontSize = 18.sp
            )
        }

        Spacer(Modifier.width(10.dp))

        // The remaining width is split 1 : 0.4 between the title column and this label. For
        // example, 280dp of free space gives the title 200dp and the label 80dp.
        Text(
            modifier = Modifier.weight(.4f),
            text = stringArrayResource(id = R.array.activity_type)[activityType.ordinal],
            style = PlayTheme.typography.body2.copy(fontFamily = Roboto),
            color = Neutral,
            fontSize = 16.sp
        )

        LessonListItemActions(activityType, favorite, completed, onFavorite, onCompleted)
    }
}

@Composable
fun LessonListItemImage(
    activityType: ActivityType,
    url: String
) {
    val placeholderColor = VeryLightGray
    val placeholderPainter = ColorPainter(placeholderColor)

    // The model is either a URL string or a drawable resource id. Only LESSON loads from the
    // network, and any other constant falls back to the practice drawable.
    val imageModel = when(activityType) {
        ActivityType.LESSON -> url
        ActivityType.PRACTICE -> R.drawable.practice_mode
        ActivityType.FEEDBACK -> R.drawable.feedback_mode
        else -> R.drawable.practice_mode
    }

    // The line is drawn behind the content at half the box width with a 4dp stroke, so the image
    // sits on top of it, centered. fillMaxHeight relies on the parent row having a bounded height.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .drawBehind {
                // vertical line through the middle, behind the image
                drawLine(
                    color = UnderlineColor,
                    start = Offset(size.width / 2, 0f),
                    end = Offset(size.width / 2, size.height),
                    strokeWidth = 4.dp.toPx()
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // One flat gray painter serves as placeholder, error and fallback, so a loading, failed or
        // null model all show the same 82x46dp block.
        AsyncImage(
            model = imageModel,
            contentDescription = "",
            modifier = Modifier.height(46.dp).width(82.dp),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter
        )
    }
}

@Composable
fun LessonListItemActions(
    activityType: ActivityType,
    favorite: Boolean,
    completed: Boolean,
    onFavorite: () -> Unit = {},
    onCompleted: () -> Unit = {},
) {
    // FEEDBACK rows get a fixed 96dp gap instead of buttons, so the weighted columns don't take
    // that space.
    when(activityType) {
        ActivityType.FEEDBACK -> {
            Spacer(Modifier.width(96.dp))
        }
        else -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FavoriteButton(selected = favorite, onClick = onFavorite)

                CompletedButton(selected = completed, onClick = onCompleted)
            }
        }
    }
}

/**
 * Renders the mobile row with fixed sample values: a lesson marked last watched and favorite but
 * not completed.
 */
@Composable
fun PreviewLessonItemMobile() {
    LessonListItemMobile(
        title = "Posture: How To Hold Ukulele and Pluck Strings",
        activityType = ActivityType.LESSON,
        image = "",
        lastWatched = true,
        favorite = true,
        completed = false
    )
}

/**
 * Renders the tablet row with the same sample values as the mobile preview.
 */
@Composable
fun PreviewLessonItemTablet() {
    LessonListItemTablet(
        title = "Posture: How To Hold Ukulele and Pluck Strings",
        activityType = ActivityType.LESSON,
        image = "",
        lastWatched = true,
        favorite = true,
        completed = false
    )
}
