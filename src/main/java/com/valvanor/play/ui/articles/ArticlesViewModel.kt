/*
 * Loads articles from the repository one page at a time and exposes them as Compose state for a
 * rail. Every repository call goes through fetchArticles: init starts the first page, and
 * onLoadMore, onRefresh and onRetry update uiState before calling it. The offset, totalItem and
 * the accumulated articles list are shared across those calls, and articleJob lets onLoadMore and
 * onRefresh skip starting a fetch while one is still running.
 */
package com.valvanor.play.ui.articles

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ArticleAPI
import com.valvanor.play.data.repository.ArticleRepository
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.home.toRailItemUiModel
import com.valvanor.play.utils.State
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Page size used to advance the articles offset. */
private const val LIMIT = 10

@HiltViewModel
class ArticlesViewModel @Inject constructor(private val articleRepository: ArticleRepository) :
    ViewModel() {

    /**
     * Holds the most recent fetch, so callers can tell whether a request is still in progress.
     */
    private var articleJob: Job? = null
    var uiState by mutableStateOf(ArticleScreenUiState())
    private var articles = mutableListOf<ArticleAPI>()
    private var offset = 0
    /**
     * Holds the total reported by the last successful response, and stays 0 until one arrives.
     */
    private var totalItem = 0

    init {
        fetchArticles()
    }

    fun logScreenEvent() {
        Avo.articlesList(
            fcAuthedProperties = fcAuthedProperties,
            pageAndScreenProperties = getPageAndScreenProperties(pageName = "Articles List"),
            customDestinationPageName_ = "Articles List"
        )
    }

    /**
     * Searches only the articles loaded so far, so it returns null for an id on a page that has
     * not been fetched.
     */
    fun getArticleById(id: String) = articles.find { it.id == id }

    private fun fetchArticles() {
        articleJob = viewModelScope.launch {
            val response = articleRepository.getArticles(offset)
            // The error state is shown only when nothing has loaded yet; a failed later page
            // leaves the existing items in place.
            if (response == null && articles.isEmpty()) {
                uiState = uiState.copy(
                    articlesRailUiState = RailUiState(
                        State.ERROR
                    )
                )
            } else {
                val result = response?.data?.attributes?.articles
                if (response != null && !result.isNullOrEmpty()) {
                    val totalOffSet = offset + LIMIT
                    // The check uses totalItem from the previous response, so the first page
                    // always moves offset to 10. With offset 20 and totalItem 25, totalOffSet is
                    // 30, which is within 1 until 30, so offset becomes 25.
                    offset = if (totalItem in 1 until totalOffSet) {
                        totalOffSet - (totalOffSet - totalItem)
                    } else {
                        totalOffSet
                    }
                    articles.addAll(result)
                    totalItem = response.data?.attributes?.total ?: 0
                    val railItemsUiModel =
                        articles.map { it.toRailItemUiModel(RailType.ARTICLES) }
                    uiState = uiState.copy(
                        articlesRailUiState = RailUiState(
                            items = railItemsUiModel,
                            state = State.SUCCESS
                        )
                    )
                }
            }
            // Runs on every outcome, including failure, so the refresh indicator always clears.
            uiState = uiState.copy(isOnRefresh = false)
        }
    }

    fun onLoadMore() {
        // A load starts only when no fetch is running and fewer articles are held than the server
        // total.
        if (articleJob?.isActive != true && articles.size < totalItem) {
            uiState = uiState.copy(
                articlesRailUiState = uiState.articlesRailUiState.copy(state = State.LOAD_MORE)
            )
            fetchArticles()
        }
    }

    fun onRefresh() {
        if (!uiState.isOnRefresh) {
            if (articleJob?.isActive != true) {
                articles.clear()
                offset = 0
                uiState = uiState.copy(
                    isOnRefresh = true,
                    articlesRailUiState = RailUiState()
                )
                fetchArticles()
            }
        }
    }

    /**
     * Unlike onRefresh, this keeps offset and the loaded articles and does not check for a running
     * fetch.
     */
    fun onRetry() {
        uiState = uiState.copy(
            isOnRefresh = true,
            articlesRailUiState = RailUiState()
        )
        fetchArticles()
    }

}
