package com.valvanor.play.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.valvanor.play.ui.MainActivity

// Open an external Uri in a browser
fun Fragment.openLink(url: String) {
    // If no installed app can handle this Uri, startActivity throws ActivityNotFoundException.
    // Nothing here catches it.
    val builder = Intent(Intent.ACTION_VIEW)
    builder.data = Uri.parse(url)
    startActivity(builder)
}

@JvmName("openLinkFrom")
fun openLink(fragment: Fragment, url: String) = fragment.openLink(url)

/**
 *  Finds the navController
 *  based on the current activity.
 */
fun Fragment.reactAwareNavController(): NavController {
    val mainActivity = this.activity as? MainActivity
    // Uses the fragment's own NavController when it is not hosted in MainActivity, or when
    // MainActivity's navController is null.
    return mainActivity?.navController ?: findNavController()
}

/**
 * Get a result passed back from a destination
 * using the navigation component.
 *
 * Type should be specified when calling the method.
 * Defaults to a key of "result".
 *
 * Example Usage:
 * <code>
 * val someString = getNavigationResult<String>("someString")
 * </code>
 */
fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

/**
 * Identical to [getNavigationResult] except
 * this listens for changes on the nav result
 *
 * Example Usage:
 * <code>
 * val someStringLiveData = getNavigationResultLiveData<String>("someString")
 * someStringLiveData.observeValue(this) { needsUpdate -> // etc
 * </code>
 */
fun <T> Fragment.getNavigationResultLiveData(key: String = "result"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * Pass a result back to a previous destination.
 *
 * <code>
 * setNavigationResult(result = someString)
 * </code>
 */
fun <T> Fragment.setNavigationResult(key: String = "result", result: T) {
    // The result goes into the previous entry's handle, so the destination that opened this one
    // reads it as its current entry. If there is no previous entry, nothing is stored.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * This needs to be called to prevent
 * a previously set nav result from emitting
 * into nav result live data.
 *
 * E.g.
 *
 * destination A needs data from saved state handle via get live data,
 * it navigates to B and sets that result via setNavigationResult,
 * B navigates back to A (sets the result)
 * Now A may have lingering values in the nav result live data from B,
 * call clear navigation result to remove the lingering value.
 */
fun <T> Fragment.clearNavigationResult(key: String = "result"): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.remove(key)
