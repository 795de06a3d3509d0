/*
 * Two composables lay out the same promo section with a ConstraintLayout: a logo, a title, a
 * description, a "get" pill button, a feature image and a bulleted feature list. One is for phones
 * and one is for tablets. Each takes a single callback and runs it when the logo, title,
 * description or button is tapped. The phone version puts the image full width, overlays the
 * button on the image's bottom-end corner and places the list below it. The tablet version puts
 * the button under the description and sets the image and the list side by side in a horizontal
 * chain.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tonetab

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valvanor.play.R
import com.valvanor.play.ui.components.PillButton
import com.valvanor.play.ui.theme.FenderRed
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.White
import com.valvanor.play.ui.theme.bodyText
import com.valvanor.play.ui.theme.listTitle

@Composable
fun ToneInfoSectionMobile(attemptToOpenTone: () -> Unit) {
    // restLine indents every wrapped line after the first by 12sp, so a long feature's
    // continuation lines sit in from the bullet while the first line starts at the margin.
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
    val bullet = "\u2022"

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // The six refs are consumed in order below, each by exactly one child's constrainAs.
        val (logo, appName, appDesc, artwork, button, featureItems) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_fender_tone),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(72.dp)
                .constrainAs(logo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .clickable { attemptToOpenTone() },
            contentScale = ContentScale.FillBounds
        )
        Text(
            modifier = Modifier
                .constrainAs(appName) {
                    start.linkTo(logo.end)
                    top.linkTo(logo.top)
                    // Only the start is linked here, so the width fills from the logo's end; the
                    // text is not bounded by the parent's end.
                    width = Dimension.fillToConstraints
                }
                .clickable { attemptToOpenTone() },
            text = stringResource(id = R.string.label_fender_tone),
            fontWeight = FontWeight.Bold,
            style = PlayTheme.typography.h5
        )
        Text(
            modifier = Modifier
                .constrainAs(appDesc) {
                    start.linkTo(appName.start)
                    end.linkTo(parent.end)
                    top.linkTo(appName.bottom)
                    // The description spans from the title's start to the parent's end and wraps
                    // within that width.
                    width = Dimension.fillToConstraints
                }
                .clickable { attemptToOpenTone() },
            text = stringResource(id = R.string.desc_fender_tone),
            style = bodyText
        )
        Image(
            painter = painterResource(id = R.drawable.fender_tone_feature),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .constrainAs(artwork) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(logo.bottom)
                    // matchParent ignores the start and end links and takes the full row width;
                    // the vertical padding adds 16dp above and below the image inside its bounds.
                    width = Dimension.matchParent
                },
            contentScale = ContentScale.Crop
        )
        PillButton(
            modifier = Modifier
                .constrainAs(button) {
                    // The bottom-end anchor is the artwork's padded box. The button's own 22dp
                    // vertical padding, applied after constrainAs, therefore lifts it 22 - 16 =
                    // 6dp above the visible image edge, and the 12dp horizontal padding keeps it
                    // off the right edge.
                    end.linkTo(artwork.end)
                    bottom.linkTo(artwork.bottom)
                    height = Dimension.wrapContent
                }
                .padding(horizontal = 12.dp, vertical = 22.dp),
            colors = ButtonDefaults.buttonColors(FenderRed, White),
            onClick = attemptToOpenTone,
            text = stringResource(id = R.string.button_get)
        )

        Text(
            modifier = Modifier
                .padding(start = 12.dp, bottom = 8.dp)
                .constrainAs(featureItems) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(artwork.bottom)
                    width = Dimension.fillToConstraints
                },
            text = buildAnnotatedString {
                // buildAnnotatedString is inline, which allows this composable resource read
                // inside it. Each array entry becomes its own paragraph as bullet, two tabs, then
                // text. An empty array yields empty text.
                stringArrayResource(id = R.array.tone_features).forEach {
                    withStyle(style = paragraphStyle) {
                        append(bullet)
                        append("\t\t")
                        append(it)
                    }
                }
            },
            style = bodyText
        )
    }
}

@Composable
fun ToneInfoSectionTablet(attemptToOpenTone: () -> Unit) {
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
    val bullet = "\u2022"

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        val (logo, appName, appDesc, artwork, button, featureItems) = createRefs()
        // The image and the list are linked end-to-start in both directions below, so they form a
        // chain. Both use fillToConstraints, so they share the row width instead of each taking
        // its natural size.
        createHorizontalChain(
            artwork,
            featureItems
        )
        // The tablet logo is 88dp, with 16dp of end padding counted in its footprint.
        Image(
            painter = painterResource(id = R.drawable.tone_3_app_icon_ipad),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(88.dp)
                .constrainAs(logo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .clickable { attemptToOpenTone() },
            contentScale = ContentScale.FillBounds
        )
        Text(
            modifier = Modifier
                .constrainAs(appName) {
                    start.linkTo(logo.end)
                    top.linkTo(logo.top)
                    width = Dimension.fillToConstraints
                }
                .clickable { attemptToOpenTone() },
            text = stringResource(id = R.string.label_fender_tone),
            fontWeight = FontWeight.Bold,
            style = PlayTheme.typography.h5
        )
        Text(
            modifier = Modifier
                .constrainAs(appDesc) {
                    start.linkTo(appName.start)
                    // Unlike the phone version, there is no end link here, so the description's
                    // width fills from the title's start without a right-hand bound.
                    top.linkTo(appName.bottom)
                    width = Dimension.fillToConstraints
                }
                .clickable { attemptToOpenTone() },
            text = stringResource(id = R.string.desc_fender_tone),
            style = bodyText
        )
        PillButton(
            modifier = Modifier
                .height(28.dp)
                .constrainAs(button) {
                    start.linkTo(appName.start)
                    // The 10dp margin separates the button from the description, and its start
                    // aligns with the title's text column.
                    top.linkTo(appDesc.bottom, 10.dp)
                },
            colors = ButtonDefaults.buttonColors(FenderRed, White),
            onClick = attemptToOpenTone,
            text = stringResource(id = R.string.button_get)
        )
        Image(
            painter = painterResource(id = R.drawable.tone_3_amp_collage_ipad),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp, end = 8.dp)
                .constrainAs(artwork) {
                    // This end link and featureItems' start link to artwork.end are the mutual
                    // pair that the chain above needs. Removing either one breaks the side-by-side
                    // split.
                    end.linkTo(featureItems.start)
                    start.linkTo(parent.start)
                    // The image starts below the logo's 88dp box; its 16dp top padding is inside
                    // its bounds.
                    top.linkTo(logo.bottom)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillWidth
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .constrainAs(featureItems) {
                    start.linkTo(artwork.end)
                    end.linkTo(parent.end)
                    // Both the image and the list carry 16dp of top padding, so aligning their
                    // tops also aligns the first bullet with the image's top edge.
                    top.linkTo(artwork.top)
                    width = Dimension.fillToConstraints
                },
            text = buildAnnotatedString {
                // The same resource array and bullet format are used as on phones; only the text
                // style and the padding differ.
                stringArrayResource(id = R.array.tone_features).forEach {
                    withStyle(style = paragraphStyle) {
                        append(bullet)
                        append("\t\t")
                        append(it)
                    }
                }
            },
            style = listTitle
        )
    }
}
