/*
 * Renders the hero header of a collection detail screen inside a ConstraintLayout: a cropped hero
 * image, a gradient overlay across the whole layout, a centred title and stats line, and a long
 * description that collapses to two lines behind a show more/show less toggle. Each call resets
 * the scope, creates seven references and chains them top to bottom: title under the image, stats
 * under the title, description under the stats, toggle under the description, then a 32dp spacer.
 * While isLoading is true the gradient turns light gray and each text element is held at 20dp high
 * with loadingPlaceholder applied. Two remembered states drive the description: isOverflowing
 * comes from text layout and expanded is flipped by clicks.
 */
package com.valvanor.play.ui.collections.collectiondetail.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.utils.loadingPlaceholder

/**
 * Holds the inputs for one render of the header; the caller builds it with the scope of its
 * ConstraintLayout and then calls the instance like a composable function.
 */
class CollectionDetailHeaderContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isMobile: Boolean,
    private val isLoading: Boolean,
    private val collectionDetail: CollectionAPI?,
    private val horizontalPadding: Float,
    private val statsString: String,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        // Clears the references and helpers left by the previous composition so createRefs below
        // starts from a fresh set on every recomposition.
        scope.reset()
        with(scope) {
            val (image, box, title, stats, description, showMore, spacer) = createRefs()
            // One flat colour painter serves as the placeholder, error and fallback image, so a
            // slow, failed or missing image all look the same.
            val defaultPlaceholder: Painter = ColorPainter(VeryLightGray)
            // Mobile sets only a 300dp minimum height so the image can grow; other layouts get a
            // fixed 400dp height.
            val imageModifier: Modifier = if (isMobile) {
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .sizeIn(minHeight = 300.dp)
                    .loadingPlaceholder(isLoading)
            } else {
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(400.dp)
                    .loadingPlaceholder(isLoading)
            }
            // With a null collectionDetail the model is null, so Coil shows the fallback painter
            // and the image has no content description.
            val heroImage = collectionDetail?.heroImage
            val contentDescription = collectionDetail?.title
            AsyncImage(
                model = heroImage,
                contentDescription = contentDescription,
                modifier = imageModifier,
                placeholder = defaultPlaceholder,
                error = defaultPlaceholder,
                fallback = defaultPlaceholder,
                contentScale = ContentScale.Crop
            )
            // Goes from opaque at the top to half alpha at the bottom, for example Color.Black to
            // black at alpha 0.5.
            val gradientColors = if (isLoading) listOf(
                Color.LightGray,
                Color.LightGray.copy(alpha = 0.5f)
            ) else listOf(
                Color.Black,
                Color.Black.copy(alpha = 0.5f)
            )
            // An empty Column linked to all four parent edges and filling its size; it is emitted
            // after the image, so the gradient it draws behind itself is painted over the image
            // and under the texts that follow.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .drawWithCache {
                        val gradient = Brush.verticalGradient(gradientColors)
                        onDrawBehind { drawRect(gradient) }
                    }
            ) { }
            // A missing collection gives an empty title rather than null.
            val titleText = collectionDetail?.title ?: ""
            Text(
                text = titleText,
                modifier = Modifier
                    .constrainAs(title) {
                        // Linking to image.bottom puts the title below the image, not on top of
                        // it.
                        top.linkTo(image.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = horizontalPadding.dp)
                    .height(if (isLoading) 20.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                color = Color.White,
                fontSize = 40.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            // statsString is shown as passed in; its 18sp line height is smaller than its 20sp
            // font size.
            Text(
                text = statsString,
                modifier = Modifier
                    .constrainAs(stats) {
                        top.linkTo(title.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = horizontalPadding.dp)
                    .height(if (isLoading) 20.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 18.sp
                )
            )
            // Starts false and is set after each layout from hasVisualOverflow, so the toggle can
            // only appear from the recomposition after the first layout of the description.
            val isOverflowing = remember { mutableStateOf(false) }
            // Remembered without keys, so the expanded state stays as it is when collectionDetail
            // changes at this call site.
            val expanded = remember { mutableStateOf(false) }
            val descriptionModifier: Modifier = Modifier
                .padding(horizontal = horizontalPadding.dp)
                .animateContentSize()
                .constrainAs(description) {
                    top.linkTo(stats.bottom)
                    // Linking start and end to the title's edges places the description between
                    // them instead of the parent's edges.
                    start.linkTo(title.start)
                    end.linkTo(title.end)
                }
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading)
            val longDescription = collectionDetail?.descriptionLong ?: ""
            // Collapsed shows at most 2 lines ending in an ellipsis; expanded removes the line
            // limit and only clips.
            val maxLines = if (expanded.value) Int.MAX_VALUE else 2
            val overflow = if (expanded.value) TextOverflow.Clip else TextOverflow.Ellipsis
            val weight: FontWeight = FontWeight.W400
            // Description text is 20sp on mobile and 22sp otherwise, overriding the h6 size.
            val fontSize = if (isMobile) 20.sp else 22.sp
            Text(
                text = longDescription,
                modifier = descriptionModifier,
                color = Color.White,
                fontSize = fontSize,
                fontWeight = weight,
                overflow = overflow,
                maxLines = maxLines,
                onTextLayout = { isOverflowing.value = it.hasVisualOverflow },
                style = MaterialTheme.typography.h6
            )
            // The toggle is shown while the text is cut off or already expanded
            if (isOverflowing.value || expanded.value) {
                // Remembered so the click handler keeps the same interaction source across
                // recompositions; with indication set to null the toggle shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .constrainAs(showMore) {
                            top.linkTo(description.bottom)
                            start.linkTo(description.start)
                        }
                        .height(if (isLoading) 20.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { expanded.value = !expanded.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and the arrow below both read expanded, so they always switch
                    // together with each click.
                    Text(
                        text = stringResource(
                            if (expanded.value) R.string.show_less else R.string.show_more
                        ),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.subtitle1
                    )
                    // Fixed 10dp gap between the label and the arrow.
                    Spacer(Modifier.width(10.dp))
                    Image(
                        painter = painterResource(
                            if (expanded.value) R.drawable.collapse_arrow else R.drawable.expend_arrow
                        ),
                        contentDescription = null
                    )
                }
                // Gives 32dp of space below the toggle; it lives inside the condition, so when no
                // toggle is shown the spacer is not placed either.
                Spacer(
                    Modifier
                        .height(32.dp)
                        .constrainAs(spacer) {
                            top.linkTo(showMore.bottom)
                        }
                )
            }
        }
    }
}
