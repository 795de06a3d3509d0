/*
 * Wraps a single ArticleResultData whose attributes are ArticleNoIdAPI, serialized under the data
 * key.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable data class ArticleSingleAPI(
    val data : ArticleResultData<ArticleNoIdAPI>,
)
