/*
 * Holds five string fields for one lesson entry, each defaulting to empty, so it can be built
 * without arguments.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab

data class RelatedLesson(
    val id: String = "",
    val thumbnail: String = "",
    val title: String = "",
    val subtitle: String = "",
    val duration: String = "",
)
