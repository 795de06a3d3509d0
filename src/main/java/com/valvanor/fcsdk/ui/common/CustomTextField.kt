/*
 * Wraps an outlined single-line field in a column with an optional error line. The column takes
 * contentMaxWidth of the available width and the field fills the column. While isError is set, the
 * border turns TextFieldErrorColor and errorMessage appears below in the same color. State stays
 * with the caller: the field shows the value passed in, and each edit only reaches onValueChange.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.fcsdk.ui.theme.TextFieldDefaultColor
import com.valvanor.fcsdk.ui.theme.TextFieldErrorColor

/**
 * A single-line field with its hint as label and, when isError, errorMessage below it.
 */
@Composable
fun CustomTextField(
    hintText: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // The caller's modifier is kept, and the width limit is applied after it.
    Column(modifier = modifier.fillMaxWidth(contentMaxWidth)) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(hintText) },
            isError = isError,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                unfocusedBorderColor = TextFieldDefaultColor,
                errorBorderColor = TextFieldErrorColor
            )
        )
        // The message line exists only while isError is set; with isError and an empty message, an
        // empty Text and its padding still take space.
        if (isError) {
            // A 16 dp start padding lines the message up with the text inside the outlined field.
            Text(
                text = errorMessage,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = TextStyle(color = TextFieldErrorColor, fontSize = 12.sp)
            )
        }
    }
}
