/*
 * Holds app-wide helpers: a preferences DataStore on Context, price formatting from millionth
 * units, difficulty-label scoring, a reporting runCatching wrapper, a package lookup and activity
 * resolution.
 */
package com.valvanor.play.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.bugsnag.android.Bugsnag
import java.text.NumberFormat
import java.util.Currency

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

fun checkBuildFlavor(develop: () -> Unit, production: () -> Unit) {
    production()
}

fun Long.toFormattedPrice(
    currencyCode: String = "USD",
    shouldRemoveCents: Boolean = false
): String {
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.currency = Currency.getInstance(currencyCode)
    // Amounts are in millionths, so 1_990_000 becomes 1.99, shown as $1.99 for USD in a US locale.
    val balanceString = formatter.format(this.toDouble() / 1_000_000)
    val dotIndex = balanceString.indexOf(".")

    // Drops everything from the first dot, so "$1.99" becomes "$1"; text without a dot is returned
    // whole.
    return if (shouldRemoveCents && dotIndex != -1) {
        balanceString.removeRange(dotIndex, balanceString.length)
    } else {
        balanceString
    }
}

/**
 * Matching is exact and case-sensitive; null or unknown labels give 0.
 */
fun numericDifficultyLevel(level: String?) = when (level) {
    "made easy" -> 1
    "making progress" -> 2
    "challenging" -> 3
    else -> 0
}

/**
 * On failure the error goes to Bugsnag and is logged under the receiver's simple class name, then
 * null is returned. A block that itself returns null looks the same as a failure.
 */
inline fun <reified T : Any, R> T.runCatchingWithReport(block: T.() -> R): R? = runCatching {
    block(this)
}.onFailure {
    Bugsnag.notify(it)
    Log.e(T::class.java.simpleName, it.toString())
}.getOrNull()

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Unwraps ContextWrapper layers until it reaches an Activity, and throws when the chain ends
 * without one.
 */
tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}

/**
 * Zero or negative amounts give 0.0.
 */
fun Long.toPriceDouble(): Double = if (this > 0) {
    this.toDouble() / 1_000_000
} else {
    0.0
}
