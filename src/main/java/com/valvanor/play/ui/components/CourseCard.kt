/*
 * Tablet layout of a course card in Jetpack Compose. The CourseCardState overload unpacks its
 * state into the full CourseCardTablet. That composable picks one of three image layouts from the
 * course type and the fromMyPath flag, and works out a lightTheme flag. It passes lightTheme down
 * to CourseInfoTablet and CourseCardActionsTablet, which use it to choose dark or light text and
 * control colors. The loading flag disables clicks, applies the loading placeholder modifier and
 * hides the image overlays.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.ui.components.coursecard.CourseBadges
import com.valvanor.play.ui.components.coursecard.CourseProgressIndicator
import com.valvanor.play.ui.components.coursecard.CourseTitle
import com.valvanor.play.ui.components.coursecard.MarkAsCompleteButton
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.courseTitle
import com.valvanor.play.ui.theme.neutral
import com.valvanor.play.ui.theme.progressBarBackgroundColor
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.utils.loadingPlaceholder
import com.valvanor.play.utils.pluralResource

/**
 * State-based entry point. It always passes fromMyPath = true and never passes type, artist or
 * loading, so the type stays SKILL, the artist row is hidden and the card is never shown as
 * loading.
 */
@Composable
fun CourseCardTablet(
    state: CourseCardState,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // with(state) lets the fields of CourseCardState be read as bare names for the named arguments
    // below.
    with(state) {
        CourseCardTablet(
            fromMyPath = true,
            index = index,
            mainImage = mainImage,
            gradientImage = gradientImage,
            feedbackModeBadge = feedbackModeBadge,
            lastWatchedBadge = lastWatchedBadge,
            title = title,
            lessonCount = lessonCount,
            percentComplete = percentComplete,
            favorite = favorite,
            completed = completed,
            onMarkAsCompleteClicked = onMarkAsCompleteClicked,
            onFavoriteClicked = onFavoriteClicked,
            onClick = onClick
        )
    }
}

/**
 * Full card composable. Because type defaults to SKILL, the card takes the skill image layout
 * unless a caller passes another type or null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CourseCardTablet(
    fromMyPath: Boolean,
    index: Int,
    mainImage: String,
    gradientImage: String,
    feedbackModeBadge: Boolean = false,
    lastWatchedBadge: Boolean = false,
    title: String,
    artist: String? = null,
    type: CourseType? = CourseType.SKILL,
    lessonCount: Int = 0,
    percentComplete: Float = 0.toFloat(),
    favorite: Boolean = false,
    completed: Boolean = false,
    loading: Boolean = false,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // A single flat-color painter is used while an image loads, when it fails, and as the
    // fallback, so a missing image shows as a light gray block.
    val placeholder = ColorPainter(veryLightGray)

    // Clicks are disabled while loading. IntrinsicSize.Min sizes the card to its content's minimum
    // intrinsic height. The test tag is one-based: index 0 gives "CourseItem1".
    Card(
        shape = RoundedCornerShape(10.dp),
        onClick = { onClick() },
        enabled = !loading,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .loadingPlaceholder(loading)
            .testTag("CourseItem%s".format(index + 1)),
        elevation = 5.dp,
    ) {
        // The gradient backdrop is drawn only for My Path cards that have a non-empty gradient
        // URL. It comes before the Row, so the Row's image and text are drawn over it.
        if (gradientImage.isNotEmpty() && fromMyPath) {
            AsyncImage(
                model = gradientImage,
                contentDescription = null,
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop
            )
        }

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // SKILL courses use the skill layout whether or not fromMyPath is set. Any other type,
            // including null, uses the song layout on My Path and the blurred collection layout
            // everywhere else.
            if (type == CourseType.SKILL) {
                SkillCourseImageTablet(
                    Modifier
                        .width(320.dp)
                        .height(180.dp),
                    loading,
                    index,
                    mainImage
                )
            } else if (fromMyPath) {
                //isolated image drawing for song course
                MyPathSongCourseImageTablet(
                    Modifier
                        .width(320.dp)
                        .height(180.dp),
                    index,
                    mainImage
                )
            } else {
                // Non-skill courses shown outside My Path.
                CollectionCourseImageTablet(
                    Modifier
                        .width(320.dp)
                        .height(180.dp),
                    loading,
                    index,
                    mainImage
                )
            }
            // 32dp gap between the fixed 320dp image and the info column. The info column takes
            // the remaining width through weight(1f).
            Spacer(Modifier.width(32.dp))
            // CenterVertically on this child overrides the Row's Top alignment. lightTheme is true
            // for SKILL, or for any course outside My Path. Only a non-skill My Path card, drawn
            // over the gradient, gets white text.
            CourseInfoTablet(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title = title,
                artist = artist,
                feedbackBadge = feedbackModeBadge,
                lastWatchedBadge = lastWatchedBadge,
                type = type,
                lightTheme = type == CourseType.SKILL || !fromMyPath,
                lessonsNum = lessonCount,
                percentComplete = percentComplete,
                favorite = favorite,
                completed = completed,
                onMarkAsCompleteClicked = { onMarkAsCompleteClicked() },
                onFavoriteClicked = { onFavoriteClicked() }
            )
        }
    }
}

/**
 * Column of badges, title, optional artist, type and activity count, progress bar and actions. The
 * 0.5f default for percentComplete applies only to direct callers, because CourseCardTablet always
 * passes a value.
 */
