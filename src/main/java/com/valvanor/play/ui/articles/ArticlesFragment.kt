/*
 * Shows a paged list of articles in Compose inside a fragment and routes taps to the article
 * detail destination. onCreateView hides the action bar and builds a Scaffold whose content reads
 * uiState from the fragment-scoped ArticlesViewModel and forwards load-more, refresh and retry
 * callbacks to it. A tapped item is looked up by id and, if found, its slug becomes the navigation
 * argument.
 */
package com.valvanor.play.ui.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the paged articles grid (destination articles_list). A tapped article opens articles_detail
 * with its slug.
 */
@AndroidEntryPoint(Fragment::class)
class ArticlesFragment : Hilt_ArticlesFragment() {

    private val viewModel: ArticlesViewModel by viewModels()

    /**
     * Runs on every start, so the screen event is logged each time the fragment becomes visible
     * again, not only once.
     */
    override fun onStart() {
        super.onStart()
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        return ComposeView(requireContext()).apply {
            // Looked up once when the view is built and captured by the back and item-click
            // lambdas.
            val navController = findNavController()
            setContent {
                PlayTheme {
                    // The padding Scaffold reports is passed to the screen so content is not drawn
                    // under the top bar; a tapped item whose id getArticleById cannot resolve
                    // triggers no navigation.
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.articles),
                                navigationIcon = {
                                    IconButton(onClick = { navController.navigateUp() }, content = articlesBackIcon)
                                }
                            )
                        }
                    ) { paddingValues ->
                        ArticleScreen(
                            modifier = Modifier.padding(paddingValues),
                            uiState = viewModel.uiState,
                            onLoadMore = { viewModel.onLoadMore() },
                            onRefresh = { viewModel.onRefresh() },
                            onRetry = { viewModel.onRetry() },
                            onArticlesRailItemClick = { item ->
                                viewModel.getArticleById(item.id)?.let { article ->
                                    navController.navigate(R.id.articles_detail, bundleOf("slug" to article.slug))
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
