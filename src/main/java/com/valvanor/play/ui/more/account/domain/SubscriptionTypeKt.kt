/*
 * Tests whether a plan is yearly. Only ANNUAL counts, not ANNUALWEB or ANNUALPREPAID.
 */
@file:JvmName("SubscriptionTypeKt")

package com.valvanor.play.ui.more.account.domain

fun SubscriptionType.isYearly() = this == SubscriptionType.ANNUAL
