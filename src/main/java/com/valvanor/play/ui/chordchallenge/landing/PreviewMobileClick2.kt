/*
 * Another empty () -> Unit callback that ignores every click.
 */
package com.valvanor.play.ui.chordchallenge.landing

internal object PreviewMobileClick2 : () -> Unit {
    override fun invoke() {}
}
