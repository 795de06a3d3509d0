/*
 * Declares a DialogFragment whose view model is resolved lazily from the host activity, so it
 * shares that instance with the activity's other fragments.
 */
package com.valvanor.play.ui.fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.valvanor.play.ui.MainActivityViewModel

class SongsFilterOptionsViewDialog : DialogFragment() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()
}
