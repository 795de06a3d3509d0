/*
 * Shows one course: its header image, its info block and, on phones, its list of activities, built
 * from the CourseState that CourseViewModel exposes. CourseScreen reads that state, picks a
 * handheld or tablet layout by window size, and forwards selection to the caller while sending
 * completion and favorite toggles back to the view model. The image composables load a course
 * image through Coil and fall back to a blurred song image when the course image is empty. The
 * info composables hide the progress bar and show shimmer placeholders while the state reports
 * loading.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.ui.components.FeedbackBadge
import com.valvanor.play.ui.components.MarkDownText
import com.valvanor.play.ui.components.coursecard.CourseProgressIndicator
import com.valvanor.play.ui.components.coursecard.CourseTitle
import com.valvanor.play.ui.course.domain.CourseState
import com.valvanor.play.ui.theme.homeSurfaceColor
import com.valvanor.play.ui.theme.neutral
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.courseTitle
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.loadingPlaceholder
import com.valvanor.play.utils.pluralResource
import com.google.accompanist.placeholder.material.placeholder

@Composable
fun CourseScreen(
    viewModel: CourseViewModel = hiltViewModel(),
    onLessonSelected: (ActivityType, Bundle) -> Unit,
    windowSize: WindowSize = WindowSize.COMPACT,
    modifier: Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new CourseState emitted
    // recomposes whichever layout is chosen below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Only COMPACT gets the handheld layout; every other WindowSize value falls through to the
    // tablet layout.
    if (windowSize == WindowSize.COMPACT) {
        CourseViewHandheld(
            state = state,
            modifier = modifier,
            onLessonSelected = { type, bundle -> onLessonSelected(type, bundle) },
            onLessonCompleted = { viewModel.setLessonAsCompleted(it) },
            onLessonFavorite = { viewModel.setLessonAsFavorite(it) },
        )
    } else {
        CourseViewTablet(
            state = state,
            modifier = modifier,
            onLessonSelected = { type, bundle -> onLessonSelected(type, bundle) },
            onLessonCompleted = { viewModel.setLessonAsCompleted(it) },
            onLessonFavorite = { viewModel.setLessonAsFavorite(it) },
        )
    }
}

@Composable
fun CourseViewHandheld(
    state: CourseState,
    modifier: Modifier = Modifier,
    onLessonSelected: (ActivityType, Bundle) -> Unit = { _, _ -> },
    onLessonCompleted: (Int) -> Unit = {},
    onLessonFavorite: (Int) -> Unit = {},
) {
    // The test tag switches between a loading and a success name so UI tests can wait for the
    // state to finish loading.
    LazyColumn(
        modifier = modifier.testTag(
            tag = if (state.loading) {
                "CourseScreenLoading"
            } else {
                "CourseScreenSuccess"
            }
        )
    ) {
        // Both header items are emitted even while loading, so the header placeholders show before
        // any activity exists.
        item {
            CourseHeaderTop(state)
        }

        item {
            CourseHeaderBottom(state)
        }

        // While loading, the divider, the activity rows and the bottom spacer are all left out of
        // the list.
        if (!state.loading) {
            item {
                CourseListTop()
            }

            // Each row gets the whole activity list and its own index, plus the full state, rather
            // than a single item.
            itemsIndexed(state.activities) { idx, _ ->
                CourseActivityItem(
                    items = state.activities,
                    index = idx,
                    onLessonFavorite = { id: Int ->
                        onLessonFavorite(id)
                    },
                    onLessonCompleted = { id: Int ->
                        onLessonCompleted(id)
                    },
                    onLessonSelected = onLessonSelected,
                    courseState = state
                )
            }

            item {
                CourseListBottom()
            }
        }
    }
}

/**
 * Rule above the handheld activity list, as the tablet card draws one.
 */
@Composable
fun CourseListTop() = Divider(color = Color.LightGray, thickness = 1.dp)

/**
 * Room below the last activity row.
 */
@Composable
fun CourseListBottom() = Spacer(modifier = Modifier.height(32.dp))

