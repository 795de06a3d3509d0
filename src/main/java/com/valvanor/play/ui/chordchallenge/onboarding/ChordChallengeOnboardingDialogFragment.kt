/*
 * Shows the chord challenge tour as a full-screen translucent dialog built in Compose, and logs an
 * analytics screen event whenever the dialog starts. The style is set in onCreate. onCreateView
 * then reads tour images, headings and sub-headings from array resources and passes them to
 * ChordChallengeOnboardingScreen, whose skip callback dismisses the fragment.
 */
package com.valvanor.play.ui.chordchallenge.onboarding

import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

class ChordChallengeOnboardingDialogFragment() : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate rather than a
        // later callback.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog returns to the foreground, so the event can be
        // logged more than once per dialog.
        logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                PlayTheme {
                    // Remembered so the TypedArray is obtained once per composition, not on every
                    // recomposition; the DisposableEffect below recycles it when the content
                    // leaves composition.
                    val tutorialImages: TypedArray = remember {
                        resources.obtainTypedArray(R.array.chord_challenge_tour_images)
                    }
                    DisposableEffect(tutorialImages) {
                        onDispose { tutorialImages.recycle() }
                    }
                    // Unlike the images, these lists are re-read on each recomposition.
                    val tutorialHeadings: List<String> =
                        resources.getStringArray(R.array.chord_challenge_tour_headings).toList()
                    val tutorialSubHeadings: List<String> =
                        resources.getStringArray(R.array.chord_challenge_tour_sub_headings)
                            .toList()

                    ChordChallengeOnboardingScreen(
                        onSkipAllClick = { this@ChordChallengeOnboardingDialogFragment.dismiss() },
                        images = tutorialImages,
                        headings = tutorialHeadings,
                        subHeadings = tutorialSubHeadings
                    )
                }
            }
        }
    }

    private fun logScreenEvent() {
        val screenName = "Chord Challenge Tour"
        Avo.chordChallengeTour(
            getFcAuthedProperties(),
            getPageAndScreenProperties(screenName),
            screenName
        )
    }
}
