package com.valvanor.fcsdk.ui.signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvanor.fcsdk.R

/**
 * Content of the sign-in text button.
 */
internal val signInButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.btn_sign_in_with_dot))
}
