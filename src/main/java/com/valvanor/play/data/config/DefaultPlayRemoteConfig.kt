/*
 * Reads app settings from Firebase Remote Config through one shared singleton. On construction it
 * registers the XML defaults and starts a fetch, then activates the fetched values only if the
 * fetch succeeds. Until then, each getter returns default or earlier activated values. The getters
 * do not depend on one another and can be called in any order.
 */
package com.valvanor.play.data.config

import android.util.Log
import com.valvanor.play.R
import com.valvanor.play.utils.getAppVersion
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.KotlinVersion
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Singleton
class DefaultPlayRemoteConfig @Inject constructor() : PlayRemoteConfig {

    /**
     * The fetch runs asynchronously, so construction finishes before fresh values arrive, and
     * reads made soon after may still see defaults.
     */
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(R.xml.remote_config_defaults)
        fetch().addOnCompleteListener {
            Log.d(javaClass.simpleName, "FETCHED FIREBASE CONFIG")
            if (it.isSuccessful) {
                // Fetched values stay pending and invisible to the getters until they are
                // activated.
                activate()
            }
        }
    }

    override fun shouldDisplayUpdateScreen(): Boolean {
        val minVersion = config.getString(ConfigParameter.MIN_APP_VERSION.key)
        // Negated so the update screen shows when the installed version is below the minimum:
        // installed 2.3.0 against minimum 2.4.0 gives isAtLeast false, so this returns true.
        return !versionCompare(minVersion)
    }

    override fun fetchDiscountSku(): String {
        return config.getString(ConfigParameter.PROMO_SKU.key)
    }

    override fun fetchOnboardingIntro(): OnboardingIntro {
        val jsonString = config.getString(ConfigParameter.ONBOARDING_INTRO.key)
        // An empty or malformed JSON string falls back to an OnboardingIntro with empty fields
        // instead of throwing.
        return runCatching {
            Json.decodeFromString<OnboardingIntro>(jsonString)
        }.getOrDefault(
            OnboardingIntro()
        )
    }

    override fun bootcampEnabled(): Boolean {
        return config.getBoolean(ConfigParameter.BOOTCAMP_ENABLED.key)
    }

    // True when the installed app version is at least the given minimum; malformed input counts as true.
    private fun versionCompare(minVersion: String): Boolean {
        return try {
            val versionNumberCurrent = getAppVersion().split(".")
            val versionNumberMin = minVersion.split(".")
            // Only the first three dot-separated parts count, compared as numbers: "1.10.0"
            // against "1.9.5" is true because 10 > 9. Fewer parts, non-numeric parts or parts
            // above 255 throw, and the catch below handles them.
            KotlinVersion(
                versionNumberCurrent[0].toInt(),
                versionNumberCurrent[1].toInt(),
                versionNumberCurrent[2].toInt()
            ).isAtLeast(
                versionNumberMin[0].toInt(),
                versionNumberMin[1].toInt(),
                versionNumberMin[2].toInt()
            )
        } catch (e: Exception) {
            Log.e(this@DefaultPlayRemoteConfig.javaClass.simpleName, e.toString())
            true
        }
    }
}
