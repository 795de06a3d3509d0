/*
 * Generic wrapper that decodes a GraphQL response's data field into type T.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GQLResponse<T>(val data: T)
