/*
 * Wraps CustomTextField in a Box with a TextButton laid over its top-end corner that toggles
 * masking of the entered text. The toggle state is local, while the text itself stays with the
 * caller through value and onValueChange.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.valvanor.fcsdk.R

@Composable
fun PasswordTextField(
    hintText: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Starts false, so text is masked whenever the field enters composition; remember does not
    // keep it across configuration changes.
    var isShowPassword by remember { mutableStateOf(false) }

    // While hidden, each recomposition builds a new PasswordVisualTransformation.
    val visualTransformation = if (isShowPassword)
        VisualTransformation.None else PasswordVisualTransformation()

    Box {
        // Only visualTransformation comes from local state; the other arguments pass through
        // unchanged.
        CustomTextField(
            hintText = hintText,
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            isError = isError,
            errorMessage = errorMessage,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )

        // Drawn after the field, so it sits above it, and the top padding moves it 20 dp down.
        TextButton(
            onClick = { isShowPassword = !isShowPassword },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp)
        ) {
            // Names what the next tap will do: R.string.btn_hide while the text is shown,
            // R.string.btn_show while it is masked.
            Text(
                text = if (isShowPassword)
                    stringResource(R.string.btn_hide) else stringResource(R.string.btn_show),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