@Composable
fun CourseInfoTablet(
    modifier: Modifier,
    title: String,
    artist: String? = null,
    feedbackBadge: Boolean = false,
    lastWatchedBadge: Boolean = false,
    type: CourseType? = CourseType.SKILL,
    lightTheme: Boolean,
    lessonsNum: Int = 0,
    percentComplete: Float = 0.5f,
    favorite: Boolean = false,
    completed: Boolean = false,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
) {
    val orientation = LocalConfiguration.current.orientation
    // The height is set to IntrinsicSize.Min first, then the caller's modifier is chained after
    // it.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CourseBadges(
            feedbackBadge,
            lastWatchedBadge
        )
        // The top padding appears only when either badge flag is set, so with no badges the title
        // starts at the top of the column. Long titles are cut to two lines with an ellipsis.
        Text(
            modifier = Modifier.padding(
                top = if (feedbackBadge || lastWatchedBadge) 8.dp else 0.dp
            ),
            text = title,
            color = if (lightTheme) Color.Black else Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = courseTitle,
        )
        // The artist line is shown only when artist is non-null and non-empty. Both null and ""
        // skip it.
        artist?.takeIf { it.isNotEmpty() }?.let {
            Text(
                modifier = Modifier.padding(
                    top = 10.dp
                ),
                text = it,
                style = PlayTheme.typography.body1.copy(fontFamily = roboto),
                color = if (lightTheme) neutral else Color.White,
            )
        }

        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Type label lookup by enum ordinal. This relies on R.array.course_type listing labels
            // in the same order as CourseType, with at least one entry per constant. A null type
            // gives an empty label.
            Text(
                text = type?.let { stringArrayResource(R.array.course_type)[it.ordinal] }.orEmpty(),
                style = PlayTheme.typography.body1.copy(fontFamily = roboto),
                color = if (lightTheme) neutral else Color.White,
            )
            // lessonsNum is passed twice: once as the quantity that picks the plural form, and
            // once as the value formatted into the text.
            Text(
                text = pluralResource(
                    R.plurals.skill_course_card_activity_count,
                    lessonsNum,
                    lessonsNum
                ),
                style = PlayTheme.typography.body1.copy(fontFamily = roboto),
                color = if (lightTheme) neutral else Color.White
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The progress colors swap with the theme: black on underlineColor for light cards, white
        // on progressBarBackgroundColor for dark ones.
        CourseProgressIndicator(
            percentComplete,
            if (lightTheme) Color.Black else Color.White,
            if (lightTheme) underlineColor else progressBarBackgroundColor
        )

        CourseCardActionsTablet(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            lightTheme = lightTheme,
            favorite = favorite,
            completed = completed,
            onMarkAsCompleteClicked = onMarkAsCompleteClicked,
            onFavoriteClicked = onFavoriteClicked
        )
    }
}

