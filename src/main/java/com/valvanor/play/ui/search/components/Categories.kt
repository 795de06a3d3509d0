/*
 * Declares four fixed categories; declaration order sets each entry's ordinal.
 */
package com.valvanor.play.ui.search.components

enum class Categories {
    SONGS, SKILLS, RIFFS, COLLECTIONS
}
