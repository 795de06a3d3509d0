package com.valvanor.play.ui.plans.domain

/**
 * Describes the context from which the Plans flow was launched.
 */
enum class PlanSource { ONBOARDING, CANCEL, CHANGE }
