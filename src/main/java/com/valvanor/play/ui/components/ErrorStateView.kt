/*
 * Draws a full-width white column with an error message centred above a black, rounded retry
 * button, plus a preview that fills it from string resources. The caller passes the message and
 * label as plain strings and gets taps back through onRetry. The view holds no state of its own.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.white

/**
 * onRetry defaults to a no-op, so the button is always drawn but does nothing unless a callback is
 * supplied.
 */
@Composable
fun ErrorStateView(
    modifier: Modifier = Modifier,
    errorMessage: String,
    buttonText: String,
    onRetry: () -> Unit = {},
) {
    // The caller's modifier comes first, so a size limit it sets, like the preview's minimum
    // height, still applies while the width is forced to fill. Vertical centring only shows when
    // the column has spare height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = errorMessage,
            fontSize = PlayTheme.dimens.homeRailHeadingTextSize,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1,
        )

        // The 120dp minimum width keeps a short label from giving a narrow button. The vertical
        // padding adds space above and below the button.
        Button(
            modifier = Modifier
                .widthIn(min = 120.dp)
                .padding(vertical = 13.dp),
            elevation = null,
            shape = RoundedCornerShape(20.dp),
            contentPadding = PaddingValues(),
            onClick = onRetry,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = black,
                contentColor = white,
            )
        ) {
            // Unlike the message, whose size comes from the theme dimens, the label uses a fixed
            // 15sp.
            Text(
                text = buttonText,
                modifier = Modifier,
                fontSize = 15.sp,
            )
        }
    }
}

@Preview
@Composable
fun ErrorStatePreview() {
    // The 200dp minimum height gives the centred content room, so the layout shows in the preview.
    ErrorStateView(
        modifier = Modifier.sizeIn(minHeight = 200.dp),
        errorMessage = stringResource(id = R.string.collections_error_message),
        buttonText = stringResource(id = R.string.retry),
        onRetry = {},
    )
}
