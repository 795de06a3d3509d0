// Stands in for InstantSearch 3's Compose SearchBoxState (com.algolia.instantsearch.compose.searchbox): the text of
// a search box as Compose state. setText stores the text and reports it to the connected search box connector,
// as a submitted query when isSubmit is set.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SearchBoxState {
    var query: String by mutableStateOf("")
        private set

    internal var onQueryChanged: ((String?) -> Unit)? = null
    internal var onQuerySubmitted: ((String?) -> Unit)? = null

    fun setText(text: String?, isSubmit: Boolean = false) {
        query = text.orEmpty()
        if (isSubmit) onQuerySubmitted?.invoke(text) else onQueryChanged?.invoke(text)
    }
}
