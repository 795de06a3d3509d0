/*
 * Shows a translucent full-screen dialog that hosts a Compose onboarding screen. It fills the
 * screen with images, headings and sub-headings from resource arrays, and routes the screen's
 * callbacks to the view model's analytics calls. Each onStart logs an opening event, using a
 * firstRun flag read from the launch arguments. Both the try-it-out path and a user dismissal
 * write a false flag to the activity's preferences and ask for the microphone permission if it has
 * not been granted. The completed field stops a dismissal that follows try-it-out from repeating
 * that work.
 */
package com.valvanor.play.ui.activities.feedbackview.onboarding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

class FeedbackViewOnboardingFragment : DialogFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes along with it.
     */
    private val viewModel by viewModels<FeedbackViewOnboardingViewModel>()

    /**
     * Not kept in the saved state, so a recreated fragment starts with this set to false.
     */
    private var completed = false

    /**
     * Launcher for the microphone permission request; the result is not used.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
                ActivityResultContracts.RequestPermission()
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The translucent, title-less theme leaves the activity visible around the Compose
        // content.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()

        val args = arguments
        // Reads arguments["arg_launch_options"]["firstRun"]. Missing arguments, a missing bundle
        // or a missing key all leave this false.
        var firstRun = false
        var options: Bundle? = null
        if (args != null) {
            options = args.getBundle("arg_launch_options")
        }
        if (options != null) {
            firstRun = options.getBoolean("firstRun", false)
        }

        // Runs on every onStart, so the event is logged again when the dialog returns from the
        // background.
        viewModel.logFeedbackModeOnboardingEvent(firstRun)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                PlayTheme() {
                    // The three arrays are read inside the composable content, not once when the
                    // view is created.
                    val imageList: TypedArray = resources.obtainTypedArray(R.array.feedback_mode_onboarding_images)
                    val headingList = resources.getStringArray(R.array.feedback_mode_headings).toList()
                    val subHeadingList = resources.getStringArray(R.array.feedback_mode_sub_headings).toList()
                    // onDismissed saves, asks for the microphone and logs but does not dismiss;
                    // onSkipAllClick only dismisses.
                    FeedbackViewOnboardingScreen(
                        onSkipAllClick = {
                            dismiss()
                        },
                        onTryItOutClick = { pagesSeen ->
                            saveFeedbackRun()
                            requestPermission()
                            viewModel.logFeedbackModeOnboardingCompleted(pagesSeen)
                            completed = true
                            dismiss()
                        },
                        images = imageList,
                        headings = headingList,
                        subHeadings = subHeadingList,
                        onPageChanged = {
                            viewModel.logFeedbackModeOnboardingAdvanced(it)
                        },
                        onDismissed = { currentPage ->
                            if (!completed && activity?.isChangingConfigurations != true) {
                                // Reached only when try-it-out has not run and the activity is not
                                // being recreated, so a rotation is not counted as a user
                                // dismissal.
                                saveFeedbackRun()
                                requestPermission()
                                viewModel.logFeedbackModeOnboardingDismissed(currentPage)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Writes false under the R.string.feedback_onboarding key to the activity's private
     * preferences with apply(), which saves asynchronously. With no activity, sharedPref is null
     * and nothing is written. Any exception, such as from getString on a detached fragment, is
     * printed and swallowed.
     */
    internal fun saveFeedbackRun() {
        try {
            val sharedPref = this.activity?.getPreferences(Context.MODE_PRIVATE)
            with(sharedPref?.edit()) {
                this?.putBoolean(getString(R.string.feedback_onboarding), false)
                this?.apply()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * requireContext throws if the fragment is detached. The launcher runs only when RECORD_AUDIO
     * is not granted, and its result is ignored.
     */
    internal fun requestPermission() {
        when {
            ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED -> {
                // Permission has already been granted
            }
            else -> {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

}
