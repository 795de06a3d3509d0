/*
 * Top-level progress payload holding the current path name and a required map of per-path
 * progress.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PathsProgressAPI(
  @SerialName("current-path") val currentPath: String,
  val paths: Map<String, PathProgressAPI>,
)
