/*
 * Optional event name carried as a tab viewer message's detail.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

data class TabViewerMessageDetail(
    val eventName: String?,
)
