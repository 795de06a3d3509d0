/*
 * Builds the home screen's top bar as a thin wrapper over TopAppBarLayout. It converts the bar
 * height from dp to pixels, pads the bar by the window insets, and places the caller's actions in
 * an end-aligned row. Content colors, title style and arrangement are fixed values rather than
 * parameters.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.common.TopAppBarLayout
import com.valvanor.play.utils.WindowSize

/**
 * The size parameter controls the horizontal padding around the actions and is also passed to the
 * layout as windowSize.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(
    size: WindowSize = WindowSize.COMPACT,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    height: Dp = 152.dp
) {
    // The conversion uses the current density, so 152.dp at density 2.0 gives 304f pixels.
    val heightPx = with(LocalDensity.current) { height.toPx() }
    // The title is passed with titleAlpha 0f and hideTitleSemantics true, so title content alone
    // does not show a visible heading.
    TopAppBarLayout(
        title = title,
        modifier = modifier.windowInsetsPadding(windowInsets), // Apply insets padding
        navigationIcon = navigationIcon,
        actions = {
            Row(
                modifier = Modifier.padding(
                    horizontal = if (size == WindowSize.COMPACT)  0.dp else 16.dp
                ), horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the Row, actions stay at the end and are centered vertically. Padding is 0.dp
                // on each side for COMPACT and 16.dp for any other size.
                actions()
            }
        },
        windowSize = size,
        heightPx = heightPx,
        navigationIconContentColor = Color.Black,
        titleContentColor = Color.Black,
        actionIconContentColor = Color.Black,
        titleTextStyle = TextStyle.Default,
        titleAlpha = 0f,
        titleVerticalArrangement = Arrangement.Center,
        titleHorizontalArrangement = Arrangement.Start,
        titleBottomPadding = 0,
        hideTitleSemantics = true
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showSystemUi = true, name = "HomeTopBar")
@Composable
private fun PreviewHomeTopBar() {
    // The preview uses the defaults (COMPACT, 152.dp) with an empty title.
    HomeTopBar(title = {})
}
