// Stands in for InstantSearch 3's Compose HitsState (com.algolia.instantsearch.compose.hits): the hits of the last
// search as Compose state, filled by connectHitsView.
package com.algolia.instantsearch.compose.hits

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class HitsState<T> {
    var hits: List<T> by mutableStateOf(emptyList())
        internal set
}
