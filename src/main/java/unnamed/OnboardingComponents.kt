/*
 * Compose building blocks for an onboarding screen: a two-layer cross-fading background, a
 * top-right skip text button, a slide body with an optional image, a wide pill-shaped primary
 * button and a row of page dots. None of these composables holds state of its own. The caller
 * supplies the fade alpha, the selected page index, the labels and the click handlers, so paging
 * and animation state stays with the caller. The previews render the two buttons and the dots with
 * resource strings and no-op handlers.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.fcsdk.ui.common.contentMaxWidth
import com.valvanor.fcsdk.ui.theme.futuraPT
import com.valvanor.play.R
import com.valvanor.play.ui.theme.FenderRed
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.White
import com.valvanor.play.ui.theme.roboto
import java.util.Locale

/**
 * Draws slide2Bg first and slide1Bg on top at the given alpha, both cropped to fill. At alpha 1
 * only slide1Bg shows, at 0 only slide2Bg shows, and at 0.5 the two blend evenly. Swapping the two
 * Image calls would invert what alpha means.
 */
@Composable
fun FeedbackViewBackground(
    alpha: Float,
    @DrawableRes slide1Bg: Int,
    @DrawableRes slide2Bg: Int
) {
    // Background image
    Image(
        painter = painterResource(id = slide2Bg),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // Fading image
    Image(
        painter = painterResource(id = slide1Bg),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
        alpha = alpha
    )
}

@Composable
fun SkipTextButton(
    testTag: String = "",
    primary: Color = Color.Transparent,
    contentColor: Color = White,
    label: String,
    onClick: () -> Unit
) {
    // The Box spans the full width so that align(TopEnd) on the button can pin it to the right
    // edge. That per-child align overrides the Box's TopStart contentAlignment.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content padding is zero and the background defaults to transparent, so only the label is
        // visible. The label is placed relative to homeListPadding at the end of the button.
        TextButton(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .testTag(testTag)
                .padding(end = PlayTheme.dimens.homeListPadding),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = primary,
                contentColor = contentColor
            ), onClick = onClick, contentPadding = PaddingValues(
                0.dp
            )
        ) {
            Text(
                text = label, fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Preview(showSystemUi = false)
@Composable
fun SkipTextButtonPreview() {
    SkipTextButton(label = stringResource(id = R.string.skip_all), onClick = {})
}

/**
 * imageHeight is a dp value passed as a Float, and the same check drives both the arrangement and
 * the image block. With 200f the column is top-aligned and shows a 10dp spacer, a 200dp image and
 * a 15dp spacer before the heading. With 0f or a negative value, image is never read and the text
 * is centered vertically.
 */
@Composable
internal fun OnBoardingItem(
    testTag: String = "",
    imageHeight: Float,
    image: Int,
    imageTopSpace: Dp = 10.dp,
    imageBottomSpace: Dp = 15.dp,
    heading: String,
    subHeading: String
) {
    Column(
        modifier = Modifier
            .testTag(testTag)
            .fillMaxSize(),
        verticalArrangement = if (imageHeight > 0f) {
            Arrangement.Top
        } else {
            Arrangement.Center
        },
        horizontalAlignment = Alignment.Start
    ) {
        if (imageHeight > 0f) {
            Spacer(modifier = Modifier.height(imageTopSpace))
            Image(
                painter = painterResource(image),
                contentScale = ContentScale.Fit,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight.dp)
            )
            Spacer(modifier = Modifier.height(imageBottomSpace))
        }
        // An explicit fontWeight takes precedence over the weight in the h3 style, so the heading
        // is always W900.
        Text(
            text = heading,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = Color.White,
            fontWeight = FontWeight.W900,
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The justified alignment and the 25sp lineHeight take precedence over the matching values
        // in the h6 style.
        Text(
            text = subHeading,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = Color.White,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Justify,
            lineHeight = 25.sp,
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
internal fun NextGetStartedButton(
    testTag: String = "", primary: Color = White,
    contentColor: Color = FenderRed,
    label: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // The 32dp padding comes before fillMaxWidth, so the contentMaxWidth fraction applies to
        // the width left after padding. On a 400dp screen that leaves 336dp times the fraction. A
        // 48dp height with 24dp corners gives fully rounded ends, and a null elevation removes the
        // shadow.
        Button(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth(contentMaxWidth)
                .height(48.dp)
                .testTag(testTag),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primary,
                contentColor = contentColor
            ), shape = RoundedCornerShape(24.dp), onClick = onClick
        ) {
            Text(
                text = label.uppercase(Locale.ROOT),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = futuraPT
                )
            )
        }
    }
}


@Preview(showSystemUi = false)
@Composable
fun NextGetStartedButtonPreview() {
    NextGetStartedButton(label = stringResource(R.string.next), onClick = {})
}


@Composable
internal fun DotIndicator(
    selectedDotIndex: Int,
    totalDots: Int,
    dotSize: Dp = 8.dp,
    dotActiveColor: Color = White,
    dotInActiveColor: Color = White.copy(alpha = 0.5f)
) {
    // Draws one dot per index from 0 until totalDots. With selectedDotIndex 1 and totalDots 4, the
    // second dot uses the active color and the other three the half-alpha color. An out-of-range
    // index leaves every dot inactive, and totalDots 0 renders an empty row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center
    ) {

        items(totalDots) { index ->

            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(
                        if (index == selectedDotIndex) dotActiveColor else dotInActiveColor,
                    )
            )

            // Only dots before the last get a trailing Spacer with 4dp horizontal padding, so
            // nothing follows the final dot.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            }
        }
    }
}


@Preview
@Composable
fun DotIndicatorPreview() {
    DotIndicator(selectedDotIndex = 0, totalDots = 4)
}
