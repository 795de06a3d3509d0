/*
 * Draws the SDK's full-width, pill-shaped action button and a preview of it. The wrapper fixes the
 * height, corner radius and white content over the given background color. Inside, it shows either
 * a spinner or an optional icon followed by the label.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.fcsdk.ui.theme.FenderRed
import com.valvanor.fcsdk.ui.theme.futuraPT

@Composable
fun Button(
    primary: Color = FenderRed,
    label: String,
    icon: Int? = null,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    action: () -> Unit = {}
) {

    // White content color applies to the label text. Disabled colors come from the Material
    // defaults.
    val colors =  ButtonDefaults.buttonColors(
        backgroundColor = primary,
        contentColor = Color.White
    )

    // A corner radius of 24dp is half the 48dp height, so both ends are fully round.
    androidx.compose.material.Button(
        onClick = action,
        modifier = Modifier
            .fillMaxWidth(contentMaxWidth)
            .height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = colors
    ) {

        // Progress replaces the icon and label but leaves onClick active, so only enabled stops
        // clicks.
        if (showProgress)
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp),
                color = Color.White,
                strokeWidth = 3.dp
            )
        else {
            // The button content lays out as a row, so the icon sits left of the label with an 8dp
            // gap. The null contentDescription marks the icon as decorative. With a null icon, the
            // label stands alone.
            icon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,)
                Spacer(Modifier.size(8.dp)) }
            Text(
                text = label,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = futuraPT
                )
            )
        }
    }
}

/**
 * The preview uses the default red and no icon, so it shows only the label path.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ButtonPreview() {

    val label = "Continue with Email"

    Button(label = label)
}
