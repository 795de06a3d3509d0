/*
 * Holds the terms-of-use, privacy-policy and offer-terms link strings for the plans screens as
 * internal constants, each chosen at object initialization by the private build flag; with the
 * flag false, the second branch is used.
 */
package com.valvanor.play.ui.plans.domain

object PlanLinks {

    // Build-type switch for the links; both branches currently use the same URLs
    private val isDebugBuild = false

    internal val TERMS_OF_USE_LINK =
        if (isDebugBuild) "https://www.company.example/terms-of-use"
        else "https://www.company.example/terms-of-use"

    internal val PRIVACY_POLICY_LINK =
        if (isDebugBuild) "https://www.company.example/privacy"
        else "https://www.company.example/privacy"

    internal val OFFER_TERMS_LINK =
        if (isDebugBuild) "https://support.company.example/hc/en-us/articles/360015185312"
        else "https://support.company.example/hc/en-us/articles/360015185312"

}
