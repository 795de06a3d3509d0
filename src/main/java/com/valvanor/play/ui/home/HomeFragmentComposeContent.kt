/*
 * Renders the home screen in Compose, tracking notification permission, driving a collapsing top
 * app bar from nested scroll and sizing the icon by collapse state and window size. Scrolling
 * inside the Scaffold reaches topAppBarScrollBehaviour through its nestedScroll modifier, and the
 * resulting collapsedFraction sets the bar's elevation, element color and icon size, which go to
 * HomeTopBarContent. Tooltip offset and open flag are shared between the top bar and
 * HomeScreenContent. When the user is not logged in, only the height-limit side effect runs and no
 * UI is emitted.
 */
package com.valvanor.play.ui.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.rememberWindowSizeClass

class HomeFragmentComposeContent(private val activity: AppCompatActivity, 
                                 private val fragment: HomeFragment) {
    
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val context = LocalContext.current
        val windowSize = rememberWindowSizeClass(activity)
        
        // Notification permission logic
        val hasNotificationPermission = remember {
            // Below Android 13 there is no runtime notification permission, so it counts as
            // granted; remember keeps the first check, and later changes come only from the
            // launcher callback.
            mutableStateOf(
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    androidx.core.content.ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                } else {
                    true
                }
            )
        }
        
        // Stores the user's answer so the state follows a grant or denial without checking the
        // permission again.
        val permissionRequestLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> hasNotificationPermission.value = isGranted }
        
        // TopAppBar scroll behavior
        val topBarState = rememberTopAppBarState()
        val topAppBarScrollBehaviour =
            TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                state = topBarState
            )
        // Uses the same 0.5 threshold as isTopAppBarCollapsed, so elevation appears once the
        // bar is more than half collapsed.
        val topAppBarElevation =
            when {
                topAppBarScrollBehaviour.state.collapsedFraction > 0.5 -> 1.dp
                else -> 0.dp
            }
        // derivedStateOf makes readers recompose only when the boolean flips, not on every change
        // of collapsedFraction while scrolling.
        val isTopAppBarCollapsed =
            remember {
                derivedStateOf { topAppBarScrollBehaviour.state.collapsedFraction > 0.5 }
            }
        
        // Elements turn transparent once the bar is more than half collapsed.
        val topAppBarElementColor =
            if (isTopAppBarCollapsed.value) Color.Transparent else Color.Black
        
        val isMobile = windowSize == WindowSize.COMPACT
        // Targets are 64dp collapsed on compact windows, 88dp collapsed on larger ones, 96dp
        // expanded on compact and 136dp expanded otherwise; the size animates whenever the target
        // changes.
        val iconAnimation = animateDpAsState(
            targetValue =
                when {
                    isTopAppBarCollapsed.value && isMobile -> 64.dp
                    isTopAppBarCollapsed.value && !isMobile -> 88.dp
                    !isTopAppBarCollapsed.value && isMobile -> 96.dp
                    else -> 136.dp
                }, label = ""
        )
        
        // Converted to pixels below with the current density; at density 2.0, 64dp becomes 128px
        // and 152dp becomes 304px.
        val maxTopAppBarHeight = 152.dp
        val minTopAppBarHeight = 64.dp
        
        val density = LocalDensity.current
        
        val minTopAppBarHeightPx = density.run { minTopAppBarHeight.toPx() }
        val maxTopAppBarHeightPx = density.run { maxTopAppBarHeight.toPx() }
        
        // SideEffect runs after every successful recomposition, so the pixel limits are passed
        // again whenever density changes; each value goes in a new FloatRef box.
        SideEffect(
            PinnedHeightLimitUpdate(
                topAppBarScrollBehaviour,
                Ref.FloatRef().apply { element = minTopAppBarHeightPx },
                Ref.FloatRef().apply { element = maxTopAppBarHeightPx }
            )
        )
        
        // Everything below, including the permission prompt and bootcamp modal, is composed only
        // for a logged-in user.
        if (fragment.viewModel.uiState.isLoggedIn) {
            // The launcher is passed in so the permission result lands in
            // hasNotificationPermission.
            SideEffect(NotificationPermissionRequest(permissionRequestLauncher))
            
            if (!fragment.viewModel.uiState.hasSeenBootcampModal &&
                fragment.viewModel.uiState.isInBootcamp &&
                fragment.viewModel.uiState.hasCompletedOnboarding &&
                !fragment.viewModel.uiState.isEndToEndEnabled
            ) {
                // Keyed on Unit, so the action starts once while this branch stays composed; if
                // any condition turns false and later true again, it starts anew.
                LaunchedEffect(Unit, BootcampModalAction(fragment))
            }
            
            // Tooltip related state
            val tooltipOffsetState = remember { mutableStateOf(IntOffset(0, 0)) }
            val openTooltip = remember { mutableStateOf(false) }
            val localDensity = LocalDensity.current
            // Converts a fixed 238dp to pixels for the top bar, e.g. 714px at density 3.0.
            val diffBetweenTooltipAnchorAndPopupPosition =
                with(localDensity) {
                    238.dp.toPx()
                }
            
            PlayTheme {
                // The nestedScroll modifier is how content scrolling changes collapsedFraction;
                // without it the bar would stay expanded.
                Scaffold(
                    modifier =
                        Modifier.nestedScroll(topAppBarScrollBehaviour.nestedScrollConnection),
                    topBar = {
                        HomeTopBarContent(
                            topAppBarElevation,
                            topAppBarElementColor,
                            windowSize,
                            iconAnimation,
                            isMobile,
                            topAppBarScrollBehaviour,
                            isTopAppBarCollapsed,
                            fragment,
                            tooltipOffsetState,
                            diffBetweenTooltipAnchorAndPopupPosition,
                            openTooltip
                        )
                    },
                    content = { paddingValues ->
                        HomeScreenContent(fragment, openTooltip, tooltipOffsetState)(paddingValues)
                    }
                )
            }
        }
    }
}
