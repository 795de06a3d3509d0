/*
 * Shows an error message centred in the red theme color and limited to contentMaxWidth of the
 * width, the same limit the text fields use.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valvanor.fcsdk.ui.theme.FenderRed

@Composable
fun ErrorView(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(contentMaxWidth),
        style = TextStyle(color = FenderRed, fontSize = 14.sp, textAlign = TextAlign.Center)
    )
}
