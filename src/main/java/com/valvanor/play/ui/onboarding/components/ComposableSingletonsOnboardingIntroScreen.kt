/*
 * Supplies three composable text slots for the onboarding intro: a title and a description that
 * take an AnimatedVisibilityScope receiver, and a button label that takes a RowScope receiver.
 * Each reads its text from string resources when it composes, so the shown text follows the
 * current locale. The fields are vars, so assigning one changes what later compositions draw.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valvanor.play.R

// Shared composable content used by the onboarding intro screen.
object `ComposableSingletons$OnboardingIntroScreenKt` {

    /**
     * The explicit 44.sp size and line height override the size and line height of the h1 style,
     * so line spacing equals the text size.
     */
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.onboarding_intro_title),
            fontSize = 44.sp,
            style = MaterialTheme.typography.h1,
            lineHeight = 44.sp,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }

    /**
     * With no fillMaxWidth, the centering applies only within the text's own width.
     */
    internal var `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_intro_description),
            color = Color.White,
            fontSize = 20.sp,
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The black 18.sp text takes precedence over the color and size of the h3 style.
     */
    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_intro_button),
            color = Color.Black,
            fontSize = 18.sp,
            style = MaterialTheme.typography.h3
        )
    }
}
