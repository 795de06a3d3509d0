/*
 * Holds reusable composable lambdas for the back arrow and filter icons, which can be passed as
 * icon slots.
 */
package com.valvanor.play.ui.search.details

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

internal val backIcon : (@Composable () -> Unit) = {
        Icon(Icons.Filled.ArrowBack, "Back")
    }

/**
 * The filter icon takes its drawable and description from app resources, while the back icon's
 * label is fixed text.
 */
internal val filterIcon : (@Composable () -> Unit) = { Icon(painterResource(R.drawable.filter_list), stringResource(R.string.filters_title)) }
