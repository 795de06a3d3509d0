/*
 * Draws an arrow icon button that calls navigateUp on the NavController. It is drawn only when the
 * back stack holds a previous entry; otherwise the composable emits nothing.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class NavigateUpButton(
    private val navController: NavController,
) : @Composable (
    () -> Unit
) {
    @Composable
    override fun invoke() {
        // Only offer a back button when there is somewhere to go back to
        if (navController.previousBackStackEntry != null) {

            IconButton(
                onClick = {
                    navController.navigateUp()
                },
            ) {
                // Because contentDescription is null, accessibility services get no label for this
                // arrow.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        }
    }
}
