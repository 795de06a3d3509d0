package com.valvanor.play.ui.articles

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** Back navigation icon. */
internal val articlesBackIcon: (@Composable() () -> Unit) = { Icon(Icons.Filled.ArrowBack,
        contentDescription = "Back"
        )  }
