/*
 * Holds the screen and action labels used when reporting onboarding picker events, and decodes a
 * JSON array of style entries.
 */
package com.valvanor.play.ui.onboarding

import com.valvanor.play.data.network.model.OnboardingStyles
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

const val STYLE_PICKER_SCREEN = "Onboarding Style Picker"
const val INSTRUMENT_PICKER_SCREEN = "Onboarding Instrument Picker"
const val LEVEL_PICKER_SCREEN = "Onboarding Choose Level"
const val ONBOARDING_EVENT_NAME = "OnboardingQuizzingEvent"
const val STYLE_CLICKED_ACTION = "Style clicked"
const val INSTRUMENT_CLICKED_ACTION = "Instrument clicked"
const val CLOSE_CLICKED = "Close clicked"
const val LEVEL_CLICKED_ACTION = "Level clicked"

/**
 * Unknown keys in the payload are ignored rather than failing the decode, and absent nullable
 * fields decode as null.
 */
fun parseStyles(styles: String): List<OnboardingStyles> {
    val format = Json {
        encodeDefaults = false
        ignoreUnknownKeys = true
        explicitNulls = false
    }
    // Malformed JSON, or a root that is not an array, makes the decode throw.
    return format.decodeFromString<List<OnboardingStyles>>(styles)
}
