/*
 * Loads a single article by slug from the repository and exposes it as Compose state for the
 * article screen. getArticle launches a coroutine whose result replaces uiState through copy,
 * while logScreenEvent separately reports the screen view to analytics.
 */
package com.valvanor.play.ui.articles.article

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ArticleSingleAPI
import com.valvanor.play.data.repository.ArticleRepository
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepository
) : ViewModel() {

    // Compose state observed by the UI
    var uiState by mutableStateOf(ArticleUiState())
        private set

    /**
     * Runs in viewModelScope, so clearing the view model cancels it; a null response leaves
     * uiState unchanged.
     */
    fun getArticle(slug: String) {
        viewModelScope.launch {
            val api: ArticleSingleAPI? = articleRepository.getArticle(slug)
            api?.let {
                uiState = uiState.copy(
                    title = api.data.attributes.headline,
                    subTitle = api.data.attributes.subHeadline,
                    imageURL = api.data.attributes.imageURL.replace("//", "https://"),
                    body = api.data.attributes.body.replace("//images.contentful.com/", "https://images.contentful.com/")
                )
            }
        }
    }

    fun logScreenEvent() {
        Avo.articleDetail(
            getFcAuthedProperties(),
            getPageAndScreenProperties("Article Detail"),
            "Article Detail"
        )

    }
}
