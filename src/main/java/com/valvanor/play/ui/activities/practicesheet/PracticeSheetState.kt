/*
 * Immutable practice sheet screen state, starting in LOADING with no activity and the lesson not
 * yet ready.
 */
package com.valvanor.play.ui.activities.practicesheet

import com.valvanor.play.domain.model.PracticeSheetActivity
import com.valvanor.play.ui.common.CommonUIState
import com.valvanor.play.ui.common.NetworkStatus

/**
 * Text fields default to empty strings, while activity and token default to null.
 */
data class PracticeSheetState(
    override val status: NetworkStatus = NetworkStatus.LOADING,
    val activity: PracticeSheetActivity? = null,
    val lessonReady: Boolean = false,
    val token: String? = null,
    val id: String = "",
    val slug: String = "",
    val title: String = "",
    val instrument: String = "",
    val type: String = ""
) : CommonUIState
