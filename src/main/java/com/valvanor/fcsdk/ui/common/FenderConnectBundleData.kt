/*
 * Immutable settings bundle in which every field has a default, so callers override only what
 * differs.
 */
package com.valvanor.fcsdk.ui.common

data class FenderConnectBundleData(
    val backgroundColor: String = "#ffffff",
    val theme: String = "light",
    val imageDimensions: IntArray = intArrayOf(124, 124),
    val headerLogoImageName: String = "tune_logo",
    val initialScreen: String = "SignIn",
    val origin: Int = 1
)
