/*
 * Returns the ViewModelStore of a lazily resolved back-stack entry, so ViewModels stored there
 * share that entry's store; invoking forces the lazy lookup.
 */
package com.valvanor.play.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {

    override fun invoke() = backStackEntry.value.viewModelStore
}
