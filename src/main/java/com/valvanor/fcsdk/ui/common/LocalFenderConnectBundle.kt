package com.valvanor.fcsdk.ui.common

import androidx.compose.runtime.compositionLocalOf

/**
 * The launch options of the sign-in flow, provided by FenderConnectFragment.
 */
val LocalFenderConnectBundle = compositionLocalOf { FenderConnectBundleData() }
