/*
 * Message from the tab viewer: a type name with optional detail.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

data class TabViewerMessage(
    val type: String,
    val detail: TabViewerMessageDetail?,
)
