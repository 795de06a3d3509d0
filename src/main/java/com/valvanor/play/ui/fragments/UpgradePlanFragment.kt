/*
 * Declares a dialog fragment that inherits all behavior from DialogFragment unchanged.
 */
package com.valvanor.play.ui.fragments

import androidx.fragment.app.DialogFragment

/**
 * The no-argument constructor lets Android recreate the fragment after restoring state.
 */
class UpgradePlanFragment() : DialogFragment()
