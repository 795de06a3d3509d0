/*
 * Artist summary whose fields all default to empty strings, allowing Artist() with no arguments.
 */
package com.valvanor.play.domain.model

data class Artist(
    val image: String = "",
    val id: String = "",
    val name: String = "",
    val slug: String = ""
)
