/*
 * Holds an article's headline, subheadline, image address and body for display.
 */
package com.valvanor.play.ui.articles.article

data class ArticleUiState(
    val title: String = "",
    val subTitle: String = "",
    val imageURL: String = "",
    val body: String = ""
)
