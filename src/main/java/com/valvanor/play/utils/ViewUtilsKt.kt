/*
 * Fades views with the view's property animator and shows a two-button AlertDialog built from
 * string resources. Each fade sets a new listener on that animator, replacing the one set before.
 */
package com.valvanor.play.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

fun View.fadeOut(startDelay: Long = 0L, duration: Long = 500L) {
    this.animate()
        .alpha(0f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Set to GONE only after the fade, so the fade stays visible; the view then stops
                // taking layout space.
                visibility = View.GONE
            }
        })
}

fun View.fadeIn(startDelay: Long = 0L, duration: Long = 500L) {
    // The view is made visible before animating so the fade can be seen. Only the end alpha is
    // set, so a view already at alpha 1 shows no fade.
    visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
            }
        })
}

/**
 * Resolves every resource id through context. The positive button runs onPositive and the platform
 * then closes the dialog, while the negative button dismisses it directly.
 */
fun buildDialog(
    context: Context,
    titleResId: Int,
    bodyResId: Int,
    positiveResId: Int,
    cancelResId: Int,
    onPositive: () -> Unit = { }
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(titleResId))
    builder.setMessage(context.getString(bodyResId))

    builder.setPositiveButton(
        context.getString(positiveResId)
    ) { _, _ -> onPositive() }

    builder.setNegativeButton(
        context.getString(cancelResId)
    ) { dialog, _ -> dialog.dismiss() }

    builder.show()
}
