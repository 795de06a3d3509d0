package com.valvanor.play.ui.skills

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

/**
 * Search icon tinted black; its content description comes from string resources so screen readers
 * announce it.
 */
val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = stringResource(id = R.string.search_content_desc), tint = Color.Black)
    }
