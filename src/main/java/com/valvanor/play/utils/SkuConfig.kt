package com.valvanor.play.utils

/**
 * The bundled SKU configuration, by build flavor ("qa", "prod"), used when the remote SKU list
 * cannot be loaded. The keys are those of the remote list.
 */
val skuConfig: Map<String, Map<String, String>> = mapOf(
    "qa" to mapOf(
        "monthlysku" to "play_android_allaccess_1mo_qa",
        "monthlysku_resub" to "play_android_allaccess_1mo_resub_qa",
        "monthlysku_upgrade" to "play_android_allaccess_1mo_upgrade_qa",
        "annualsku" to "play_android_allaccess_12mo_qa",
        "annualsku_resub" to "play_android_allaccess_12mo_resub_qa",
        "annualsku_upgrade" to "play_android_allaccess_12mo_upgrade_qa",
        "specialsku" to "play_android_allaccess_12mo_special_qa",
        "lastchancesku" to "play_android_allaccess_12mo_lastchance_qa",
        "savings" to "50",
    ),
    "prod" to mapOf(
        "monthlysku" to "play_android_allaccess_1mo",
        "monthlysku_resub" to "play_android_allaccess_1mo_resub",
        "monthlysku_upgrade" to "play_android_allaccess_1mo_upgrade",
        "annualsku" to "play_android_allaccess_12mo",
        "annualsku_resub" to "play_android_allaccess_12mo_resub",
        "annualsku_upgrade" to "play_android_allaccess_12mo_upgrade",
        "specialsku" to "play_android_allaccess_12mo_special",
        "lastchancesku" to "play_android_allaccess_12mo_lastchance",
        "savings" to "50",
    ),
)
