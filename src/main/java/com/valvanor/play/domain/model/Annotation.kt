/*
 * A titled span between startTime and endTime, with an optional caption.
 */
package com.valvanor.play.domain.model

data class Annotation(
    val endTime: Double,
    val startTime: Double,
    val title: String,
    val caption: String?,
)
