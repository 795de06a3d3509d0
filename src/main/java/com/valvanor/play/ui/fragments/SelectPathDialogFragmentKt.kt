/*
 * Provides DialogFragment extensions that read and write the host activity's decor-view system UI
 * flags and tint the dialog window's status bar. setStatusBarColor resolves a color resource and
 * applies it to the dialog window. It then calls isColorDark to decide whether the activity decor
 * view needs the light-status-bar flag, which keeps the status bar icons readable on a light
 * color. Each helper returns null, or does nothing, when the dialog, its window or the activity is
 * absent.
 */
@file:JvmName("SelectPathDialogFragmentKt")

package com.valvanor.play.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

@SuppressLint("ObsoleteSdkInt")
fun DialogFragment.getWindow(): Window? {
    return dialog?.window
}

fun DialogFragment.getActivityDecorView(): View? {
    return activity?.window?.decorView
}

@SuppressLint("ObsoleteSdkInt")
fun DialogFragment.getActivitySystemUiVisibility(): Int? {
    return getActivityDecorView()?.systemUiVisibility
}

@SuppressLint("ObsoleteSdkInt")
fun DialogFragment.setActivitySystemUiVisibility(systemUiVisibility: Int) {
    getActivityDecorView()?.systemUiVisibility = systemUiVisibility
}

/**
 * Only adds the light flag and never clears it, so callers that need the earlier flags must save
 * and restore them, as SelectPathDialogFragment does.
 */
fun DialogFragment.setStatusBarColor(@ColorRes colorRes: Int) {
    getWindow()?.apply {
        addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color = ContextCompat.getColor(context, colorRes)
        setStatusBarColor(color)
        val decorView = getActivityDecorView()
        if (!isColorDark(color)) {
            decorView?.systemUiVisibility = decorView?.systemUiVisibility?.or(
                SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ?: 0
        }
    }
}

/**
 * Applies the 0.299/0.587/0.114 luma weights. White gives a darkness of 0, which counts as light.
 * Pure red (255,0,0) gives 1 - 76.245/255 ≈ 0.70, which counts as dark. A value of exactly 0.5
 * also counts as dark.
 */
fun isColorDark(color: Int): Boolean {
    val darkness: Double =
        1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return darkness >= 0.5
}
