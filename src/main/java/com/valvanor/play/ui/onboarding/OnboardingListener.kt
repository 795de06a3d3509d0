/*
 * Lists the callbacks the onboarding flow calls for the intro, dismissal, goal, style, instrument
 * and level choices; the picker callbacks pass screen and action labels with each choice.
 */
package com.valvanor.play.ui.onboarding

interface OnboardingListener {
    fun onIntroContinueClicked()
    fun onDismiss(screen: String, action: String = "Close Clicked")
    fun onGoalSelected(goalKey: String)

    /**
     * The defaults describe rock on electric guitar on the style picker screen, so a caller only
     * has to supply pathId and action.
     */
    fun onStyleSelected(
        screen: String = STYLE_PICKER_SCREEN,
        instrument: String = "electric_guitar",
        title: String = "Rock",
        style: String = "rock",
        pathId: String,
        action: String,
    )

    fun onInstrumentSelected(
        screen: String = INSTRUMENT_PICKER_SCREEN,
        title: String,
        instrument: String,
        action: String,
        style: String?,
    )

    /**
     * The level is passed as a string and defaults to "1".
     */
    fun onLevelSelected(
        screen: String = LEVEL_PICKER_SCREEN,
        instrument: String = "electric_guitar",
        level: String = "1",
        action: String,
        levelText: String,
    )
}
