/*
 * Draws one footer section as clickable text with a 16.dp spacer above it. Tapping a "URL"-tagged
 * span opens that annotation's item through the platform URI handler.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.theme.plansBilledAnnuallyTextColor
import com.valvanor.play.utils.contentMaxWidth

@Composable
fun PlansFooterText(
    text: AnnotatedString,
    isInLandscapeMode: Boolean = false
) {
    Spacer(
        modifier = Modifier.height(16.dp)
    )

    // Landscape mode drops the side padding, so the text uses the whole contentMaxWidth fraction.
    // Portrait leaves 32.dp on each side.
    val padding = if (isInLandscapeMode) 0.dp else 32.dp

    // The handler is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable click lambda.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = text,
        modifier = Modifier
            .fillMaxWidth(
                fraction = contentMaxWidth
            )
            .padding(
                start = padding,
                end = padding
            ),
        style = MaterialTheme.typography.body2.plus(
            other = TextStyle(color = plansBilledAnnuallyTextColor)
        ),
        onClick = { offset ->
            text.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // Only the first annotation at the tapped offset is opened. A tap outside every
                // URL span does nothing.
                uriHandler.openUri(it.item)
            }
        }
    )
}
