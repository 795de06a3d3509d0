/*
 * Draws a full-width white onboarding answer row that switches between an unselected look (a small
 * icon and black text) and a selected look (a Lottie animation played once, with text fading from
 * black to white on top). A tap only toggles the local selection flag. The caller's onClick is not
 * called on tap; it is handed to DoOnLottieCompletion for the selection animation's state. The
 * selection lives only inside this composable, so callers cannot set or reset it.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valvanor.play.R
import com.valvanor.play.utils.DoOnLottieCompletion

@Composable
fun OnboardingButton(text: String, onClick: () -> Unit = {}) {

    // Remembered per call site across recompositions; a second tap sets it back to false, which
    // removes the selected branch so its remembered animation and colour state are dropped and
    // start fresh on the next selection.
    var buttonSelected by remember { mutableStateOf(false) }
    // A dedicated interaction source together with indication = null means no ripple or press
    // highlight is drawn when tapped.
    val mIntSource = remember { MutableInteractionSource() }

    val modifier = Modifier
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.small)
        .background(Color.White)
        .clickable(
            interactionSource = mIntSource,
            indication = null,
            onClick = { buttonSelected = !buttonSelected },
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (buttonSelected) {
            // Because this is remembered inside the if block, the colour starts at black again
            // every time the row becomes selected.
            val textColor = remember { Animatable(Color.Black) }
            // The Unit key makes this run once per entry into the selected branch, a 200 ms fade
            // to white that recomposition does not restart.
            LaunchedEffect(key1 = Unit) {
                textColor.animateTo(Color.White, tween(200))
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.onboarding_answer_selected_anim)
                )
                // With one iteration, progress runs from 0 to 1 once and then stays there, so
                // there is a single completion moment to react to.
                val lottieState = animateLottieCompositionAsState(composition, iterations = 1)
                val progress by lottieState
                // onClick fires once the selection animation has finished playing
                lottieState.DoOnLottieCompletion(onClick)
                LottieAnimation(
                    composition = composition,
                    progress = { progress }
                )
                // The Box stacks this text over the animation; its 52 dp start inset replaces the
                // icon-plus-20 dp layout of the unselected row.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 52.dp,
                            top = 16.dp,
                            bottom = 16.dp,
                        ),
                    color = textColor.value,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6
                )
            }
        } else {
            // Padding applied after the 34 dp size shrinks the drawing area, so the icon is drawn
            // within 22 dp by 34 dp.
            Image(
                painter = painterResource(id = R.drawable.onboarding_question_unselected),
                contentDescription = null,
                modifier = Modifier
                    .width(34.dp)
                    .height(34.dp)
                    .padding(start = 12.dp)
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
                color = Color.Black,
                fontSize = 18.sp,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOnboardingButton() {
    // The default empty onClick means the preview only shows the toggle and animation.
    OnboardingButton("Preview")
}