@Composable
fun CourseViewTablet(
    state: CourseState,
    modifier: Modifier = Modifier,
    onLessonSelected: (ActivityType, Bundle) -> Unit = { _, _ -> },
    onLessonCompleted: (Int) -> Unit = {},
    onLessonFavorite: (Int) -> Unit = {},
) {
    // Unlike the handheld layout, this fills the screen, paints the home surface color and pads
    // the content by 32dp on every side.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = homeSurfaceColor)
            .testTag(
                tag = if (state.loading) {
                    "CourseScreenLoading"
                } else {
                    "CourseScreenSuccess"
                }
            ),
        contentPadding = PaddingValues(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole course is one lazy item, so the card content is composed as a single block.
        item {
            CourseViewTabletCardContent(
                state = state,
                onLessonSelected = onLessonSelected,
                onLessonCompleted = onLessonCompleted,
                onLessonFavorite = onLessonFavorite,
            )
        }
    }
}

/**
 * Course image for the tablet card: the main picture fills the box, a gradient overlay sits on top
 * once loaded, and a bottom row holds the course title and the song artwork.
 */
@Composable
fun CourseImageTablet(
    modifier: Modifier = Modifier,
    loading: Boolean,
    index: Int? = null,
    image: String,
    songImage: String?,
) {
    // One gray painter serves as the placeholder, error and fallback image, so a slow, failed or
    // null load all look the same.
    val placeholder = ColorPainter(veryLightGray)

    Box(
        modifier = modifier
    ) {
        // When image is empty the song image is loaded instead and blurred by 10dp; if songImage
        // is also null the model is null and Coil draws the fallback painter.
        AsyncImage(
            model = image.ifEmpty { songImage },
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .then(if (image.isEmpty()) Modifier.blur(10.dp) else Modifier),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )

        // The overlay is drawn only after loading so the placeholder stays plain gray.
        if (!loading) {
            AsyncImage(
                model = R.drawable.course_card_overlay,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // SpaceBetween keeps the title at the start and the song artwork at the end; with only one
        // of them present, that one sits at the start.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            index?.let {
                CourseTitle(Modifier.padding(horizontal = 16.dp), it)
            }

            // Both null and empty songImage skip the 150dp artwork.
            if (!songImage.isNullOrEmpty()) {
                AsyncImage(
                    model = songImage,
                    contentDescription = null,
                    modifier = Modifier.size(150.dp),
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Text block of the tablet card: optional feedback badge, title, type and activity count, progress
 * bar and a three-line description.
 */
@Composable
fun CourseInfoTablet(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    feedbackBadge: Boolean = false,
    type: CourseType = CourseType.SKILL,
    lessonsNum: Int = 0,
    percentComplete: Float = 0.5f,
    loading: Boolean = true,
) {
    // IntrinsicSize.Min comes before the caller's modifier in the chain, so the column is measured
    // at its children's minimum intrinsic height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .then(modifier)
    ) {
        // The title's 12dp top padding applies only when this badge is shown.
        if (feedbackBadge) {
            FeedbackBadge()
        }

        // At 28sp the title is cut to two lines with an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = if (feedbackBadge) 12.dp else 0.dp, bottom = 10.dp)
                .fillMaxWidth()
                .placeholder(visible = loading),
            style = courseTitle,
            fontSize = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The placeholder covers the type label and the activity count together as one block.
        Row(
            modifier = Modifier.placeholder(visible = loading),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is picked by enum ordinal, so the course_type array must list entries in
            // CourseType order; an ordinal past the array's end throws.
            Text(
                text = stringArrayResource(R.array.course_type)[type.ordinal],
                color = neutral,
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = roboto,
                )
            )

            Text(
                text = pluralResource(
                    id = R.plurals.skill_course_card_activity_count,
                    lessonsNum,
                    lessonsNum
                ),
                color = neutral,
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = roboto,
                )
            )
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        // No progress bar while loading; percentComplete is passed as given, with no lower bound
        // applied here.
        if (!loading) {
            CourseProgressIndicator(
                percentComplete = percentComplete,
                color = Color.Black,
                backgroundColor = underlineColor,
            )
        }

        // Description is limited to three lines and shimmers while loading.
        MarkDownText(
            text = description,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .placeholder(visible = loading),
            fontSize = 16.sp,
            maxLines = 3,
        )
    }
}

/**
 * Handheld course image: same base picture, blur and overlay rules as the tablet image, but in a
 * fixed 16:9 box with the song artwork and title placed by alignment.
 */
@Composable
fun CourseImageMobile(
    modifier: Modifier = Modifier,
    loading: Boolean,
    index: Int? = null,
    image: String,
    songImage: String,
) {
    val placeholder = ColorPainter(veryLightGray)

    // The 16:9 ratio sets height from width; a 360dp wide screen gives a 202.5dp tall image.
    BoxWithConstraints(
        modifier = modifier
            .aspectRatio(16f / 9)
    ) {
        // An empty image swaps in songImage blurred by 10dp, and an empty songImage then makes the
        // fallback painter appear.
        AsyncImage(
            model = image.ifEmpty { songImage },
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .then(if (image.isEmpty()) Modifier.blur(10.dp) else Modifier),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )

        if (!loading) {
            AsyncImage(
                model = R.drawable.course_card_overlay,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // The 190dp song artwork is centered on the right edge with 16dp of room, over the
        // overlay.
        if (songImage.isNotEmpty()) {
            AsyncImage(
                model = songImage,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(190.dp)
                    .align(Alignment.CenterEnd),
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
            )
        }

        // The title sits in the bottom-left corner only when an index is given.
        index?.let {
            CourseTitle(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp), it
            )
        }
    }
}

/**
 * Text block of the handheld header, laid out like the tablet version but with its own placeholder
 * and progress rules.
 */
@Composable
fun CourseInfoMobile(
    title: String,
    type: CourseType,
    progress: Float,
    description: String,
    feedbackMode: Boolean,
    modifier: Modifier = Modifier,
    lessonsNum: Int = 0,
    loading: Boolean = true,
) {
    // The 16dp padding is applied before the caller's modifier, so any caller padding adds inside
    // it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(16.dp)
            .then(modifier)
    ) {
        if (feedbackMode) {
            FeedbackBadge()
        }

        // While loading, the title is forced to 20dp tall so the placeholder has a visible height
        // even with empty text; Dp.Unspecified then lets the text set its own height.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = if (feedbackMode) 12.dp else 0.dp, bottom = 10.dp)
                .fillMaxWidth()
                .height(if (loading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(loading),
            style = courseTitle,
        )

        Row(
            modifier = Modifier.loadingPlaceholder(loading),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Indexing by ordinal relies on the course_type array matching CourseType order.
            Text(
                text = stringArrayResource(R.array.course_type)[type.ordinal],
                color = neutral,
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = roboto,
                )
            )

            Text(
                text = pluralResource(
                    R.plurals.skill_course_card_activity_count,
                    lessonsNum,
                    lessonsNum
                ),
                color = neutral,
                style = MaterialTheme.typography.body1.copy(
                    fontFamily = roboto,
                )
            )
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        // A negative progress is raised to 0f, so -0.2f draws an empty bar; values above 1f are
        // not capped here.
        if (!loading) {
            CourseProgressIndicator(
                percentComplete = progress.coerceAtLeast(0f),
                color = Color.Black,
                backgroundColor = underlineColor,
            )
        }

        // Unlike the tablet block, the description has no placeholder and no line limit.
        MarkDownText(
            text = description,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            fontSize = 16.sp
        )
    }
}

/**
 * Renders the loaded state with the feedback badge on, so the preview shows the 12dp title offset
 * and a half-filled progress bar.
 */
@Preview(showBackground = false)
@Composable
fun PreviewBottomSection() {
    CourseInfoMobile(
        "Ukulele 101: First Things Fast",
        CourseType.SKILL,
        0.5f,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
        true,
        loading = false
    )
}
