package com.valvanor.play.utils

import com.valvanor.play.data.Avo
import com.valvanor.play.ui.plans.domain.PlanSource

/**
 * The plan flow's context for the plan events: from onboarding, resubscribing after a cancellation, or
 * changing plan.
 */
fun PlanSource.determineAvoContext(): Avo.FlowContext = when (this) {
    PlanSource.ONBOARDING -> Avo.FlowContext.ONBOARDING
    PlanSource.CANCEL -> Avo.FlowContext.RESUBSCRIBE
    PlanSource.CHANGE -> Avo.FlowContext.CROSSGRADE
}
