/*
 * Builds a splash screen in Compose: inside the theme it draws a full-size cropped background
 * image, then a row in which weighted spacers on either side position a bottom-aligned column of
 * an optional debug button, logo, title and buttons. One state flag, enabled, starts false and is
 * set true by a launched effect after the first composition. So the title and buttons first
 * compose disabled, then recompose enabled. The preview uses uneven weights and narrower buttons.
 */
package com.valvanor.play.ui.splash

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.splash.components.FreemiumSplashButtons
import com.valvanor.play.ui.splash.components.FreemiumSplashLogo
import com.valvanor.play.ui.splash.components.FreemiumSplashTitle
import com.valvanor.play.ui.theme.PlayTheme

@Composable
fun FreemiumSplashView(
    isDebugBuild: Boolean = false,
    @DrawableRes backgroundImageRes: Int = R.drawable.freemium_splash_background,
    startWeight: Float = 0.1f,
    endWeight: Float = 0.1f,
    buttonFraction: Float = 1f,
    onDevConsoleClicked: () -> Unit,
    onHowItWorksClicked: () -> Unit,
    onGetStartedClicked: () -> Unit,
    onSignInClicked: () -> Unit,
) {
    // remember keeps the flag across recompositions; without it every recomposition would reset it
    // to false.
    var enabled by remember { mutableStateOf(false) }

    // Enable the title and buttons once the view has entered composition
    LaunchedEffect(Unit) {
        // A LaunchedEffect keyed on Unit runs only once while the view stays in composition, so
        // this write causes a single recomposition with enabled true rather than repeating on each
        // recomposition.
        enabled = true
    }

    PlayTheme {
        // With Crop and BottomCenter the image fills the whole area and is trimmed from the top
        // and sides, keeping its bottom edge in view.
        Image(
            painter = painterResource(id = backgroundImageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop,
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The row splits its width by weight: with the defaults 0.1, 3 and 0.1 the column gets
            // 3/3.2, about 94%. The preview's 0.3, 3 and 1.7 give the column 60%, the left gap 6%
            // and the right gap 34%.
            Spacer(Modifier.weight(startWeight))
            // wrapContentSize after fillMaxSize lets the column shrink to its content and sit at
            // the bottom centre of its full-size slot. The padding then insets it by 24dp on each
            // side.
            Column(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxSize()
                    .wrapContentSize(align = Alignment.BottomCenter)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                DebugMenuButton(isDebugBuild, onDevConsoleClicked)
                FreemiumSplashLogo()
                FreemiumSplashTitle(enabled = enabled)
                FreemiumSplashButtons(
                    enabled = enabled,
                    buttonFraction = buttonFraction,
                    onHowItWorksClicked = onHowItWorksClicked,
                    onGetStartedClicked = onGetStartedClicked,
                    onSignInClicked = onSignInClicked
                )
            }
            Spacer(Modifier.weight(endWeight))
        }
    }
}

@Composable
fun DebugMenuButton(isDebugBuild: Boolean, onDevConsoleClicked: () -> Unit) {
    // When the flag is false nothing is emitted, so the logo moves up with no gap left behind.
    if (isDebugBuild) {
        // The content is empty, and a 50 percent corner radius with small padding makes a small
        // red pill. The bottom padding separates it from the logo below.
        Button(
            onClick = onDevConsoleClicked,
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, PlayTheme.dimens.spacingLarge),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Red
            ),
            contentPadding = PaddingValues(PlayTheme.dimens.spacingSmall)
        ) {}
    }
}

@Preview
@Composable
fun FreemiumSplashViewPreview() {
    FreemiumSplashView(
        isDebugBuild = true,
        backgroundImageRes = R.drawable.freemium_splash_tablet,
        startWeight = 0.3f,
        endWeight = 1.7f,
        buttonFraction = 0.75f,
        onDevConsoleClicked = { },
        onHowItWorksClicked = { },
        onGetStartedClicked = { },
        onSignInClicked = { },
    )
}
