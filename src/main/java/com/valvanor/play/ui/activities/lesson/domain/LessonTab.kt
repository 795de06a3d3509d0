/*
 * Lists the lesson screen tabs, each pairing a title string resource with an icon drawable;
 * visibleTabs decides which of them appear and in what order.
 */
package com.valvanor.play.ui.activities.lesson.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvanor.play.R

enum class LessonTab(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    INFO(R.string.tab_title_info, R.drawable.ic_lesson_info),
    CHORDS(R.string.tab_title_chords, R.drawable.ic_lesson_chords),
    TABS(R.string.tab_title_tabs, R.drawable.ic_lesson_tabs),
    TONE(R.string.tab_title_tone, R.drawable.ic_lesson_tone),
    RELATED(R.string.tab_title_related, R.drawable.ic_lesson_related),
    TOOLS(R.string.tab_title_tools, R.drawable.ic_lesson_tools),
}
