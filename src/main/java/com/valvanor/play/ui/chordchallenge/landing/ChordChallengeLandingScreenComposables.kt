/*
 * Supplies the content for a row-scoped slot: the localized need-help label, in 16sp normal-weight
 * Roboto.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.roboto

/**
 * Typed as a RowScope extension so it can be passed straight in as a Material button's content;
 * the label is read from resources on each composition.
 */
internal val needHelpButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.need_help),
        fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = roboto,
    )
}
