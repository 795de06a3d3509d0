package com.valvanor.play.ui.more.reminders

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons of the reminder detail's top bar: the back arrow, drawn through FpIcon.
 */
object FenderPlayIcons {
    val ArrowLeft: ImageVector get() = Icons.Filled.ArrowBack
}

@Composable
fun FpIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier)
}
