/*
 * Draws a clickable song course card from one CourseCardState: a background image fills the card,
 * and a column over it holds a top row (course number and artwork) and a bottom section (badges,
 * text, metadata, progress and actions). Data only flows down from the state, and user actions
 * leave only through the three callbacks the caller passes in. The zero-based state index is shown
 * and tagged as a one-based number.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.ui.components.FavoriteButton
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.courseTitle
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.utils.pluralResource

/**
 * Composable representing a song course card in a mobile layout based on the model @see [CourseCardState].
 *
 * The background image fills the card, with the song artwork and index on top and the course
 * details, progress and actions below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SongCourseCardMobile(
    state: CourseCardState,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
    onClick:()->Unit ={}
) {
    // Only the card click calls onClick; the favorite and complete buttons get their own
    // callbacks. The test tag is one-based, so index 0 gives "CourseItem1", matching the number
    // shown by SongCourseTop.
    Card(
        onClick = { onClick() },
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .testTag("CourseItem${state.index + 1}"),
        shape = RoundedCornerShape(10.dp),
        elevation = 5.dp
    ) {
        // Emitted before the Column so the text and buttons are drawn over it. FillBounds
        // stretches the image to the card's bounds and ignores its aspect ratio, and the null
        // description keeps it out of accessibility services.
        AsyncImage(
            model = state.backgroundImage,
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Gets the same one-based number as the test tag, not the raw index.
            SongCourseTop(
                imageUrl = state.mainImage,
                index = state.index + 1
            )

            SongCourseBottom(
                state = state,
                onMarkAsCompleteClicked = onMarkAsCompleteClicked,
                onFavoriteClicked = onFavoriteClicked
            )
        }
    }
}

/**
 * SpaceBetween pushes the course number to the left edge and the 190dp artwork to the right, and
 * Bottom alignment lines up their lower edges. Crop scaling fills the square without distortion
 * and may cut off parts of the artwork.
 */
@Composable
fun SongCourseTop(imageUrl: String, index: Int) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom) {
        CourseTitle(index = index)
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(190.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SongCourseBottom(
    state: CourseCardState,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {}

) {
    // The top padding is zero so this section starts right below the 24dp vertical padding of the
    // top row.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CourseBadges(
            shouldDisplayFeedback = state.feedbackMode,
            shouldDisplayLastWatched = state.lastWatched
        )
        Text(
            text = state.title,
            color = Color.White,
            style = courseTitle
        )

        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = state.artist,
            color = Color.White,
            style = PlayTheme.typography.body1.copy(fontSize = 18.sp)
            )

        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The label is picked by the enum ordinal, so the order of R.array.course_type must
            // match the enum's declaration order. A type whose ordinal is past the end of the
            // array throws ArrayIndexOutOfBoundsException.
            Text(
                text = stringArrayResource(R.array.course_type)[state.type.ordinal],
                color = Color.White,
                style = PlayTheme.typography.body1.copy(fontFamily = roboto)
            )

            // activityNum is passed twice: first to pick the plural form, then as the format
            // argument. For example, 1 selects the singular form and fills in "1".
            Text(
                text = pluralResource(
                    R.plurals.course_card_activity_count,
                    state.activityNum,
                    state.activityNum
                ),
                color = Color.White,
                style = PlayTheme.typography.body1.copy(fontFamily = roboto)
            )

            // Passes true because this difficulty view sits inside the song card's metadata row.
            PicksView(
                difficulty = state.difficulty,
                isEmbeddedInSongsCard = true
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        CourseProgressIndicator(
            percentComplete = state.percentComplete
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The provider only wraps FavoriteButton, so the custom ripple does not reach
            // MarkAsCompleteButton, which keeps the ripple from the surrounding composition.
            CompositionLocalProvider(LocalRippleConfiguration provides RippleCustomTheme) {
                FavoriteButton(
                    selected = state.favorite,
                    tint = Color.White,
                    modifier = Modifier.size(34.dp ,31.dp ),
                    onClick = { onFavoriteClicked() }
                )
            }
            // lightTheme is false, in keeping with the white text and icons drawn over the
            // background image.
            MarkAsCompleteButton(
                completed = state.completed,
                lightTheme = false,
                onClick = onMarkAsCompleteClicked
            )
        }
    }

}
