/*
 * Shares one SearchDetailScreenActions with a composable subtree through a composition local, so
 * ProvideSearchDetailScreenActions must wrap any content that reads it.
 */
package com.valvanor.play.ui.search.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws instead of using a default, and replacing the provided
 * value recomposes the whole provided subtree.
 */
val LocalSearchDetailScreenActions: ProvidableCompositionLocal<SearchDetailScreenActions> = staticCompositionLocalOf {
    error("{NAME} Actions Were not provided, make sure ProvideSearchDetailScreenActions is called")
}

@Composable
fun ProvideSearchDetailScreenActions(
    actions: SearchDetailScreenActions,
    content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSearchDetailScreenActions provides actions,
        content = content)
}
