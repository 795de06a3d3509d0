/*
 * Declares a top-level navigateToCollection function that takes no arguments and returns Unit.
 */
package com.valvanor.play.ui.more

fun navigateToCollection() {}
