/*
 * One chapter entry in a Video's chapters list; time, title and slug have no defaults.
 */
package com.valvanor.play.domain.model

data class VideoChapter(
    val time: Double,
    val title: String,
    val slug: String,
)
