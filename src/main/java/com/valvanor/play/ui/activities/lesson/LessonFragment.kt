/*
 * Hosts a lesson screen built with Compose inside a Hilt-injected fragment and turns the screen's
 * callbacks into navigation, intents and window changes. The UI reads the view model's state,
 * next-lesson flow and playback player, and hands user actions back to the view model or to the
 * private helpers here. Navigation helpers build argument bundles and pop the current lesson
 * destination so that moving between lessons replaces it rather than stacking it. Lifecycle
 * overrides keep the screen on while the fragment is visible, stop the playback service when the
 * user goes back, and release any orientation lock on destroy.
 */
package com.valvanor.play.ui.activities.lesson

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.valvanor.play.R
import com.valvanor.play.data.service.PlaybackService
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.isPackageInstalled
import com.valvanor.play.utils.openLink
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LessonFragment : Hilt_LessonFragment() {

    /**
     * Values for the feedback email intent; FEEDBACK_URI is a bare mailto scheme, so the recipient
     * comes only from the EXTRA_EMAIL extra.
     */
    companion object {
        const val FEEDBACK_ACTIVITY_TITLE = "Send Feedback"
        const val FEEDBACK_EMAIL = "feedback@lessons.example"
        const val FEEDBACK_TITLE = "Play Lesson Feedback"
        const val FEEDBACK_URI = "mailto:"
    }

    /**
     * Scoped to this fragment, so its state and player live only as long as this fragment's view
     * model store.
     */
    private val viewModel: LessonViewModel by viewModels()

    /**
     * Held so that the callback from the previous resume can be removed before a new one is added.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        // A new callback is registered on every resume, replacing the previous one. Each one is
        // bound to this fragment's lifecycle, so it only receives back presses while the fragment
        // is at least started.
        backCallback?.remove()
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            // Stops the playback service first, so audio does not keep running after leaving the
            // lesson.
            override fun handleOnBackPressed() {
                val stopServiceIntent = Intent(requireActivity(), PlaybackService::class.java)
                requireActivity().stopService(stopServiceIntent)

                // Disabling this callback before dispatching again lets the dispatcher pass the
                // back press on to the next enabled callback or to the activity, instead of
                // calling this handler in a loop.
                if (isEnabled) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is a ComposeView, so there is no XML layout to inflate.
        return ComposeView(requireContext()).apply {
            setContent {
                val activity = (activity as AppCompatActivity)
                val windowSize = rememberWindowSizeClass(activity = activity)
                val state by viewModel.state.collectAsStateWithLifecycle()
                val nextLesson by viewModel.nextLesson.collectAsStateWithLifecycle()

                PlayTheme {
                    // Nothing is drawn until the view model exposes a player; while it is null,
                    // the theme renders empty content.
                    viewModel.playbackPlayer?.let { player ->
                        LessonScreen(
                            size = windowSize,
                            state = state,
                            activity = nextLesson,
                            onNextLesson = { goNextActivity() },
                            onCloseVideoClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            onFullScreenEnter = { activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE },
                            onFullScreenExit = { activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT },
                            onTabSelected = { viewModel.onTabSelected(it) },
                            onMarkAsCompleteClicked = { viewModel.onMarkAsCompleteClicked() },
                            onAddToFavoritesClicked = { viewModel.onAddToFavoritesClicked() },
                            onSendFeedbackClicked = {
                                val body = viewModel.determineEmailBody()
                                sendToFeedbackEmail(body)
                            },
                            onRelatedLessonClick = { showLesson(it) },
                            onLearnMoreAboutTuneClick = { openLink(this@LessonFragment, getString(R.string.fender_tune_link)) },
                            attemptToOpenTone = { toneMetadata -> attemptToOpenTone(toneMetadata) },
                            onLearnMoreAboutPresetClick = { openLink(this@LessonFragment, getString(R.string.fender_tone_learn_more_url)) },
                            onSeeAllAmpsClick = { openLink(this@LessonFragment, getString(R.string.fender_tone_amp_merchant_url)) },
                            onFullScreenTabToggle = { isFullScreen, title, tabFile ->
                                if (isFullScreen)
                                    showFullscreenTab(title, tabFile)
                            },
                            replay = { viewModel.replay() },
                            player = player
                        )
                    }
                }
            }
        }
    }

    /**
     * Assumes the lesson state is Success; in any other state the casts throw a
     * ClassCastException. Lesson id, slug and type come from that state, while the title and tab
     * file come from the tab that was toggled.
     */
    private fun showFullscreenTab(title: String, tabFile: String) {
        val bundle = Bundle()
        bundle.putString("lessonId", (viewModel.state.value as LessonState.Success).id)
        bundle.putString("lessonSlug", (viewModel.state.value as LessonState.Success).slug)
        bundle.putString("lessonType", (viewModel.state.value as LessonState.Success).type.name)
        bundle.putString("lessonTitle", title)
        bundle.putString("tabFile", tabFile)
        findNavController().navigate(
            R.id.tab_full_screen,
            bundle
        )
    }

    /**
     * Opens a related lesson as a stand-alone lesson and pops the current lesson destination
     * inclusively, so going back skips the lesson that was replaced.
     */
    private fun showLesson(relatedLessonId: String) {
        val args = Bundle()
        args.putString("id", relatedLessonId)
        args.putBoolean("isStandAloneLesson", true)

        this.findNavController().navigate(R.id.lesson_view, args, navOptions {
            popUpTo(R.id.lesson_view) {
                inclusive = true
            }
        })
    }

    /**
     * Reuses this fragment's own arguments bundle, overwriting its keys with the next lesson's
     * values; if arguments is null, navigation happens with null args.
     */
    private fun goNextActivity() {
        val nextLesson = viewModel.nextLesson.value
        val args = this.arguments
        args?.apply {
            putString("id", nextLesson?.id)
            // Null title or slug becomes an empty string, while a null id is stored as null.
            putString("title", nextLesson?.title ?: "")
            putString("slug", nextLesson?.slug ?: "")
            putSerializable("instrument", nextLesson?.instrument)
            putSerializable("type", nextLesson?.lessonType)
            putBoolean("onPath", true)
        }

        // Picks the destination by activity type: practice and feedback have their own screens,
        // and any other type, including a null next lesson, reloads the lesson view. Every branch
        // pops the current lesson destination inclusively.
        when (nextLesson?.activityType) {
            ActivityType.PRACTICE -> this.findNavController().navigate(
                R.id.PracticeSheetView,
                args,
                navOptions {
                    popUpTo(R.id.lesson_view) {
                        inclusive = true
                    }
                }
            )

            ActivityType.FEEDBACK -> this.findNavController().navigate(
                R.id.FeedbackView,
                args,
                navOptions {
                    popUpTo(R.id.lesson_view) {
                        inclusive = true
                    }
                }
            )

            else -> this.findNavController().navigate(
                R.id.lesson_view,
                args,
                navOptions {
                    popUpTo(R.id.lesson_view) {
                        inclusive = true
                    }
                }
            )
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
     */
    private fun sendToFeedbackEmail(emailBody: String) {
        val emailIntent =
            Intent(Intent.ACTION_SENDTO).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_EMAIL))
                putExtra(Intent.EXTRA_SUBJECT, FEEDBACK_TITLE)
                putExtra(Intent.EXTRA_TEXT, emailBody)
                data = Uri.parse(FEEDBACK_URI)
            }
        // A failure to start the chooser is swallowed, so a device with no matching app just
        // ignores the tap.
        kotlin.runCatching {
            startActivity(Intent.createChooser(emailIntent, FEEDBACK_ACTIVITY_TITLE))
        }
    }

    /**
     * Opens Fender Tone (at the preset, if one is given) when it is installed,
     * otherwise opens the Fender Tone link.
     */
    private fun attemptToOpenTone(presetId: String) {
        // Example: if the app is installed and presetId is "abc", the URL is the preset format
        // string filled with "abc"; if it is installed and presetId is empty, the generic preset
        // URL is used; if it is not installed, the plain link is used whatever presetId holds.
        var toneUrl: String

        val isFenderToneInstalled = isPackageInstalled(
            packageName = getString(R.string.fender_tone_package_name),
            packageManager = requireActivity().packageManager
        )

        toneUrl = if (isFenderToneInstalled && presetId.isNotEmpty()) {
            getString(R.string.fender_tone_preset_url_with_id, presetId)
        } else if (isFenderToneInstalled) {
            getString(R.string.fender_tone_preset_url)
        } else {
            getString(R.string.fender_tone_link)
        }

        openLink(this, toneUrl)
    }

    /**
     * Paired with onStop, so the keep-screen-on flag is set only while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        setKeepScreenOn(true)
    }

    override fun onStop() {
        super.onStop()
        setKeepScreenOn(false)
    }

    /**
     * Undoes any landscape or portrait lock set by the full-screen callbacks, so screens shown
     * after this one can rotate freely.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Does nothing when the fragment is detached, because the activity, and so the window, is
     * null.
     */
    private fun setKeepScreenOn(enabled: Boolean) {
        val window = activity?.window
        if (enabled) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
