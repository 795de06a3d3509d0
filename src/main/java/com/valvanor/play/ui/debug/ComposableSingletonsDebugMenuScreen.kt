/*
 * Holds three fixed row-content lambdas, each drawing one label in the theme's body1 style,
 * created once as top-level values.
 */
package com.valvanor.play.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@JvmField
val songCardLabel: @Composable RowScope.() -> Unit = { Text("Song Card", style = MaterialTheme.typography.body1) }

@JvmField
val altSongLabel: @Composable RowScope.() -> Unit = { Text("Alt Song", style = MaterialTheme.typography.body1) }

@JvmField
val skillCardLabel: @Composable RowScope.() -> Unit = { Text("Skill Card", style = MaterialTheme.typography.body1) }
