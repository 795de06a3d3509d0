/*
 * Request body that carries a GraphQL query string for kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GQLRequest(val query: String)
