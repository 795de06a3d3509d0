/*
 * Shows the lesson's tablature viewer full-screen in a Compose view, with lesson fields read
 * lazily from the fragment arguments. The viewer's fullscreen callback is the way out: once it
 * reports a non-fullscreen state, the fragment pops itself off the navigation back stack.
 * Analytics events bracket the screen: fullscreen and expanded events are sent on each start, and
 * a collapsed event is sent when the view is torn down.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.valvanor.play.data.Avo
import com.valvanor.play.domain.common.getAvoLessonType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

class TabFullscreenFragment : Fragment() {
    /**
     * Each argument is read once on first use; a missing key gives an empty string, while a
     * missing arguments bundle makes requireArguments throw.
     */
    private val lessonId by lazy {
        requireArguments().getString("lessonId") ?: ""
    }
    private val lessonSlug by lazy {
        requireArguments().getString("lessonSlug") ?: ""
    }
    private val lessonType by lazy {
        requireArguments().getString("lessonType") ?: ""
    }
    private val lessonTitle by lazy {
        requireArguments().getString("lessonTitle") ?: ""
    }
    private val tabFile by lazy {
        requireArguments().getString("tabFile") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ComposeView(requireContext()).apply {
        setContent {
            PlayTheme {
                // The viewer always opens in fullscreen mode here, and the callback's last two
                // values are ignored.
                TabsTab(lessonTitle = lessonTitle, tabFile = tabFile, onFullScreenTabToggle = { isFullscreen, _, _ ->
                    // Leaving fullscreen closes this screen
                    if (!isFullscreen) {
                        findNavController().popBackStack()
                    }
                }, isFullScreen = true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again when the fragment returns to the foreground, so these events may
        // be logged more than once per view.
        logScreenEvent()
    }

    private fun logScreenEvent() {
        Avo.tablatureFullscreen(
            fcAuthedProperties = getFcAuthedProperties(),
            pageAndScreenProperties = getPageAndScreenProperties("Tablature Fullscreen"),
            customDestinationPageName_ = "Tablature Fullscreen"
        )
        Avo.tablatureExpanded(
            fcAuthedProperties = getFcAuthedProperties(),
            lessonId = lessonId,
            lessonSlug = lessonSlug,
            lessonType = getLessonType(lessonType).getAvoLessonType(),
            lessonName = lessonTitle,
            appVersion = getAppVersion(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same lesson fields as the expanded event, so the two can be paired.
        Avo.tablatureCollapsed(
            fcAuthedProperties = getFcAuthedProperties(),
            lessonId = lessonId,
            lessonSlug = lessonSlug,
            lessonType = getLessonType(lessonType).getAvoLessonType(),
            lessonName = lessonTitle,
            appVersion = getAppVersion(),
        )
    }
}
