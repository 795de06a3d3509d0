/*
 * Adapts a ViewModelStoreOwner lambda to a named function type, calling it anew on each invoke.
 */
package com.valvanor.play.ui.favorites

import androidx.lifecycle.ViewModelStoreOwner

public class FavoritesOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
