/*
 * Draws a genre choice as a full-width, pill-shaped, outlined text button, with its fill and text
 * colors set by the selected flag. A preview shows it unselected.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.ui.theme.Black
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.VeryDarkGray
import com.valvanor.play.ui.theme.White

/**
 * Holds no state of its own: the caller decides selected and updates it from onClick, so a tap
 * changes nothing until the caller recomposes this with a new flag.
 */
@Composable
fun PathGenreItem(title: String, selected: Boolean, onClick: () -> Unit) {
    // A 100.dp corner radius is more than half the 50.dp height, so both ends draw fully round.
    // The border and the button share that shape so the outline follows the fill. The Text sets
    // its own color, so an unselected title shows Black, not the VeryDarkGray content color.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(50.dp)
            .border(1.dp, Black, shape = RoundedCornerShape(100.dp)),
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (selected) Black else Color.Transparent,
            contentColor = if (selected) White else VeryDarkGray
        ),
        content = {
            Text(
                text = title,
                color = if (selected) White else Black,
                style = PlayTheme.typography.h6,
                fontSize = 18.sp
            )
        }
    )
}

@Preview(name = "Learning Path Genre Item", showBackground = true)
@Composable
fun PreviewPathGenreItem() {
    // Uses an empty click handler, since the preview only renders the unselected look.
    PathGenreItem(
        title = "Rock",
        selected = false,
        onClick = {}
    )
}
