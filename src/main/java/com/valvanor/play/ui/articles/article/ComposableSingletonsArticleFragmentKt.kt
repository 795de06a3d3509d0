package com.valvanor.play.ui.articles.article

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Declared as a field, so each read returns the same lambda instance until reassigned.
 */
internal object `ComposableSingletons$ArticleFragmentKt` {
    // Back arrow icon used by the article screen's navigation button
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
