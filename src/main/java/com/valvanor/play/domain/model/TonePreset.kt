/*
 * Immutable value with an id, name and description, compared by value.
 */
package com.valvanor.play.domain.model

data class TonePreset(
    val id: String,
    val description: String,
    val name: String,
)
