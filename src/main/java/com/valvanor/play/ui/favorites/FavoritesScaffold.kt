/*
 * Lays out the favorites screen as a Scaffold: a top bar with the favorites title, an up button
 * and a filter action, above the fragment's FavoritesView. The filter action and the body both go
 * through the fragment's viewModel, so the two share one state holder.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar

/**
 * Holds the fragment, used for the title string, the view model and the content composable, and
 * the NavController that the up button receives.
 */
internal class FavoritesScaffold(
    private val fragment: FavoritesFragment,
    private val navController: NavController
) {
    /**
     * Must run inside a composition, since it uses stringResource and painterResource; the title
     * alone is read through fragment.getString.
     */
    @Composable
    fun Content() {
        // Scaffold hands paddingValues to the body, and FavoritesView applies them as padding so
        // its content is laid out clear of the top bar.
        Scaffold(
            topBar = {
                FenderPlayTopBar(
                    title = fragment.getString(R.string.more_view_favorites),
                    navigationIcon = { NavigateUpButton(navController)() },
                    actions = {
                        IconButton(
                            onClick = {
                                fragment.viewModel.setFilterPanelState()
                            },
                            modifier = Modifier.testTag(stringResource(R.string.filters_title))
                        ) {
                            // The content description labels the icon for screen readers; tapping
                            // the enclosing button calls setFilterPanelState on the view model.
                            Icon(
                                painter = painterResource(R.drawable.ic_filter_setting),
                                contentDescription = stringResource(R.string.accessibility_go_to_filter)
                            )
                        }
                    }
                )
            }
        ) { paddingValues ->
            fragment.FavoritesView(viewModel = fragment.viewModel, modifier = Modifier.padding(paddingValues))
        }
    }
}
