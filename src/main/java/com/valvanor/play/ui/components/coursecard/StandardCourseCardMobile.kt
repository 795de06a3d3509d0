/*
 * Renders a mobile course card from a single CourseCardState, as a tappable Material Card with an
 * image area on top and a details area below. StandardCourseCardMobile hands parts of the state
 * down. StandardCourseTop gets the type, the loading flag, the image URL and a one-based index.
 * StandardCourseBottom gets the whole state plus the favorite and mark-as-complete callbacks.
 * While state.loading is true, the card shows a placeholder, ignores taps and leaves out the image
 * overlay.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.ui.components.FavoriteButton
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.theme.Neutral
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.Roboto
import com.valvanor.play.ui.theme.UnderlineColor
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.ui.theme.courseTitle
import com.valvanor.play.utils.loadingPlaceholder
import com.valvanor.play.utils.pluralResource

/**
 * The opt-in is required because the clickable Card overload from Compose Material is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StandardCourseCardMobile(
    state: CourseCardState,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The test tag is one-based, so index 0 yields "CourseItem1". The card is disabled while
    // loading, so onClick cannot fire on a placeholder.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .loadingPlaceholder(state.loading)
            .testTag("CourseItem${state.index + 1}"),
        shape = RoundedCornerShape(10.dp),
        elevation = 5.dp,
        enabled = state.loading.not()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // The index is shifted by one here so the title numbering matches the one-based test
            // tag.
            StandardCourseTop(state.type, state.loading, state.mainImage, state.index + 1)
            StandardCourseBottom(state, state.type, onMarkAsCompleteClicked, onFavoriteClicked)
        }
    }

}

/**
 * Layers are stacked in drawing order, each later one on top: backdrop image, overlay, optional
 * artwork, then title. The 16:9 ratio means a 320dp-wide card gets a 180dp-tall image area.
 */
@Composable
fun StandardCourseTop(
    courseType: CourseType,
    loading: Boolean,
    imageUrl: String,
    index: Int
) {
    // One ColorPainter serves as placeholder, error and fallback, so a pending, failed or null
    // image all appear as flat VeryLightGray.
    val errorPainter = ColorPainter(VeryLightGray)
    BoxWithConstraints(
        modifier = Modifier
            .aspectRatio(ratio = 16f / 9f)
    ) {
        // Song and riff cards show a blurred backdrop with the artwork on top
        val isSongOrRiff = courseType == CourseType.SONG || courseType == CourseType.RIFF
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .then(if (isSongOrRiff) Modifier.blur(10.dp) else Modifier),
            placeholder = errorPainter,
            error = errorPainter,
            fallback = errorPainter,
            contentScale = ContentScale.Crop,
        )
        // The overlay is skipped during loading, so the placeholder effect on the card is not
        // covered by it.
        if (!loading)
            AsyncImage(
                model = R.drawable.course_card_overlay,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        // For songs and riffs, a sharp 160dp square of the same image sits over its blurred copy,
        // inset 16dp from the right edge and centred vertically.
        if (isSongOrRiff) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(160.dp)
                    .align(Alignment.CenterEnd),
                placeholder = errorPainter,
                error = errorPainter,
                fallback = errorPainter
            )
        }
        // Drawn last so it stays above every image layer, pinned to the bottom-start corner.
        CourseTitle(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp),
            index = index
        )
    }

}

/**
 * courseType is passed alongside state. The card passes state.type, so the two agree there, but
 * other callers could pass mismatched values.
 */
@Composable
fun StandardCourseBottom(
    state: CourseCardState,
    courseType: CourseType,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(16.dp)
    ) {
        CourseBadges(
            shouldDisplayFeedback = state.feedbackMode,
            shouldDisplayLastWatched = state.lastWatched
        )
        Text(
            text = state.title,
            style = courseTitle,
        )
        // Skill courses have no artist line, so the meta row moves up under the title.
        if (courseType != CourseType.SKILL)
            Text(
                text = state.artist,
                modifier = Modifier.padding(top = 10.dp),
                style = PlayTheme.typography.body1.copy(fontSize = 18.sp)
            )
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The label is picked by enum ordinal, so the course_type string array must list
            // entries in CourseType's declaration order and have one per constant. Otherwise the
            // wrong label shows or the lookup goes out of bounds.
            Text(text = stringArrayResource(id = R.array.course_type)[state.type.ordinal],
                color = Neutral,
                style = PlayTheme.typography.body1.copy(fontFamily = Roboto)
            )

            // activityNum is given both as the plural quantity and as the format argument. For
            // example, 3 selects the plural form for three and fills it with "3".
            Text(
                text = pluralResource(
                    R.plurals.skill_course_card_activity_count, state.activityNum, state.activityNum
                ),
                color = Neutral,
                style = PlayTheme.typography.body1.copy(fontFamily = Roboto)
            )

        }
        Spacer(modifier = Modifier.height(16.dp))
        CourseProgressIndicator(
            percentComplete = state.percentComplete,
            color = Color.Black,
            backgroundColor = UnderlineColor
        )

        // SpaceBetween pins the favorite button to the start and the completion button to the end,
        // whatever the card width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FavoriteButton(
                modifier = Modifier.size(34.dp, 31.dp),
                selected = state.favorite
            ) {
                onFavoriteClicked()
            }
            // The button is shown icon-only; completed reflects the state, and the tap is
            // forwarded to the caller unchanged.
            MarkAsCompleteButton(
                onClick = { onMarkAsCompleteClicked() },
                completed = state.completed,
                includeText = false
            )
        }

    }

}
