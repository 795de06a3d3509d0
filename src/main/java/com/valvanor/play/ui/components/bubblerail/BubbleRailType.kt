/*
 * Rail kinds; each constant's name feeds rail titles and item test tags.
 */
package com.valvanor.play.ui.components.bubblerail

enum class BubbleRailType {
    SONGS_BROWSE_GENRE,
    SONGS_FEATURED_ARTISTS,
    SKILLS_BROWSE_LESSONS,
}
