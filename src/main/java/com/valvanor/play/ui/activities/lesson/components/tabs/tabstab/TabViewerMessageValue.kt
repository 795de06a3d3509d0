/*
 * Each of the three constants carries a fixed string value: its own name in PascalCase.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

enum class TabViewerMessageValue(val value: String) {
    LESSON_HEIGHT("LessonHeight"),
    LESSON_READY("LessonReady"),
    FULL_SCREEN_TOGGLE("FullScreenToggle")
}
