/*
 * Renders a single-line Material search field whose text lives in an Algolia InstantSearch
 * SearchBoxState. Typing and the clear icon each write the new text into the state first and then
 * pass it to the caller's onValueChange. The keyboard's search action sends the current query back
 * through the state with the extra true flag and then calls onClearFocus.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.valvanor.play.R

/**
 * The opt-in is required because the field's colors come from ExposedDropdownMenuDefaults, which
 * Material marks as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBox(
    modifier: Modifier,
    state: SearchBoxState = SearchBoxState(),
    onValueChange: (String) -> Unit = {},
    onClearFocus: () -> Unit = {}
) {

    // Full width comes first and the caller's modifier is chained after it, so the caller adds to
    // full width rather than replacing it.
    val myModifier = Modifier
        .fillMaxWidth()
        .then(modifier)
    // The field has no text state of its own and shows whatever the state's query holds.
    val value = state.query
    TextField(
        value = value,
        onValueChange = {
            state.setText(it)
            onValueChange(it)
        },
        textStyle = MaterialTheme.typography.body1,
        placeholder = {
            Text(text = stringResource(R.string.search_placeholder))
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = stringResource(R.string.search_content_description_clear),
                modifier = Modifier
                    .clickable {
                        // Clearing follows the same order as typing, state first and caller
                        // second, so both end up holding an empty string.
                        state.setText("")
                        onValueChange("")
                    }
                    .padding(horizontal = 12.dp)
                    .height(42.dp)
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            // Submit the current query, then let the caller drop focus
            state.setText(state.query, true)
            onClearFocus()
        }),
        singleLine = true,
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            backgroundColor = Color.White,
            cursorColor = Color.Black,
            focusedLabelColor = Color.Black,
            trailingIconColor = Color.Gray,
            focusedTrailingIconColor = Color.Gray,
            focusedIndicatorColor = Color.Gray
        ),
        modifier = myModifier
    )
}
