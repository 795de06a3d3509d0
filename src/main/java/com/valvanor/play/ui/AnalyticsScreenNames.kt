package com.valvanor.play.ui

/**
 * Analytics screen names.
 */

// Favorites & More parent views.
const val FAVORITES_VIEW = "Favorites List"
const val FAVORITES_FILTERS = "Favorites List Filter Picker"
const val MORE_VIEW = "More List"

// Onboarding step pickers.
const val ONBOARDING_INSTRUMENT_PICKER = "Onboarding Quiz Instrument"
/**
 * The quoted text is what gets reported, so editing it renames the screen; the constant name can
 * change freely.
 */
const val ONBOARDING_STYLE_PICKER = "Onboarding Quiz Genre"
const val ONBOARDING_LEVEL_PICKER = "Onboarding Quiz Ability"
const val ONBOARDING_GOAL_PICKER = "Onboarding Quiz Goal"

// Change My Path.
const val CHANGE_MY_PATH = "Change My Path"
