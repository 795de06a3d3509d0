/*
 * Builds a one-line greeting from three parts: a string resource chosen by whether the user is
 * returning, then the title in purple, then a closing resource string. The parts are drawn as a
 * single Text in the theme's rail-title size.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.purple

@Composable
fun WelcomeText(
    modifier: Modifier = Modifier,
    isReturningUser: Boolean,
    title: String
) = Text(
    text = buildAnnotatedString {
        append(stringResource(if (isReturningUser) R.string.welcome_back else R.string.welcome_fender_play))
        // Only the title span is coloured, while the surrounding text takes the black colour set
        // on the Text.
        withStyle(SpanStyle(color = purple)) {
            append(title)
        }
        append(stringResource(R.string.dot))
    },
    modifier = modifier,
    color = Color.Black,
    fontSize = PlayTheme.dimens.homeRailTitleTextSize,
    fontWeight = FontWeight.Medium,
    style = MaterialTheme.typography.h5
)

@Preview
@Composable
private fun PreviewWelcomeText() {
    // Renders the returning-user variant with a sample title for the design preview.
    WelcomeText(isReturningUser = true, title = "Alex")
}
