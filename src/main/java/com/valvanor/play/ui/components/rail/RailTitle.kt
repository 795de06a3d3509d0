/*
 * Draws a rail header row with a title that fills the free width and, only when button text is
 * given, a view-all text button at the end. The isLoading flag drives both parts at once. While it
 * is true, each text gets a fixed 20dp height and a loading placeholder, the button is disabled,
 * its label is blanked and its underline is hidden. The button's test tag is built from railType.
 */
package com.valvanor.play.ui.components.rail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.utils.loadingPlaceholder

/**
 * @param modifier: compose modifier
 * @param title: title of the rail
 * @param viewAllBtnText: text to be displayed in the view all button. If the param is null,
 * view all button will not be displayed.
 * @param onViewAllBtnClick: click listener for the view all button. Null by default.
 */
@Composable
fun RailTitle(
    modifier: Modifier = Modifier,
    railType: String,
    title: String,
    isLoading: Boolean = true,
    viewAllBtnText: String? = null,
    onViewAllBtnClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all the width the button leaves, which pushes the button
        // to the row's end. The fixed 20dp height while loading gives the placeholder a set box
        // before the real text height is known.
        Text(
            modifier = Modifier
                .padding(horizontal = PlayTheme.dimens.homeListPadding, vertical = 8.dp)
                .weight(1f)
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            text = title,
            style = MaterialTheme.typography.h5,
            fontSize = PlayTheme.dimens.homeRailTitleTextSize,
            fontWeight = FontWeight.Medium,
        )

        if (viewAllBtnText != null) {
            // The click handler may be null, so the safe call turns a tap into a no-op, and taps
            // are blocked while loading because enabled is false. For example, railType "SONGS"
            // gives the tag "SONGS-ViewAll".
            TextButton(
                onClick = { onViewAllBtnClick?.invoke() },
                modifier = Modifier.testTag("${railType}-ViewAll"),
                enabled = !isLoading,
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Black
                ),
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // widthIn(64.dp) sets a minimum width equal to the divider's width, so the
                    // placeholder bar and the underline line up even when the label is short.
                    Text(
                        modifier = Modifier
                            .padding(2.dp)
                            .widthIn(64.dp)
                            .height(if (isLoading) 20.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = if (isLoading) "" else viewAllBtnText,
                        style = MaterialTheme.typography.button,
                    )
                    // The underline is drawn only once loading ends, so the placeholder shows
                    // alone.
                    if (!isLoading) {
                        Divider(
                            modifier = Modifier.width(64.dp),
                            thickness = 2.dp,
                            color = underlineColor
                        )
                    }
                }
            }
        }
    }
}
