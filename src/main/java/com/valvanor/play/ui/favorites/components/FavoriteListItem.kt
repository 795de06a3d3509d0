package com.valvanor.play.ui.favorites.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.valvanor.play.R

/**
 * Kept as a composable lambda because painterResource only works during composition.
 */
internal val heartFilledIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_heart_filled),
        contentDescription = "Heart"
    )
}
