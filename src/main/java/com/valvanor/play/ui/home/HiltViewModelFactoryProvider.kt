/*
 * Builds a Hilt ViewModel factory for a navigation back-stack entry, resolving the lazy entry only
 * when invoked.
 */
package com.valvanor.play.ui.home

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class HiltViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading backStackEntry.value forces the lazy lookup, and requireActivity throws if the
        // fragment is not attached, so invoke only while attached.
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
    }
}
