/*
 * Chooses which lesson tab body to draw from the selected tab, passing each tab only the part of
 * the loaded lesson state and the callbacks it needs. It keeps no state of its own: the caller
 * owns the selection and handles every event.
 */
package com.valvanor.play.ui.activities.lesson.components

import androidx.compose.runtime.Composable
import com.valvanor.play.ui.activities.lesson.components.tabs.InfoTab
import com.valvanor.play.ui.activities.lesson.components.tabs.chordstab.ChordsTab
import com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab.RelatedTab
import com.valvanor.play.ui.activities.lesson.components.tabs.tabstab.TabsTab
import com.valvanor.play.ui.activities.lesson.components.tabs.tonetab.ToneTab
import com.valvanor.play.ui.activities.lesson.components.tabs.toolstab.ToolsTab
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.activities.lesson.domain.LessonTab

@Composable
fun LessonTabView(
    selectedTab: LessonTab,
    state: LessonState.Success,
    onRelatedLessonClick: (String) -> Unit,
    onLearnMoreAboutTuneClick: () -> Unit,
    attemptToOpenTone: (String) -> Unit,
    onLearnMoreAboutPresetClick: () -> Unit,
    onSeeAllAmpsClick: () -> Unit,
    onFullScreenTabToggle: (
        Boolean, String, String
    ) -> Unit,
) {
    // Each branch emits exactly one composable, so changing selectedTab swaps the whole body on
    // recomposition; any LessonTab value not listed, such as an info tab, falls to InfoTab.
    when (selectedTab) {
        LessonTab.CHORDS -> ChordsTab(chords = state.chords)
        // The full-screen toggle is forwarded unchanged, so its Boolean and two String arguments
        // mean whatever TabsTab passes.
        LessonTab.TABS -> TabsTab(
            lessonTitle = state.title,
            tabFile = state.tabFile,
            onFullScreenTabToggle = onFullScreenTabToggle
        )

        // Unlike the other tabs, ToneTab receives the whole success state rather than a slice.
        LessonTab.TONE -> ToneTab(
            state = state,
            attemptToOpenTone = attemptToOpenTone,
            onLearnMoreAboutPresetClick = onLearnMoreAboutPresetClick,
            onSeeAllAmpsClick = onSeeAllAmpsClick,
        )

        LessonTab.RELATED -> RelatedTab(
            list = state.relatedLessons,
            onItemClick = onRelatedLessonClick
        )

        // The tune callback reaches ToolsTab under its generic learn-more name.
        LessonTab.TOOLS -> ToolsTab(onLearnMoreClick = onLearnMoreAboutTuneClick)
        else -> InfoTab(state = state)
    }

}
