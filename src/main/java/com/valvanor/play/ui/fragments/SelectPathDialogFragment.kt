/*
 * Recolors the status bar while this dialog exists and then restores the activity's system UI
 * flags. onViewCreated takes a snapshot of the activity decor view flags before setStatusBarColor
 * may add the light-status-bar flag. onDestroy writes that snapshot back.
 */
package com.valvanor.play.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.valvanor.play.R

class SelectPathDialogFragment : DialogFragment() {
    /**
     * Stays null when no view was created or the activity had no decor view. In that case
     * onDestroy restores nothing.
     */
    private var previousSystemUiVisibility: Int? = null
    private val statusBarColorRes: Int = R.color.design_default_color_primary_dark

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBarColor()
    }

    override fun onDestroy() {
        previousSystemUiVisibility?.let {
            setActivitySystemUiVisibility(it)
        }
        super.onDestroy()
    }

    private fun setupStatusBarColor() {
        previousSystemUiVisibility = getActivitySystemUiVisibility()
        setStatusBarColor(statusBarColorRes)
    }
}
