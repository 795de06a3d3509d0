/*
 * FavoritesScreen is a composable that emits nothing when called.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.runtime.Composable

@Composable
fun FavoritesScreen() {
}
