/*
 * Holds one composable lambda that draws the filled Close icon with the content description
 * "Close"; as a val in an object, every caller shares the same lambda instance.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:max-word-wrap", "ktlint:standard:argument-list-wrapping")
internal object `ComposableSingletons$SkillsFilterOptionsFragmentKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
        )
    }
}
