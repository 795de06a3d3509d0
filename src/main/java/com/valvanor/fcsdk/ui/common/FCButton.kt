/*
 * Renders a pill-shaped action button in Jetpack Compose, taking its colours, label, optional
 * drawable icon and click handler from the caller. The outline is chosen from the background
 * colour together with the origin of a bundle read from a composition local. While showProgress is
 * true, a spinner tinted with the content colour takes the place of the icon and label. When
 * disabled, the button uses theme colours instead of the caller's. Two previews render it with the
 * default colours and with swapped colours.
 */
package com.valvanor.fcsdk.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.theme.buttonOutlineColor
import com.valvanor.fcsdk.ui.theme.disabledButtonColor
import com.valvanor.fcsdk.ui.theme.disabledButtonContentColor
import com.valvanor.fcsdk.ui.theme.futuraPT
import com.valvanor.fcsdk.ui.theme.toneBackground

@Composable
fun FCButton(
    testTag: String = "",
    primary: Color = Color.White,
    contentColor: Color = Color.Black,
    label: String,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    action: () -> Unit = {}
) {
    // Reading the composition local here means the button recomposes with the new origin whenever
    // the provided bundle changes.
    val bundle = LocalFenderConnectBundle.current
    Box(modifier = Modifier) {
        // Material Button lays its content out in a row, so icon, spacer and label sit side by
        // side; the 24 dp corner radius is half the 48 dp height, which gives fully rounded ends.
        Button(
            onClick = action,
            modifier = Modifier
                .fillMaxWidth(contentMaxWidth)
                .height(48.dp)
                .testTag(testTag),
            enabled = enabled,
            elevation = null,
            shape = RoundedCornerShape(24.dp),
            // White buttons are always outlined; tone-background ones only for origin 3
            border = if (primary == Color.White || (primary == toneBackground && bundle.origin == 3)) {
                BorderStroke(1.dp, buttonOutlineColor)
            } else {
                // A null border draws no stroke.
                null
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primary, contentColor = contentColor,
                disabledContentColor = disabledButtonContentColor,
                disabledBackgroundColor = disabledButtonColor
            )
        ) {
            // Showing progress does not disable the button, so only the enabled flag decides
            // whether taps still reach action.
            if (showProgress) {
                // At 24 dp the spinner fits inside the fixed 48 dp height.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = contentColor,
                    strokeWidth = 3.dp
                )
            } else {
                if (icon != null) {
                    // A null contentDescription leaves the icon out of accessibility output, so
                    // the label text alone describes the button.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        tint = contentColor
                    )
                }
                Spacer(Modifier.size(8.dp))
                // One line with an ellipsis keeps a long label from growing the button past its
                // fixed height.
                Text(
                    label,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = futuraPT
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FCButtonPreview() {
    // Here primary keeps its White default, so the first border condition holds and the outline is
    // drawn.
    FCButton(
        label = "Continue with Email",
        icon = R.drawable.ic_email
    )
}

@Preview(showBackground = true)
@Composable
fun FCButtonWhitePreview() {
    // Swaps the defaults to show a black background with a white icon and label.
    FCButton(
        primary = Color.Black,
        contentColor = Color.White,
        label = "Continue with Email",
        icon = R.drawable.ic_email
    )
}
