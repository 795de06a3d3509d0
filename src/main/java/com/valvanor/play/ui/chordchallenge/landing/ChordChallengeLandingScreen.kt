/*
 * Builds the Compose UI for the chord challenge landing page: a white full-size surface that
 * passes the UI state and five click callbacks to a content builder inside BoxWithConstraints, a
 * header that centers a title block over a cropped image, and a "get started" section with a help
 * button and two tappable image tiles side by side. None of these composables keep state; each
 * click lambda is passed straight through to the element that fires it. The preview renders the
 * screen with a default-constructed state and callbacks that do nothing.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.fenderRed
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.ui.theme.white

/**
 * Stateless entry point: it renders whatever uiState it receives and hands every callback on
 * unchanged, so the caller owns both the state and navigation.
 */
@Composable
fun ChordChallengeLandingScreen(
    modifier: Modifier = Modifier,
    uiState: ChordChallengesLandingUiState,
    onNeedHelpClick: () -> Unit,
    onChooseChordTransitionsClick: () -> Unit,
    onPreSelectedTransitionsClick: () -> Unit,
    onChordChallengesItemClick: (String) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // The caller's modifier is extended with fillMaxSize rather than replaced, so padding or tags
    // the caller adds still apply; white paints behind everything drawn inside.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = white
    ) {
        // BoxWithConstraints supplies the incoming maximum width and height through its scope,
        // which is why the builder's result is applied to this scope below.
        BoxWithConstraints {
            // The call returns a function that is then invoked with the BoxWithConstraints scope
            // (this), so the content is built with access to the measured constraints.
            ChordChallengeLandingContent(
                uiState = uiState,
                onNeedHelpClick = onNeedHelpClick,
                onChooseChordTransitionsClick = onChooseChordTransitionsClick,
                onPreSelectedTransitionsClick = onPreSelectedTransitionsClick,
                onChordChallengesItemClick = onChordChallengesItemClick,
                onViewAllClick = onViewAllClick
            )(this)
        }
    }
}

/**
 * headerImage must be a drawable resource id, because it goes straight to painterResource.
 */
@Composable
fun ChordChallengeLandingHeaderView(
    headerImage: Int,
) {
    ConstraintLayout {
        // Two references: one anchors the image, and the other places the title column relative to
        // that image.
        val (image, column) = createRefs()

        Image(
            painter = painterResource(id = headerImage),
            modifier = Modifier
                .constrainAs(image) {
                    // Anchored at the top and linked to both horizontal edges, the image is
                    // centered horizontally. Crop scaling fills its bounds without letterboxing.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Title block laid over the header image
        Column(
            modifier = Modifier
                .padding(
                    horizontal = PlayTheme.dimens.homeListPadding,
                    vertical = PlayTheme.dimens.homeListPadding
                )
                .constrainAs(column) {
                    // Linking all four sides to the image centers the column over the image area.
                    // It is drawn on top because it is declared after the image.
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // White text relies on the header image behind it for contrast, since the surrounding
            // surface is also white.
            Text(
                text = stringResource(id = R.string.chord_challenge),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h3
            )

            // Fixed 24dp gap between the title and the subtitle.
            Spacer(
                modifier = Modifier.height(
                    24.dp
                )
            )
            // Full width plus centered alignment keeps wrapped subtitle lines centered. The 32sp
            // line height spaces the lines apart.
            Text(
                text = stringResource(id = R.string.chord_challenge_sub_title),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * thumbSize sets the height of both tiles. Their widths come from the row weights, so the caller
 * only chooses the height.
 */
@Composable
fun ChordChallengeLandingGetStartedView(
    chooseChordsImage: Int,
    preselectedTransitionsImage: Int,
    onNeedHelpClick: () -> Unit,
    thumbSize: Dp,
    onChooseChordTransitionsClick: () -> Unit,
    onPreSelectedTransitionsClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // 32dp of space separates this section from whatever sits above it.
        Spacer(
            modifier = Modifier.height(32.dp)
        )

        //Get started with title and Need help button
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all leftover row width, which pushes the Need help
            // button to the end edge.
            Text(
                text = stringResource(id = R.string.get_started),
                modifier = Modifier
                    .padding(horizontal = PlayTheme.dimens.homeListPadding)
                    .weight(1f),
                fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h5
            )
            // The test tag is the localized need_help string, so a test that finds it by tag has
            // to resolve the same resource. Zero content padding lets the button text line up with
            // the end padding.
            TextButton(
                onClick = onNeedHelpClick,
                modifier = Modifier
                    .testTag(stringResource(id = R.string.need_help))
                    .padding(end = PlayTheme.dimens.homeListPadding),
                colors =
                ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = fenderRed
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Text(
                        text = stringResource(id = R.string.need_help),
                        fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.h5,
                    )
                }
            )
        }

        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // Horizontal padding insets both tiles; the weights then split whatever width remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = PlayTheme.dimens.homeListPadding,
                    end = PlayTheme.dimens.homeListPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both tiles use weight(1f) with a 16dp spacer between them. For example, 360dp of
            // padded row width gives each tile (360 - 16) / 2 = 172dp. clickable on the Box makes
            // the whole tile, label included, respond to taps.
            Box(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.choose_your_chord_transitions))
                    .clickable {
                        onChooseChordTransitionsClick()
                    }
                    .weight(1f)
                    .height(thumbSize),
                contentAlignment = Alignment.BottomStart
            ) {
                // fillMaxSize makes the image fill the thumbSize-high box, and clip rounds its
                // corners at 8dp.
                Image(
                    painter = painterResource(id = chooseChordsImage),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                // contentAlignment BottomStart on the Box puts this label in the bottom-left
                // corner of the image, 10dp in from the edges.
                Text(
                    text = stringResource(id = R.string.choose_your_chord_transitions),
                    modifier = Modifier
                        .padding(10.dp),
                    color = white,
                    style = MaterialTheme.typography.h6
                )
            }

            // Fixed gap between the tiles. It is subtracted before the weights share out the
            // remaining width.
            Spacer(
                modifier = Modifier.width(16.dp)
            )

            // Second tile, built the same way as the first except for its image, label, tag and
            // callback.
            Box(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.pre_selected_transitions_by_level))
                    .clickable {
                        onPreSelectedTransitionsClick()
                    }
                    .weight(1f)
                    .height(thumbSize),
                contentAlignment = Alignment.BottomStart
            ) {
                Image(
                    painter = painterResource(id = preselectedTransitionsImage),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = stringResource(id = R.string.pre_selected_transitions_by_level),
                    modifier = Modifier
                        .padding(10.dp),
                    color = white,
                    style = MaterialTheme.typography.h6
                )
            }
        }
        // Small 5dp gap below the tiles before the divider.
        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // padding applies homeListPadding on every side, so the 1dp line is inset horizontally and
        // has space above and below it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PlayTheme.dimens.homeListPadding),
            color = underlineColor,
            thickness = 1.dp,
        )
    }
}

/**
 * Preview only; showBackground draws a background behind the rendered screen in the IDE.
 */
@Preview(
    name = "Chord Challenge Landing Screen Preview Mobile",
    showBackground = true
)
@Composable
fun ChordChallengeLandingScreenPreviewMobile() {
    // A default-constructed ChordChallengesLandingUiState and no-op lambdas are enough to render
    // the layout without real data or navigation.
    ChordChallengeLandingScreen(
        uiState = ChordChallengesLandingUiState(),
        onNeedHelpClick = {},
        onChooseChordTransitionsClick = {},
        onPreSelectedTransitionsClick = {},
        onChordChallengesItemClick = {},
        onViewAllClick = {}
    )
}
