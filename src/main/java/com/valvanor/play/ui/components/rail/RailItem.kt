/*
 * Renders one clickable rail card as a ConstraintLayout stack: a cropped thumbnail on top, a
 * heading below it, an optional sub-heading, and then a footer chosen by the item's rail type. The
 * rail type also sets the thumbnail corners, the side padding and how many lines each text may
 * take. While isLoading is true, the texts get fixed heights, narrower widths and loading
 * placeholders, so the card keeps its shape before real data is shown. Each view links its top to
 * the bottom of a spacer reference above it, so these links define the vertical order.
 */
package com.valvanor.play.ui.components.rail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.utils.loadingPlaceholder

/**
 * isLoading defaults to true, so callers must pass false to show real content instead of
 * placeholders; the thumbnail always has the given fixed width and height.
 */
@Composable
fun RailItem(
    modifier: Modifier = Modifier,
    itemUiModel: RailItemUiModel,
    onItemClick: (RailItemUiModel) -> Unit,
    thumbnailWidth: Dp,
    thumbnailHeight: Dp,
    isLoading: Boolean = true,
) {
    ConstraintLayout(
        modifier = modifier
            .clickable {
                // The whole model is passed back, not an id, so the click handler gets every field
                // of the item.
                onItemClick(itemUiModel)
            }
    ) {
        // Spacers have their own references so that fixed gaps are real layout elements that the
        // next view can link its top to.
        val (image, spaceFirst, heading, spaceSecond, subHeading, stats, spacerPicksView, picksView) = createRefs()

        val placeholderPainter = ColorPainter(veryLightGray)
        // COLLECTIONS_ALL rounds only the top corners and gives its texts 16dp of side padding;
        // every other type rounds all corners and uses no padding.
        val thumbnailShape = if (itemUiModel.railType == RailType.COLLECTIONS_ALL) {
            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        } else {
            RoundedCornerShape(8.dp)
        }

        val padding = if (itemUiModel.railType == RailType.COLLECTIONS_ALL) 16.dp else 0.dp
        // Song rails, skill rails and COLLECTIONS_ALL cap the heading at one line; all other types
        // allow two, and overflow ends in an ellipsis.
        val headingMaxLines =
            when (itemUiModel.railType) {
                RailType.SONGS_TRENDING, RailType.SONGS_JUST_ADDED, RailType.SONGS_FEATURED,
                RailType.SKILLS_CHORDS, RailType.SKILLS_TECHNIQUES,
                RailType.SKILLS_EXERCISES, RailType.SKILLS_COURSES, RailType.COLLECTIONS_ALL,
                    -> 1
                else -> 2
            }
        // The three collections types allow a three-line sub-heading; every other type allows two.
        val subHeadingMaxLines =
            when (itemUiModel.railType) {
                RailType.COLLECTIONS_ALL, RailType.COLLECTIONS_JUST_ADDED, RailType.COLLECTIONS_FEATURED -> 3
                else -> 2
            }

        // The remote thumbnail wins, and localThumbnail is used only when thumbnail is null.
        val thumbnail = itemUiModel.thumbnail ?: itemUiModel.localThumbnail
        // Placeholder, error and fallback all share one light gray painter, so a loading, failed
        // or missing image looks the same.
        AsyncImage(
            model = thumbnail,
            contentDescription = itemUiModel.heading,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .width(thumbnailWidth)
                .height(thumbnailHeight)
                .clip(thumbnailShape)
                .loadingPlaceholder(isLoading, cornerRadius = 8.dp),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Crop)

        // Space between image and heading
        Spacer(
            modifier = Modifier.constrainAs(spaceFirst) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(image.bottom)
                height = Dimension.value(16.dp)
            }
        )
        Text(
            text = itemUiModel.heading,
            modifier = Modifier
                .padding(start = padding, end = padding)
                .constrainAs(heading) {
                    top.linkTo(spaceFirst.bottom)
                    start.linkTo(parent.start)
                    // While loading, the heading is a 20dp bar at half width, so it reads as a
                    // short title; once loaded, it takes full width and its natural height. It is
                    // linked only at the start, not the end.
                    width = Dimension.percent(if (isLoading) 0.5f else 1f)
                }
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            style = MaterialTheme.typography.body1,
            fontSize =  PlayTheme.dimens.homeRailHeadingTextSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = headingMaxLines,
            fontWeight = FontWeight.Medium
        )

        // Space between heading and sub-heading
        if (isLoading || itemUiModel.subheading.isNotEmpty()) {
            // This gap and the sub-heading are composed only while loading or when subheading is
            // non-empty; otherwise spaceSecond and subHeading stay unlinked.
            Spacer(
                modifier = Modifier.constrainAs(spaceSecond) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(heading.bottom)
                    height = Dimension.value(5.dp)
                }
            )
            Text(
                text= itemUiModel.subheading,
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .constrainAs(subHeading) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(spaceSecond.bottom)
                        width = Dimension.percent(1f)
                    }
                    .height(if (isLoading) 20.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.body2,
                fontSize =  PlayTheme.dimens.homeRailSubheadingTextSize,
                fontFamily = roboto,
                overflow = TextOverflow.Ellipsis,
                maxLines = subHeadingMaxLines,
                lineHeight = 20.sp
            )
        }

        // Exercise, technique and chord rails show a difficulty PicksView, collections rails show
        // a stats line, and all other types show no footer.
        when (itemUiModel.railType) {
            RailType.SKILLS_EXERCISES, RailType.SKILLS_TECHNIQUES, RailType.SKILLS_CHORDS -> {
                // The difficulty view is left out during loading and whenever pickLevel is null.
                if (!isLoading && itemUiModel.pickLevel != null) {
                    Spacer(
                        modifier = Modifier.constrainAs(spacerPicksView) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Since isLoading is false here, the sub-heading exists exactly when
                            // subheading is non-empty, so this check picks the lowest text that
                            // was actually laid out.
                            top.linkTo(if (itemUiModel.subheading.isNotEmpty()) subHeading.bottom else heading.bottom)
                            height = Dimension.value(4.dp)
                        }
                    )
                    PicksView(
                        modifier = Modifier.constrainAs(picksView) {
                            start.linkTo(parent.start)
                            top.linkTo(spacerPicksView.bottom)
                        },
                        difficulty = itemUiModel.pickLevel
                    )
                }
            }
            RailType.COLLECTIONS_ALL, RailType.COLLECTIONS_JUST_ADDED, RailType.COLLECTIONS_FEATURED -> {
                // Stats links to the parent bottom, not to the text above, so it sits on the
                // card's bottom edge; its 16dp bottom padding applies only to COLLECTIONS_ALL, and
                // while loading it is a 70%-wide bar.
                Text(
                    text = itemUiModel.stats,
                    modifier = Modifier
                        .padding(
                            start = padding,
                            end = padding,
                            bottom = padding
                        )
                        .constrainAs(stats) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.percent(if (isLoading) 0.7f else 1f)
                        }
                        .height(if (isLoading) 20.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading),
                    style = MaterialTheme.typography.body2,
                    fontSize =  PlayTheme.dimens.homeRailSubheadingTextSize,
                    fontFamily = roboto,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            else -> {}
        }
    }
}
