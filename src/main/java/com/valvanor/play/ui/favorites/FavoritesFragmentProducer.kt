/*
 * Wraps one Fragment as a function that always returns that same instance.
 */
package com.valvanor.play.ui.favorites

import androidx.fragment.app.Fragment

public class FavoritesFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment

}
