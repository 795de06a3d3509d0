/*
 * Lists the rail kinds as enum constants, grouped by screen prefix such as HOME, SONGS, SKILLS and
 * COLLECTIONS, plus two standalone entries.
 */
package com.valvanor.play.ui.components.rail

enum class RailType {
    HOME_FEATURED_ON_PLAY,
    HOME_SHOP,
    HOME_SONGS,
    HOME_COLLECTIONS,
    HOME_RIFFS,
    HOME_ARTICLES,

    SONGS_TRENDING,
    SONGS_JUST_ADDED,
    SONGS_FEATURED,

    SKILLS_CHORDS,
    SKILLS_TECHNIQUES,
    SKILLS_EXERCISES,
    SKILLS_COURSES,

    COLLECTIONS_JUST_ADDED,
    COLLECTIONS_FEATURED,
    COLLECTIONS_ALL,

    ARTICLES,

    CHORD_CHALLENGES;
}
