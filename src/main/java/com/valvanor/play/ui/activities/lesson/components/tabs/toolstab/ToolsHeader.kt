/*
 * Two composables lay out the same header with ConstraintLayout: a logo, a title and a
 * description, a screenshot with an open pill button pinned to its bottom-right corner, and a
 * second title and description block. ToolsHeaderMobile stacks these vertically, with the logo
 * beside the text and the screenshot spanning the full width. ToolsHeaderTablet places a centered
 * text column to the left of a fixed-width screenshot and ends with a short divider. Neither holds
 * state; onOpenClick is only handed to the button.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.toolstab

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valvanor.play.R
import com.valvanor.play.ui.components.PillButton
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.danger
import com.valvanor.play.ui.theme.fenderPrimary
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.white

@Composable
fun ToolsHeaderMobile(onOpenClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Each reference is bound by exactly one constrainAs below, so adding a child means adding
        // a reference here.
        val (logo, title, desc, artwork, button, tunePlusTitle, tunePlusDesc) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_fender_tune),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(64.dp)
                .constrainAs(logo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.FillBounds
        )

        Text(
            stringResource(R.string.label_fender_tune),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(logo.end)
                end.linkTo(parent.end)
                top.linkTo(logo.top)
                // With fillToConstraints, the title's width runs from the logo's end to the
                // parent's end, so long text wraps within that span.
                width = Dimension.fillToConstraints
            },
            style = PlayTheme.typography.h4
        )

        Text(
            stringResource(R.string.desc_fender_tune),
            modifier = Modifier
                .constrainAs(desc) {
                    // The description aligns with the title's start rather than the logo's, so
                    // both lines of text share one left edge.
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom)
                    width = Dimension.fillToConstraints
                },
            color = Color.DarkGray,
            fontFamily = roboto,
            style = PlayTheme.typography.body1
        )

        Image(
            painter = painterResource(id = R.drawable.tune_sshot),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .constrainAs(artwork) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The screenshot hangs from the logo's 64 dp bottom. Its 16 dp vertical
                    // padding is part of its box, so it adds the gap above and below the image.
                    top.linkTo(logo.bottom)
                    width = Dimension.matchParent
                },
            contentScale = ContentScale.Crop
        )

        PillButton(
            modifier = Modifier
                .constrainAs(button) {
                    // The button's end and bottom are linked to the artwork's, so it sits over the
                    // screenshot's bottom-right corner rather than below it.
                    end.linkTo(artwork.end)
                    bottom.linkTo(artwork.bottom)
                    height = Dimension.wrapContent
                }
                .padding(
                    horizontal = 12.dp,
                    vertical = 22.dp
                ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = fenderPrimary,
                contentColor = white,
            ),
            onClick = onOpenClick,
            text = stringResource(id = R.string.button_open)
        )

        Text(
            stringResource(R.string.label_tune_plus),
            modifier = Modifier
                .constrainAs(tunePlusTitle) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The screenshot's box includes its 16 dp bottom padding, which is what
                    // separates this title from the image.
                    top.linkTo(artwork.bottom)
                    width = Dimension.fillToConstraints
                },
            style = PlayTheme.typography.h6
        )

        Text(
            stringResource(R.string.desc_tune_plus),
            modifier = Modifier
                .constrainAs(tunePlusDesc) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tunePlusTitle.bottom)
                    width = Dimension.fillToConstraints
                },
            color = Color.DarkGray,
            fontFamily = roboto,
            style = PlayTheme.typography.body2
        )
    }
}

@Composable
fun ToolsHeaderTablet(onOpenClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // This layout needs an eighth reference, for the divider.
        val (logo, title, desc, artwork, button, tunePlusTitle, tunePlusDesc, divider) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_fender_tune),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 40.dp,
                    bottom = 16.dp
                )
                .size(64.dp)
                .constrainAs(logo) {
                    // Linking both of the logo's edges to the description's centers the icon over
                    // the text column. The description's top links back to the logo's bottom, but
                    // that is a vertical link, so the two references do not form a cycle on the
                    // same axis.
                    start.linkTo(desc.start)
                    end.linkTo(desc.end)
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.FillBounds
        )

        Text(
            stringResource(R.string.desc_fender_tune),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .constrainAs(desc) {
                    start.linkTo(parent.start)
                    // The text column runs from the parent's start to the screenshot's start. For
                    // example, an 800 dp parent minus the 343 dp screenshot leaves a 457 dp column
                    // for this centered text.
                    end.linkTo(artwork.start)
                    top.linkTo(logo.bottom)
                    width = Dimension.fillToConstraints
                },
            color = Color.DarkGray,
            fontFamily = roboto,
            style = PlayTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        Text(
            stringResource(R.string.label_fender_tune),
            modifier = Modifier
                .constrainAs(title) {
                    // Unlike the mobile layout, the title sits below the description here. It
                    // wraps its content and is centered between the description's edges.
                    start.linkTo(desc.start)
                    end.linkTo(desc.end)
                    top.linkTo(desc.bottom)
                },
            style = PlayTheme.typography.h4
        )

        Image(
            painter = painterResource(id = R.drawable.tune_sshot),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .width(343.dp)
                .constrainAs(artwork) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.Crop
        )

        PillButton(
            modifier = Modifier
                .constrainAs(button) {
                    end.linkTo(artwork.end)
                    bottom.linkTo(artwork.bottom)
                    height = Dimension.wrapContent
                }
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = fenderPrimary,
                contentColor = white,
            ),
            onClick = onOpenClick,
            text = stringResource(id = R.string.button_open)
        )

        Text(
            stringResource(R.string.label_tune_plus),
            modifier = Modifier
                .padding(top = 40.dp)
                .constrainAs(tunePlusTitle) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(artwork.bottom)
                },
            style = PlayTheme.typography.h6
        )

        Text(
            stringResource(R.string.desc_tune_plus),
            modifier = Modifier
                .constrainAs(tunePlusDesc) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tunePlusTitle.bottom)
                },
            color = Color.DarkGray,
            fontFamily = roboto,
            style = PlayTheme.typography.body2
        )

        // Width is fixed at 60 dp, and wrapContent in constrainAs keeps that width. With the 24 dp
        // top and bottom padding, the divider's box is 52 dp tall (24 plus the 4 dp thickness plus
        // 24) and centered horizontally under the description.
        Divider(
            color = danger,
            thickness = 4.dp,
            modifier = Modifier
                .padding(
                    top = 24.dp,
                    bottom = 24.dp
                )
                .width(60.dp)
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(tunePlusDesc.bottom)
                    width = Dimension.wrapContent
                }
        )
    }
}
