/*
 * Draws the filled Material back-arrow icon, with "Back" as its content description for
 * accessibility services.
 */
package com.valvanor.play.ui.more.account

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun MyAccountBackIcon() {
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
}
