package com.valvanor.play.ui.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Compose root of the home screen: the collapsing top bar (welcome text, streak, search) over the
 * rails, as HomeFragmentComposeContent lays them out. The search icon calls back into the fragment
 * (onSearchClick is its showSearch), and the view model is the fragment's.
 */
@Composable
fun HomeView(
    onSearchClick: () -> Unit,
    viewModel: HomeViewModel,
    homeFragment: HomeFragment,
    context: Context
) {
    val content = remember(homeFragment) {
        HomeFragmentComposeContent(homeFragment.requireActivity() as AppCompatActivity, homeFragment)
    }
    content.Content()
}
