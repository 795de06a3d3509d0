/*
 * Builds the app's "More" screen as a Compose view hosted in a Fragment. When the view is created,
 * it asks the reminders view model for the active reminder count, hides the activity's action bar,
 * and renders a scaffold with a custom top bar over a lazy list of rows. Each row either navigates
 * inside the app with findNavController or opens an external URL taken from a string resource. The
 * top bar gets a shadow only while content is scrolled beneath it, and a screen event is logged on
 * every onStart.
 */
package com.valvanor.play.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.RowBasicItem
import com.valvanor.play.ui.components.RowPracticeItem
import com.valvanor.play.ui.components.RowSubTextItem
import com.valvanor.play.ui.more.reminders.RemindersViewModel
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.darkGray
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.openLink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passing Fragment::class and extending the generated Hilt_MoreFragment is the Hilt form that does
 * not depend on the Gradle plugin rewriting the superclass.
 */
@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is created lazily on first access.
     */
    private val viewModel: RemindersViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // This runs on every view creation, including returns from the back stack, and always
        // before the list reads viewModel.activeReminders in the practice row.
        viewModel.getRemindersActiveCount()

        (activity as AppCompatActivity).supportActionBar?.hide()

        // The ComposeView is the fragment's whole root view, so the UI exists only as composition.
        return ComposeView(requireContext()).apply {
            setContent {
                // The pinned behavior never moves the bar; only contentOffset is used here. It
                // turns negative once the list scrolls, so scrolling 40px down gives -40f and a
                // 1.dp shadow.
                val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

                // Show a shadow under the top bar once the content has scrolled beneath it
                val elevation = if (scrollBehavior.state.contentOffset < 0f) {
                    1.dp
                } else {
                    0.dp
                }
                PlayTheme {
                    // The scaffold's nestedScroll modifier feeds the list's scroll deltas into
                    // scrollBehavior. Without it, contentOffset would stay 0 and the shadow would
                    // never appear.
                    Scaffold(
                        topBar = { FenderPlayTopBar(modifier = Modifier.shadow(elevation = elevation), getString(R.string.more)) },
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                    ) {
                        // The content padding reserves the top bar's height, so the first row is
                        // not drawn under the bar.
                        MoreList(Modifier.padding(it))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Logging in onStart rather than onCreateView makes the event fire each time the screen
        // becomes visible again, even when the view is not recreated.
        logScreenEvent()
    }

    private fun logScreenEvent() {
        // The "More List" name is passed twice, once inside the page properties and once directly,
        // so both literals must change together.
        Avo.moreList(
            fcAuthedProperties,
            getPageAndScreenProperties("More List"),
            "More List"
        )
    }

    @Composable
    fun MoreList(modifier: Modifier) {
        val listState = rememberLazyListState()

        // Taking the test tag from a string resource lets UI tests find the list through the same
        // resource id.
        LazyColumn(
            modifier
                .testTag(stringResource(R.string.more_tab_test_tag)),
            state = listState
        ) {
            // The order of these item blocks is the display order. Each block emits exactly one
            // row.
            item {
                val title = getString(R.string.collections)
                RowBasicItem(title, painterResource(id = R.drawable.ic_collections)) {
                    // The collections row navigates to a nested graph id, while the other in-app
                    // rows target single destination ids.
                    findNavController().navigate(
                        R.id.collections_nav_graph
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_chord_challenge)
                RowBasicItem(title, painterResource(id = R.drawable.ic_chord_challenge)) {
                    findNavController().navigate(
                        R.id.ChordChallengesView
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_articles)
                RowBasicItem(title, painterResource(id = R.drawable.ic_articles)) {
                    findNavController().navigate(
                        R.id.articles_list
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_favorites)
                RowBasicItem(title, painterResource(id = R.drawable.ic_heart)) {
                    findNavController().navigate(
                        R.id.FavoritesView
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_my_account)
                RowBasicItem(title, painterResource(id = R.drawable.ic_my_account)) {
                    findNavController().navigate(
                        R.id.MyAccountView
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_practice_reminders)
                // This is the only row that reads view model state; activeReminders supplies the
                // count it shows.
                RowPracticeItem(title, viewModel.activeReminders) {
                    findNavController().navigate(
                        R.id.PracticeRemindersView
                    )
                }
            }
            item {
                val title = getString(R.string.more_view_join_fb_group)
                val subText = getString(R.string.more_view_fb_group_subtext)
                RowSubTextItem(title, subText, painterResource(id = R.drawable.ic_facebook_logo)) {
                    // openLink receives this fragment plus a URL read from resources, so changing
                    // a link needs no code change.
                    openLink(this@MoreFragment, getString(R.string.fender_facebook_group))
                }
            }
            item {
                // This non-clickable label separates the in-app rows above from the external-link
                // rows below.
                Text(
                    text = getString(R.string.more_view_from_fender),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp),
                    color = darkGray
                )
            }
            // Every row from here to the end opens an external link rather than navigating.
            item {
                val title = getString(R.string.more_view_fender_tune)
                val subText = getString(R.string.more_view_fender_tune_subtext)
                RowSubTextItem(title, subText, painterResource(id = R.drawable.ic_fender_tune)) {
                    openLink(this@MoreFragment, getString(R.string.fender_tune_link))
                }
            }
            item {
                val title = getString(R.string.more_view_fender_tone)
                val subText = getString(R.string.more_view_fender_tone_subtext)
                RowSubTextItem(title, subText, painterResource(id = R.drawable.ic_fender_tone)) {
                    openLink(this@MoreFragment, getString(R.string.fender_tone_link))
                }
            }
            item {
                val title = getString(R.string.more_view_fender_web)
                val subText = getString(R.string.more_view_fender_web_subtext)
                RowSubTextItem(title, subText, painterResource(id = R.drawable.ic_fender_web)) {
                    openLink(this@MoreFragment, getString(R.string.fender_web_link))
                }
            }
        }
    }
}
