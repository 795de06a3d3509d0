/*
 * Draws the splash screen's action area: a tappable "see how it works" row, then a filled Get
 * Started button and an outlined Sign In button. All three fade in together when enabled turns
 * true. FreemiumSplashButtons wraps them in one AnimatedVisibility and passes each click straight
 * to the caller's callback, so this file holds no state of its own. Both buttons take the same
 * buttonFraction, so they always share one width. Their labels come from the two RowScope lambda
 * properties at the end of the file.
 */
package com.valvanor.play.ui.splash.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

@Composable
fun FreemiumSplashButtons(
    enabled: Boolean,
    buttonFraction: Float,
    onHowItWorksClicked: () -> Unit,
    onGetStartedClicked: () -> Unit,
    onSignInClicked: () -> Unit,
) {
    // The fade lasts 2000 ms and starts after an 1100 ms delay, from alpha 0. It is therefore done
    // 3100 ms after enabled becomes true. While enabled is false and no exit is running, none of
    // the content is composed.
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(tween(2000, 1100, LinearOutSlowInEasing), 0f)
    ) {
        // Because clickable is on the whole full-width Row, a tap on the circle, the label or any
        // blank space to the right fires onHowItWorksClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onHowItWorksClicked.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 2 dp padding comes before clip and border, so the white ring is drawn on a 26 dp
            // circle inside the 30 dp box.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services skip the glyph and read
                // the label Text instead. The start inset is a fixed 6 dp, while the other three
                // sides use spacingTiny. This moves the glyph off the ring's centre unless the two
                // values are equal.
                Icon(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 6.dp,
                            top = PlayTheme.dimens.spacingTiny,
                            end = PlayTheme.dimens.spacingTiny,
                            bottom = PlayTheme.dimens.spacingTiny
                        )
                        .size(14.dp),
                    tint = Color.White,
                )
            }
            // With no weight, the Row measures the Text after the icon box, so fillMaxWidth gives
            // it only the width that is left.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp),
                text = stringResource(R.string.splash_see_how_it_works),
                color = Color.White,
                fontSize = PlayTheme.dimens.textSizeRegular,
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.h3
            )
        }
        // The Row and this Column are both direct children of AnimatedVisibility, which places its
        // children at the same origin instead of stacking them. The button paddings below are what
        // set the vertical layout.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GetStartedButton(
                buttonFraction = buttonFraction,
                onGetStartedClicked = onGetStartedClicked
            )
            SignInButton(buttonFraction = buttonFraction, onSignInClicked = onSignInClicked)
        }
    }

}

/**
 * fillMaxWidth(buttonFraction) sizes the pill to a share of the available width; for example, 0.8
 * of 400 dp gives 320 dp.
 */
@Composable
fun GetStartedButton(buttonFraction: Float, onGetStartedClicked: () -> Unit ={} ) {
    // The padding is applied before the Surface draws the shape and white fill. The 90 dp
    // therefore stays as empty space above the pill, and taps there do not reach
    // onGetStartedClicked. RoundedCornerShape(50) rounds each corner by half the height.
    Button(
        onClick = onGetStartedClicked,
        modifier = Modifier
            .fillMaxWidth(buttonFraction)
            .padding(top = 90.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        contentPadding = PaddingValues(
            top = PlayTheme.dimens.spacingMedium,
            bottom = PlayTheme.dimens.spacingMedium
        ),
        content = getStartedButtonText
    )
}

@Composable
fun SignInButton(buttonFraction: Float,onSignInClicked: () -> Unit={}) {
    // The 20 dp top padding sets the gap below Get Started. The spacingHuge bottom padding keeps
    // space under the last button. Both lie outside the white border.
    OutlinedButton(
        onClick = onSignInClicked,
        modifier = Modifier
            .fillMaxWidth(buttonFraction)
            .padding(
                top = 20.dp,
                bottom = PlayTheme.dimens.spacingHuge
            ),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, Color.White),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(
            top = PlayTheme.dimens.spacingMedium,
            bottom = PlayTheme.dimens.spacingMedium
        ),
        content = signInButtonText
    )
}

/**
 * The getter builds a new label lambda on each read. It is typed RowScope because Button lays out
 * its content in a Row.
 */
internal val getStartedButtonText: @Composable RowScope.() -> Unit
  get() = {
    Text(
      text = stringResource(R.string.splash_get_started_button),
      color = Color.Black,
      fontSize = 18.sp,
      style = MaterialTheme.typography.h3,
    )
  }

internal val signInButtonText: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.sign_in_button_text),
            color = Color.White,
            fontSize = 18.sp,
            style = MaterialTheme.typography.h3,
        )
    }
