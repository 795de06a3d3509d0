/*
 * Hosts the sign-in screens in a Compose view and hands them the launch options. onAttach injects
 * the fragment before any view exists. onCreateView reads each option from the arguments and falls
 * back to the default FenderConnectBundleData value when one is missing. It then provides the
 * result to the whole navigation graph through LocalFenderConnectBundle. Third-party sign-in
 * errors reach the graph through the view model's thirdPartyError flow.
 */
package com.valvanor.fcsdk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvanor.fcsdk.databinding.FenderConnectFragmentBinding
import com.valvanor.fcsdk.di.DaggerInjector
import com.valvanor.fcsdk.ui.common.FenderConnectBundleData
import com.valvanor.fcsdk.ui.common.LocalFenderConnectBundle
import javax.inject.Inject

/**
 * Hosts the sign-in flow (FenderConnectNavGraph). Its arguments are the launch options:
 * background_color, theme, image_dimensions, header_logo_image_name, initial_screen, origin.
 */
class FenderConnectFragment : Fragment() {

    @Inject
    lateinit var mainActions: MainActions

    /** Receives the social sign-in redirect (handleIntentCallback) from the hosting activity. */
    val viewModel: FenderConnectViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after attach and before onCreateView, so mainActions is set before the
        // view is built.
        DaggerInjector.buildComponent(context).inject(this)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FenderConnectFragmentBinding.inflate(inflater, container, false)
        val defaults = FenderConnectBundleData()
        // Without arguments, every option takes its default.
        val args = arguments ?: Bundle()
        // getInt cannot return null, so origin takes its default as the fallback argument;
        // getString and getIntArray return null for a missing key, hence the elvis fallbacks.
        val bundle = FenderConnectBundleData(
            backgroundColor = args.getString("background_color") ?: defaults.backgroundColor,
            theme = args.getString("theme") ?: defaults.theme,
            imageDimensions = args.getIntArray("image_dimensions") ?: defaults.imageDimensions,
            headerLogoImageName = args.getString("header_logo_image_name") ?: defaults.headerLogoImageName,
            initialScreen = args.getString("initial_screen") ?: defaults.initialScreen,
            origin = args.getInt("origin", defaults.origin)
        )
        binding.composeView.setContent {
            CompositionLocalProvider(LocalFenderConnectBundle provides bundle) {
                // exitApp goes through the activity's back dispatcher, so any back handling the
                // host activity registered runs as for the system back key.
                FenderConnectNavGraph(
                    exitApp = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    thirdPartyError = viewModel.thirdPartyError
                )
            }
        }
        return binding.root
    }
}
