/*
 * Wraps the home fragment as a suspend callback that ignores its scope and opens the bootcamp
 * modal.
 */
package com.valvanor.play.ui.home

import kotlinx.coroutines.CoroutineScope

internal class BootcampModalAction(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    fun show() = fragment.showBootcampModal()

    override suspend fun invoke(scope: CoroutineScope): Unit = show()
}
