package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

/**
 * The check icon, filled once completed, after the "mark complete" label when includeText is set.
 * Black on light cards, white on dark ones.
 */
@Composable
fun MarkAsCompleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    completed: Boolean = false,
    lightTheme: Boolean = true,
    includeText: Boolean = true,
) {
    val color = if (lightTheme) Color.Black else Color.White
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = color)
    ) {
        if (includeText) {
            Text(
                text = stringResource(R.string.course_mark_complete),
                style = PlayTheme.typography.button
            )
            Spacer(Modifier.width(8.dp))
        }
        Icon(
            painter = painterResource(if (completed) R.drawable.ic_check_fill else R.drawable.ic_check),
            contentDescription = if (includeText) null else stringResource(R.string.course_mark_complete),
            tint = color
        )
    }
}

/**
 * White ripples, for buttons drawn on a card's dark artwork.
 */
@OptIn(ExperimentalMaterialApi::class)
val RippleCustomTheme = RippleConfiguration(color = Color.White)
