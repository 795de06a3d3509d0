/*
 * Sends the onboarding modal's analytics events through Avo, each carrying fcAuthedProperties and
 * an OnboardingModalProperties of current page and page total. The fragment sends the opening
 * event from onStart and the other events from the screen's callbacks. Page numbers arrive
 * zero-based and are sent one-based.
 */
package com.valvanor.play.ui.activities.feedbackview.onboarding

import androidx.lifecycle.ViewModel
import com.valvanor.play.data.Avo
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

class FeedbackViewOnboardingViewModel : ViewModel() {
    /**
     * Always reports page 1, and adds the page and screen properties for the fixed screen name
     * plus the firstRun flag.
     */
    fun logFeedbackModeOnboardingEvent(firstRun: Boolean) {
        val authedProperties = fcAuthedProperties
        val screenName = "Feedback Mode Onboarding"
        Avo.feedbackModeOnboarding(
            getPageAndScreenProperties(screenName),
            Avo.Group.OnboardingModalProperties(
                1,
                TOTAL_PAGES
            ),
            authedProperties,
            screenName,
            firstRun
        )
    }

    /**
     * For example, moving to the second page passes 1, which is logged as page 2 of 3.
     */
    fun logFeedbackModeOnboardingAdvanced(
        pageNumber: Int
    ) {
        val authedProperties = fcAuthedProperties
        Avo.feedbackModeOnboardingAdvanced(
            authedProperties,
            Avo.Group.OnboardingModalProperties(
                pageNumber + 1,
                TOTAL_PAGES
            )
        )
    }

    /**
     * Dismissing on the first page passes 0, which is logged as page 1 of 3.
     */
    fun logFeedbackModeOnboardingDismissed(pageNumber: Int) {
        val authedProperties = fcAuthedProperties
        Avo.feedbackModeOnboardingDismissed(
            authedProperties,
            Avo.Group.OnboardingModalProperties(
                pageNumber + 1,
                TOTAL_PAGES
            )
        )
    }

    /**
     * Receives the fragment's pagesSeen value and logs it plus one.
     */
    fun logFeedbackModeOnboardingCompleted(pageNumber: Int) {
        val authedProperties = fcAuthedProperties
        Avo.feedbackModeOnboardingCompleted(
            authedProperties,
            Avo.Group.OnboardingModalProperties(
                pageNumber + 1,
                TOTAL_PAGES
            )
        )
    }

    /**
     * The total is fixed at 3 and is not derived from the resource arrays, so changing their
     * length does not change what is reported.
     */
    private companion object {
        @Deprecated("")
        private const val TOTAL_PAGES = 3
    }
}
