/*
 * Renders the onboarding step where the user picks an instrument: a white full-screen column with
 * a back arrow at the top and a titled container holding one button per instrument.
 * OnboardingInstrumentPickerScreen resolves the title and body strings, makes its two Avo calls on
 * entry, and passes the list and the onSelected callback to InstrumentButtons. InstrumentButtons
 * keeps one enableButtons flag that drives every button's enter and exit animation. A tap
 * therefore starts the exit of all buttons and also reports the chosen instrument upward.
 * HeaderContent lays out a centred title and body, and the preview feeds the screen four sample
 * instruments.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.isExpanded

@Composable
fun OnboardingInstrumentPickerScreen(
    instruments: List<OnboardingInstrument> = emptyList(),
    onSelected: (OnboardingInstrument) -> Unit = {},
    onBack: () -> Unit = {},
    windowSizeClass: WindowSize = WindowSize.MEDIUM
) {

    val title = stringResource(id = R.string.onboarding_choose_instrument_title)
    val subtitle = stringResource(id = R.string.onboarding_choose_instrument_body)
    // Computed once from the window size class and passed to the content container as
    // isExpandedScreen.
    val expandedButton = windowSizeClass.isExpanded()

    // Keyed to Unit, so recomposition does not repeat these Avo calls; they run again only if the
    // screen leaves composition and later re-enters it.
    LaunchedEffect(Unit) {
        Avo.onboardingQuizInstrument(fcAuthedProperties = fcAuthedProperties, customDestinationPageName_ = "Onboarding Quiz Instrument")
        Avo.onboardingInstrumentPicker(fcAuthedProperties = fcAuthedProperties, pageAndScreenProperties = getPageAndScreenProperties("Onboarding Quiz Instrument"), customDestinationPageName_ = "Onboarding Quiz Instrument")
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 0.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow is the row's only child, so SpaceBetween leaves it at the start edge;
            // tapping it just forwards to onBack.
            Image(
                painter = painterResource(id = R.drawable.ic_pointer_left),
                contentScale = ContentScale.Crop,
                contentDescription = stringResource(id = R.string.onboarding_back_button),
                colorFilter = ColorFilter.tint(Color.Black),
                modifier = Modifier.clickable { onBack() }
            )
        }

        // Title and subtitle are passed positionally after the named isExpandedScreen argument.
        OnboardingContentContainer(isExpandedScreen = expandedButton, title, subtitle) {
            InstrumentButtons(instruments, onSelected)
        }


    }
}

@Composable
fun InstrumentButtons(instruments: List<OnboardingInstrument>?, onInstrumentSelected: (OnboardingInstrument) -> Unit = {}) {
    // Starts false so that every AnimatedVisibility first composes hidden. The effect then flips
    // it to true after the first frame, and that change is what plays the enter transition; if the
    // flag started true, the buttons would appear without animating in.
    var enableButtons by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        enableButtons = true
    }

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(16.dp, 0.dp, 16.dp, 0.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())

    ) {
        // A null or empty list renders no buttons. The index from withIndex is used only to
        // stagger the slide timings.
        instruments?.withIndex()?.forEach { option ->
            Spacer(modifier = Modifier.size(10.dp))

            // The fade-in delay is the same for every button, 1150 ms, but the slide-in delay
            // grows with position. For example, index 0 slides after 1000 ms and index 2 after
            // 1200 ms, each over 750 ms from 1000 px to the right. The exit slides 1000 px to the
            // left after index × 100 + 400 ms, so index 2 leaves after 600 ms.
            AnimatedVisibility(
                visible = enableButtons,
                enter = fadeIn(
                    animationSpec = tween(
                        delayMillis = 1150,
                        durationMillis = 800
                    ),
                    initialAlpha = 0.0f
                ) + slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 750,
                        delayMillis = option.index * 100 + 1000
                    ), initialOffsetX = { 1_000 }
                ),

                exit = fadeOut(
                    animationSpec = tween(
                        delayMillis = 300,
                        durationMillis = 700
                    ),
                    targetAlpha = 0.0f
                ) + slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 750,
                        delayMillis = option.index * 100 + 400
                    ), targetOffsetX = { -1_000 }
                ),
            ) {
                // Clearing the flag hides all the buttons at once, not just the tapped one. The
                // callback then receives the tapped instrument in the same click.
                OnboardingButton(
                    text = option.value.title, onClick = {
                    enableButtons = false
                    onInstrumentSelected(option.value)
                }
                )
            }
        }
    }


}

@Composable
fun HeaderContent(isExpandedScreen: Boolean = false, header: String, body: String) {
    // With an empty body, the body text gets no bottom padding.
    val bottomPadding = if (body.isEmpty()) 0.dp else 12.dp
    // Expanded screens get narrower side padding, 24 dp, than other sizes, which get 52 dp.
    val padding = if (isExpandedScreen) 24.dp else 52.dp
    Column(modifier = Modifier.padding(padding, 0.dp, padding, 0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = header,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.size(8.dp)
        )
        Text(
            text = body,
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, bottomPadding),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OnboardingInstrumentPickerScreenPreview() {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // The other parameters keep their defaults, so the back and select actions do nothing and
        // the window size is MEDIUM.
        OnboardingInstrumentPickerScreen(listOf(
            OnboardingInstrument("electric_guitar", "Electric Guitar"),
            OnboardingInstrument("acoustic_guitar", "Acoustic Guitar"),
            OnboardingInstrument("bass_guitar", "Bass Guitar"),
            OnboardingInstrument("ukulele", "Ukulele"),
        )
        )
    }

}