/**
 * Action row. SpaceBetween places the favorite button at the start and the mark-as-complete button
 * at the end of the full width.
 */
@Composable
fun CourseCardActionsTablet(
    modifier: Modifier = Modifier,
    lightTheme: Boolean,
    favorite: Boolean,
    completed: Boolean,
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The favorite button has a fixed 34 by 31 dp size. Its tint follows the theme: black on
        // light cards, white on dark ones.
        FavoriteButton(
            favorite,
            if (lightTheme) Color.Black else Color.White,
            Modifier.size(34.dp, 31.dp),
            { onFavoriteClicked() }
        )
        // lightTheme is passed for both of the last two arguments of MarkAsCompleteButton.
        MarkAsCompleteButton(Modifier, onMarkAsCompleteClicked, completed, lightTheme, lightTheme)
    }
}

/**
 * Skill layout: the full-bleed main image, a stretched overlay drawable on top, and the course
 * title anchored bottom-left.
 */
@Composable
fun SkillCourseImageTablet(
    modifier: Modifier = Modifier,
    loading: Boolean,
    index: Int,
    mainImage: String
) {
    val placeholder = ColorPainter(veryLightGray)

    // Modifier.then(modifier) applies the caller's 320 by 180 dp size to the Box. Children are
    // stacked in declaration order, so each later child draws over the earlier ones.
    Box(Modifier.then(modifier), contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = mainImage,
            contentDescription = null,
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )
        //overlay
        if (!loading) {
            // The overlay is left out while loading, so only the gray placeholder shows.
            // FillBounds stretches the drawable to the box without keeping its aspect ratio.
            AsyncImage(
                model = R.drawable.course_card_overlay,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // CourseTitle takes the card index, not the title text.
        CourseTitle(
            Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 16.dp),
            index
        )
    }
}

//isolated image drawing for song course
@Composable
fun MyPathSongCourseImageTablet(
    modifier: Modifier = Modifier,
    index: Int,
    mainImage: String
) {
    val placeholder = ColorPainter(veryLightGray)

    // Song layout: no overlay or full-bleed background. The title and a square image share a
    // single bottom-aligned row.
    Box(Modifier.then(modifier), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CourseTitle(
                Modifier.padding(start = 16.dp, end = 32.dp),
                index
            )

            // SpaceBetween pushes this square image to the end of the row, with the title on the
            // start side.
            AsyncImage(
                model = mainImage,
                contentDescription = null,
                modifier = Modifier
                    .size(190.dp),
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Collection layout: the same mainImage is used twice, once as a blurred background and once as a
 * sharp square thumbnail.
 */
@Composable
fun CollectionCourseImageTablet(
    modifier: Modifier = Modifier,
    loading: Boolean,
    index: Int,
    mainImage: String
) {
    val placeholder = ColorPainter(veryLightGray)

    Box(Modifier.then(modifier), contentAlignment = Alignment.TopStart) {
        // Blurred full-size copy of the main image, cropped to fill the box.
        AsyncImage(
            model = mainImage,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(10.dp),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )
        //overlay
        if (!loading) {
            AsyncImage(
                model = R.drawable.course_card_overlay,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // The 16dp padding keeps the title and thumbnail inside the blurred area. Bottom alignment
        // lines both up with the lower edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            CourseTitle(
                Modifier.padding(end = 32.dp),
                index
            )

            // The sharp 174dp copy of the same image sits at the end of the row.
            AsyncImage(
                model = mainImage,
                contentDescription = null,
                modifier = Modifier
                    .size(174.dp),
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Renders one preview for each CourseCardState supplied by CourseCardProvider, all through the
 * state overload and therefore with My Path behavior.
 */
@Preview
@Composable
fun PreviewTabletCourseCard(
    @PreviewParameter(CourseCardProvider::class) state: CourseCardState
) {
    CourseCardTablet(state)
}
