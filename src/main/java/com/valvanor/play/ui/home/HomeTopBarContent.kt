/*
 * Builds the home screen's top app bar in Compose and hands the layout to HomeTopBar. The title
 * row can be dragged vertically, and its drag deltas and drag stop go to callbacks built from the
 * shared scrollBehavior. The title is a short home label while isCollapsed is true and a welcome
 * message otherwise. The streak icon writes its on-screen position into tooltipOffset and sets
 * openTooltip when clicked, so a tooltip drawn elsewhere can read both states. The search button
 * calls the fragment's showSearch.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.StreakIcon
import com.valvanor.play.ui.home.components.HomeTopBar
import com.valvanor.play.ui.home.components.WelcomeText
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.WindowSize

/**
 * The State arguments isCollapsed and topBarHeight are read during composition, so a change to
 * either recomposes the bar. Only tooltipOffset and openTooltip are written from here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBarContent(
    elevation: Dp,
    topAppBarElementColor: Color,
    windowSize: WindowSize,
    topBarHeight: State<Dp>,
    isMobile: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    isCollapsed: State<Boolean>,
    fragment: HomeFragment,
    tooltipOffset: MutableState<IntOffset>,
    tooltipPositionDiff: Float,
    openTooltip: MutableState<Boolean>
) {
    // The shadow comes from the elevation argument and the height from topBarHeight. The container
    // is white and turns transparent once scrolled.
    HomeTopBar(
        size = windowSize,
        modifier = Modifier.shadow(elevation),
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isMobile) 0.dp else 16.dp)
                    .draggable(
                        state = rememberDraggableState(onDelta = ScrollOffsetDelta(scrollBehavior)),
                        orientation = Orientation.Vertical,
                        onDragStopped = AppBarSettler(scrollBehavior)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This single flag picks between the two title forms, so the welcome content is
                // not composed at all while the bar is collapsed.
                if (isCollapsed.value) {
                    // The text is fixed to black. topAppBarElementColor reaches only
                    // titleContentColor.
                    Text(
                        fragment.getString(R.string.home),
                        color = Color.Black,
                        fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                        style = MaterialTheme.typography.h5,
                        fontWeight = FontWeight.Medium
                    )
                } else {
                    // A null isReturningUser is treated as false, so an unknown status is shown
                    // the same way as a new user.
                    WelcomeText(
                        isReturningUser = fragment.viewModel.uiState.isReturningUser ?: false,
                        title = fragment.viewModel.uiState.headerUiState.title
                    )
                }
            }
        },
        actions = {
            StreakIcon(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        val bottomCenter = layoutCoordinates.boundsInRoot().bottomCenter
                        // The offset is recomputed after each placement, so it follows the icon as
                        // the bar moves. Each coordinate is truncated separately. For example, a
                        // bottom center of (200.6, 88.3) with a diff of 40.9 gives x = 200 − 40 =
                        // 160 and y = 88.
                        tooltipOffset.value =
                            IntOffset(
                                bottomCenter.x.toInt() - tooltipPositionDiff.toInt(),
                                bottomCenter.y.toInt()
                            )
                    },
                count = fragment.viewModel.uiState.headerUiState.streakCount,
                onClick = { openTooltip.value = true; fragment.viewModel.streaksTooltipViewed() }
            )
            IconButton(
                onClick = fragment::showSearch,
                modifier = Modifier.testTag(stringResource(id = R.string.search))
            ) {
                // contentDescription is null. Tests find the button through its testTag, which
                // comes from the search string resource.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = white,
            scrolledContainerColor = Color.Transparent,
            titleContentColor = topAppBarElementColor,
        ),
        height = topBarHeight.value
    )
}
