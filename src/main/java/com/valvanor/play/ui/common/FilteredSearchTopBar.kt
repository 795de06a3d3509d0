/*
 * Builds a white app bar whose title slot stacks two caller-supplied composables, a title above a
 * subtitle, with optional navigation and actions passed through.
 */
package com.valvanor.play.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun FilteredSearchTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subTitle: @Composable () -> Unit,
    actions: @Composable (RowScope.() -> Unit) = {},
    navigation: @Composable () -> Unit = {}
) {
    // Navigation defaults to an empty lambda rather than null, so TopAppBar still reserves its
    // navigation-icon area even when nothing is drawn there.
    TopAppBar(
        title = {
            Column {
                title()
                subTitle()
            }
        },
        modifier = modifier,
        navigationIcon = navigation,
        actions = actions,
        backgroundColor = Color.White,
        contentColor = Color.Black
    )
}

@Preview
@Composable
private fun PreviewFilteredSearchTopBar() {
    FilteredSearchTopBar(
        title = {},
        subTitle = {}
    )
}
