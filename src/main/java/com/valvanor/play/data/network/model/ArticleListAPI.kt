package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

/**
 * One page of the article feed: data.attributes holds the page's articles and the feed's total.
 */
@Serializable
data class ArticleListAPI(
    val data: ArticleResultData<ArticleListAttributes>? = null,
)

@Serializable
data class ArticleListAttributes(
    val articles: List<ArticleAPI>? = null,
    val total: Int? = null,
)
