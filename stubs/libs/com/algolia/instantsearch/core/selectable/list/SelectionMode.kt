// Stands in for InstantSearch 3's SelectionMode (com.algolia.instantsearch.core.selectable.list): whether a list
// keeps one selected item (a new selection replaces it) or several.
package com.algolia.instantsearch.core.selectable.list

enum class SelectionMode {
    Single, Multiple
}
