/*
 * Maps an integer code to a PlanSource, with every unmatched value becoming CHANGE.
 */
@file:JvmName("PlanSourceKt")

package com.valvanor.play.ui.plans.domain

fun Int.toPlanSource(): PlanSource {
    return when (this) {
        0 -> PlanSource.ONBOARDING
        1 -> PlanSource.CANCEL
        else -> PlanSource.CHANGE
    }
}
