/*
 * Contract for the remote setting reads, implemented over Firebase by DefaultPlayRemoteConfig.
 */
package com.valvanor.play.data.config

interface PlayRemoteConfig {

    fun shouldDisplayUpdateScreen(): Boolean

    fun fetchDiscountSku(): String

    fun fetchOnboardingIntro(): OnboardingIntro

    fun bootcampEnabled(): Boolean
}
