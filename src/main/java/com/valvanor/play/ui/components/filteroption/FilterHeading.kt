/*
 * Draws a one-line section heading on a white row, with an optional text button at the end. The
 * heading takes whatever width the button leaves, and the button appears only when its label is
 * given.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.futuraPT
import com.valvanor.play.ui.theme.white

/**
 * Passing seeMoreText without seeMoreAction still shows the button, but tapping it does nothing.
 * Passing only seeMoreAction shows no button.
 */
@Composable
fun FilterHeading(
    modifier: Modifier = Modifier,
    heading: String,
    seeMoreText: String? = null,
    seeMoreAction: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .background(color = white)
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the heading fill only the space left after the button is measured, so a
        // long heading ends in an ellipsis instead of pushing the button off the row.
        Text(
            text = heading,
            modifier = Modifier.fillMaxWidth().weight(1f),
            style = PlayTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.W900,
                fontFamily = futuraPT
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (seeMoreText != null) {
            // The test tag joins the heading with "-SeeMore" (for example "Songs-SeeMore" in the
            // preview), so tests can find each section's button. Headings that repeat give
            // repeated tags.
            TextButton(
                onClick = { seeMoreAction?.invoke() },
                modifier = Modifier.testTag("$heading-SeeMore"),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Black
                )
            ) {
                // The 64dp minimum keeps even a short label at least that wide, plus 2dp padding
                // on each side.
                Text(
                    text = seeMoreText, modifier = Modifier
                        .padding(2.dp)
                        .widthIn(min = 64.dp),
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

/**
 * Uses sample text and an empty action so the preview shows the button.
 */
@Preview
@Composable
fun FilterHeadingPreview() {
    FilterHeading(
        heading = "Songs", seeMoreText = "All 6 Songs", seeMoreAction = {}
    )
}
