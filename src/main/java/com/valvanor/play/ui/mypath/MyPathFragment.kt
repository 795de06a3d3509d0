/*
 * Shows the path screen in Compose inside a fragment. onCreate calls getCurrentPathLocal once,
 * before any view exists. onCreateView then hides the action bar and passes the view model, nav
 * controller and a window size class to MyPathScreen, wrapped in PlayTheme.
 */
package com.valvanor.play.ui.mypath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.rememberWindowSizeClass

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPathFragment : Hilt_MyPathFragment() {

    /**
     * Scoped to nav_graph, so fragments in that graph that request it the same way share this
     * instance and its loaded state.
     */
    val viewModel: MyPathViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getCurrentPathLocal()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        val root = ComposeView(requireContext())
        val navController = findNavController()

        root.setContent {
            val windowSize = rememberWindowSizeClass(activity = activity as AppCompatActivity)
            PlayTheme {
                MyPathScreen(viewModel, navController, windowSize)
            }
        }
        return root
    }
}
