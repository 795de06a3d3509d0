/*
 * Draws a tinted close icon at the right edge of a full-width row and runs the given callback when
 * the icon is tapped.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.theme.cancelColor

@Composable
fun CloseSheetButton(onClick: () -> Unit) {
    // Full width with Arrangement.End pushes the icon to the right edge, and the 38dp bottom
    // padding leaves space before any content below.
    Row(
        modifier = Modifier
            .padding(bottom = 38.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size and clickable, so only the 18dp icon responds to taps, not its
        // 32dp margins.
        Image(
            painter = painterResource(R.drawable.close),
            colorFilter = ColorFilter.tint(cancelColor),
            contentDescription = stringResource(R.string.btn_close),
            modifier = Modifier
                .padding(top = 32.dp, end = 32.dp)
                .size(18.dp)
                .clickable {
                    onClick()
                })
    }
}
