/*
 * Draws a check-mark icon button whose filled or outlined icon reflects the selected flag, passing
 * clicks to the caller. Its preview draws one version for each Boolean from CompletedProvider.
 */
package com.valvanor.play.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.valvanor.play.R

@Composable
fun CompletedButton(
    selected: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // A filled check when selected, an outline otherwise; the content description stays the same
    // in both states.
    val icon =
        if (selected) {
            R.drawable.ic_check_fill
        } else {
            R.drawable.ic_check
        }

    IconButton(onClick = { onClick() }) {
        // Unspecified tint keeps the drawable's own colours. The modifier applies to the icon, not
        // the clickable button.
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(R.string.course_mark_complete),
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
}

@Preview(showSystemUi = true, device = "id:pixel_6")
@Composable
fun PreviewCompletedButton(
    @PreviewParameter(CompletedProvider::class) selected: Boolean
) {
    CompletedButton(selected = selected)
}
