/*
 * Emits an empty Column, so this header draws no content.
 */
package com.valvanor.play.ui.mypath.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun Header() {
    Column {
    }
}
