/*
 * Declares a Fragment subclass that defines no members or overrides.
 */
package com.valvanor.play.ui.fragments

import androidx.fragment.app.Fragment

class AttributionFragment : Fragment()
