package com.valvanor.play.ui.fragments

import androidx.fragment.app.DialogFragment

/**
 * Declares no members; all behavior is inherited from DialogFragment.
 */
class LevelSelectorDialogFragment : DialogFragment()
