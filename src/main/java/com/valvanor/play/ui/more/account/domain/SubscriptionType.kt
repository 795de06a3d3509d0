/*
 * Names nine subscription kinds, where WEB, ANNUALWEB and ANNUALPREPAID are distinct from ANNUAL.
 */
package com.valvanor.play.ui.more.account.domain

enum class SubscriptionType {
    MONTHLY,
    QUARTERLY,
    SEMIANNUAL,
    ANNUAL,
    WEB,
    TRIAL,
    COMPLEMENTARY,
    ANNUALWEB,
    ANNUALPREPAID
}
