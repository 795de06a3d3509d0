/*
 * Looks up, on each call, the back-stack entry for the stored graph ID through the fragment's
 * NavController; getBackStackEntry throws if that graph is absent.
 */
package com.valvanor.play.ui.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
