package com.valvanor.play.utils

import androidx.compose.runtime.Composable

/**
 * The share of the screen width that content takes, as the sign-in library measures it.
 */
@Composable
fun getContentMaxWidth(): Float = com.valvanor.fcsdk.ui.common.getContentMaxWidth()

val contentMaxWidth: Float
    @JvmName("contentMaxWidth") @Composable get() = getContentMaxWidth()
