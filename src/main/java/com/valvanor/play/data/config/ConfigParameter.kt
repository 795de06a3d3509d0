/*
 * Pairs each remote setting with the string key used to read it from the config store.
 */
package com.valvanor.play.data.config

enum class ConfigParameter(val key: String) {
    MIN_APP_VERSION("min_required_app_version"),
    PROMO_SKU("play_50_off_annual_sku"),
    ONBOARDING_INTRO("intro_bg_video_url"),
    BOOTCAMP_ENABLED("mobile_bootcamp_enabled")
}
