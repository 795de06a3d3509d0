package com.valvanor.play.ui.home.components

/**
 * UI state for HomeHeader component.
 *
 * Contains all data needed to display the home header including
 * title, streak information, and welcome label.
 *
 * @param title The main header title text
 * @param streakCount The streak text
 * @param showWelcomeLabel Whether to show the welcome label
 */
data class HomeHeaderUiState(
    val title: String = "",
    val streakCount: String = "",
    val showWelcomeLabel: Boolean = true
)
