/*
 * Receives filter updates over a local broadcast and can turn a bundle of filters into one display
 * line. The receiver is registered in onCreate under a single fixed action and unregistered in
 * onDestroy, so updates arrive only between those two callbacks. Each incoming intent carries a
 * "new_props" bundle that holds a nested "filters" bundle of string values. getFilters formats
 * such a bundle through a string resource. The view model comes from the host activity, so this
 * fragment shares it with that activity's other fragments.
 */
package com.valvanor.play.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.valvanor.play.R
import com.valvanor.play.ui.MainActivityViewModel

import java.util.Locale

class FilteredSearchViewFragment : Fragment() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Each lookup uses a safe call, so an intent without extras, or without either nested bundle,
     * yields null instead of throwing.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val props = intent?.extras?.getBundle("new_props")
            val filters = props?.getBundle("filters")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val actFilter = IntentFilter("com.valvanor.FilteredFragment.EVENT")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadCastReceiver, actFilter)

    }

    override fun onResume() {
        super.onResume()
    }

    private fun getFilters(filters: Bundle?): String? {
        val list = mutableListOf<String?>()

        return filters?.let { props ->
            props.keySet().forEach {
                // Missing keys, null values and values that are not strings all fall back to the
                // empty default.
                val value = props.getString(it, "")
                list += if ( value.isNotEmpty() ) {
                    // Only the first character changes, for example "rock" becomes "Rock". Empty
                    // values are kept, so an empty entry still adds a slot to the joined text.
                    value.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    }
                } else {
                    value
                }
            }
            // Entries are joined in Bundle key-set order. A null bundle returns null, and an empty
            // bundle still returns the resource text with an empty list.
            getString(R.string.filters, list.joinToString(", "))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Consumes the filter action and reports it as handled. Every other item goes to the
            // superclass.
            R.id.filter_action -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unregisters before calling super, while requireContext() can still resolve the context that
     * was used to register.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }
}
