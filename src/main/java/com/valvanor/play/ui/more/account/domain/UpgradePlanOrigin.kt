/*
 * Enumerates five upgrade-plan origins, covering ads, special offers, cancellation and access
 * levels.
 */
package com.valvanor.play.ui.more.account.domain

enum class UpgradePlanOrigin {
    FREEMIUM_AD,
    SPECIAL_OFFER_CHANGE,
    SPECIAL_OFFER_UPGRADE,
    CANCELLED_SUBSCRIPTION,
    ACCESS_LEVELS
}
