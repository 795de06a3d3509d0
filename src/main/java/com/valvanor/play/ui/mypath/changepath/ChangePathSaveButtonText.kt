/*
 * Renders the save button label inside the button's row scope, using black when saving is enabled
 * and the neutral color otherwise.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.neutral
import com.valvanor.play.ui.theme.roboto

class ChangePathSaveButtonText(
    private val enableSave: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.button_text_save),
            color = if (enableSave) black else neutral,
            fontFamily = roboto,
            style = PlayTheme.typography.body1
        )
    }
}
