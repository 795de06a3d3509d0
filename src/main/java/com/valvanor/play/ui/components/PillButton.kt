/*
 * Wraps a Material Button in a flat, pill-shaped style with label text from the theme's button
 * typography, plus a preview using defaults.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.ui.theme.PlayTheme

@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit = {},
    text: String,
    fontSize: TextUnit = 15.sp,
) {
    // With no elevation, no shadow is drawn. Empty content padding lets the caller's modifier
    // alone set the space around the label. The 20 dp corner radius gives fully round ends on
    // buttons up to 40 dp tall.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(20.dp),
        colors = colors,
        contentPadding = PaddingValues()
    ) {
        // fontSize is applied on top of the theme's button style, so it replaces that style's
        // size.
        Text(
            text = text,
            modifier = Modifier,
            style = PlayTheme.typography.button,
            fontSize = fontSize,
        )
    }
}

@Preview
@Composable
fun PreviewPillButton() {
    PillButton(text = "Button")
}
