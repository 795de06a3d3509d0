package com.valvanor.play.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.valvanor.play.R
import com.valvanor.play.ui.theme.futuraPT

/**
 * Kept as a RowScope lambda value so it can be passed directly as a row content slot, such as a
 * Button's content.
 */
val UpdateAppButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.update_button),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = futuraPT,
        textAlign = TextAlign.Center
    )
}
