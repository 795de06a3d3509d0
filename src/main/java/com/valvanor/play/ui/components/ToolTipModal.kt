/*
 * Shows a dark tooltip in a Popup offset from its parent layout, with a small arrow shape above a
 * rounded black card. The card shows a nullable PlayTooltip's title, body and an optional action
 * button. It reports its only two actions through the caller's callbacks: closing goes to onClose
 * and the action button goes to onCTAClick. The preview feeds it string resources and callbacks
 * that do nothing.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import com.valvanor.play.R
import com.valvanor.play.data.network.model.PlayTooltip
import com.valvanor.play.ui.theme.Black
import com.valvanor.play.ui.theme.White

/**
 * Renders a tooltip 262dp wide anchored by offset, with edgeAlignment placing the arrow on the
 * chosen side of the card. A null playTooltip still shows the card with empty texts and no action
 * button, and the caller decides whether to keep calling this after onClose fires.
 */
@Composable
fun ToolTipModel(
    offset: IntOffset, playTooltip: PlayTooltip?, edgeAlignment: Alignment.Horizontal = Alignment.End,
    onClose: () -> Unit, onCTAClick: () -> Unit,
) {
    // Dismiss requests from the Popup are routed to onClose, so the close button and any dismissal
    // the Popup reports reach the caller through the same callback.
    Popup(offset = offset, onDismissRequest = { onClose() },
        content = {
            Column(modifier = Modifier.width(262.dp)) {
                // Arrow pointing at the anchor
                Row(
                    modifier = Modifier
                        .align(edgeAlignment)
                        .padding(horizontal = 18.dp)
                        .background(Black, TriangleEdge())
                        .width(12.dp)
                        .height(6.dp)
                ) {

                }
                // The card spans the full 262dp column width under the arrow and carries the 4dp
                // rounded black background behind all the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(Color.Black, RoundedCornerShape(4.dp))
                ) {
                    // Every child sets a bottom padding of 0, so spacing between rows comes only
                    // from top paddings and from the trailing Spacer.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The header row has a start inset of 16dp but an end inset of only 8dp,
                        // leaving the close button nearer the card edge than the text.
                        Row(
                            modifier = Modifier.padding(
                                start = 16.dp, top = 8.dp, end = 8.dp, bottom = 0.dp
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the title take all width the fixed-size close button
                            // leaves, so a long title wraps instead of pushing the button off the
                            // card.
                            Text(
                                text = playTooltip?.title ?: "",
                                modifier = Modifier
                                    .testTag("TOOLTIP_HEADLINE")
                                    .weight(1f),
                                color = White,
                                style = MaterialTheme.typography.body1,
                                fontWeight = FontWeight.Medium
                            )
                            // Closing here calls the same onClose used for Popup dismissal, so
                            // callers handle both cases in one place.
                            IconButton(
                                onClick = { onClose() },
                                modifier = Modifier
                                    .testTag("TOOLTIP_CLOSE_BUTTON")
                                    .width(26.dp)
                                    .height(24.dp)
                            ) {
                                Text(text = "")
                            }
                        }
                        // The body keeps the 16dp start inset of the title, so the two stay
                        // left-aligned.
                        Text(
                            text = playTooltip?.body ?: "",
                            modifier = Modifier
                                .testTag("TOOLTIP_BODY")
                                .fillMaxWidth(1f)
                                .padding(
                                    PaddingValues(
                                        start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp
                                    )
                                ),
                            color = White,
                            style = MaterialTheme.typography.body2
                        )
                        // The safe call makes a null playTooltip yield a null buttonTitle, which
                        // isNullOrEmpty treats like an empty title: both hide the button, and any
                        // other title shows it.
                        if (!playTooltip?.buttonTitle.isNullOrEmpty()) {
                            // height(44.dp) comes before padding in the modifier chain, so the
                            // 16dp top gap is counted inside the 44dp rather than added to it.
                            Button(
                                onClick = { onCTAClick() },
                                modifier = Modifier
                                    .testTag("TOOLTIP_ACTION_BUTTON")
                                    .height(44.dp)
                                    .align(Alignment.End)
                                    .padding(
                                        start = 0.dp,
                                        top = 16.dp,
                                        end = 16.dp,
                                        bottom = 0.dp
                                    ),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(backgroundColor = White),
                                contentPadding = PaddingValues(
                                    start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp
                                )
                            ) {
                                Text(
                                    text = playTooltip?.buttonTitle ?: "",
                                    color = Color.Unspecified,
                                    style = MaterialTheme.typography.button,
                                    fontWeight = FontWeight.W900,
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // Adds the card's only bottom space, so the last visible row, the body or
                        // the button, sits 16dp above the card edge.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun ToolTipModelPreview() {
    // Resolves its texts from string resources, so it renders only where a Compose resource
    // context exists, such as the preview tooling.
    ToolTipModel(
        offset = IntOffset(650, 15), playTooltip = PlayTooltip(
            null, stringResource(
                id = R.string.your_streak_count
            ), stringResource(id = R.string.streak_body_description), stringResource(
                id = R.string.learn_more
            )
        ), onClose = {}, onCTAClick = {})
}
