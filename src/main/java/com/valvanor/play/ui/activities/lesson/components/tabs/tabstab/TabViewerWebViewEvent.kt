/*
 * Tab viewer event kinds, each tied to a fixed string name.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

enum class TabViewerWebViewEvent(val eventName: String) {
    LESSON_HEIGHT("LessonHeight"),
    LESSON_READY("LessonReady"),
    FULL_SCREEN_TOGGLE("FullScreenToggle"),
}
