/*
 * The kinds of list row, and ListItemText shows a subheading only for SONG.
 */
package com.valvanor.play.ui.components.list

enum class ListItemType {
    SONG,
    RIFF,
    COLLECTION,
    ARTIST,
    SKILL,
}
