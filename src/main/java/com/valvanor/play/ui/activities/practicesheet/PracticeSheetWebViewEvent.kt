/*
 * Pairs each practice sheet web view event with its string name.
 */
package com.valvanor.play.ui.activities.practicesheet

enum class PracticeSheetWebViewEvent(val eventName: String) {
    LESSON_HEIGHT("LessonHeight"),
    LESSON_READY("LessonReady"),
    ANALYTICS_EVENT("AnalyticsEvent"),
    PRACTICE_COMPLETED("PracticeCompleted"),
    /**
     * Its string name, PracticeProgressMilestone, differs from the constant's name.
     */
    PRACTICE_PROGRESS_COMPLETED("PracticeProgressMilestone")
}
