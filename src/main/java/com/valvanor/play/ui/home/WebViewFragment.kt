/*
 * Shows a web page in a Compose screen, under a top bar titled from the navigation arguments. The
 * page address comes from the url property, which for shop-rail launches can fall back to the
 * activity's launching intent and rewrites its host and path. Each time a page finishes loading,
 * observeOnPageFinished checks the last path segment and sends a cart-view or order-success
 * analytics event.
 */
package com.valvanor.play.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.MainActivity
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.home.components.WebView
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.fcAuthedProperties

class WebViewFragment : Fragment() {

    /**
     * Lazily read from the fragment's arguments; argHeading may be null and falls back to an empty
     * title.
     */
    private val args by navArgs<WebViewFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? MainActivity)?.supportActionBar?.hide()
        // Read once here, so the back-stack check and the back click both use this same
        // controller.
        val navController = findNavController()

        return ComposeView(requireContext()).apply {
            setContent {
                PlayTheme {
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = args.argHeading.orEmpty(),
                                navigationIcon = if (navController.previousBackStackEntry != null) {
                                    {
                                        // Built only when a previous back stack entry exists; at
                                        // the root of the graph navigationIcon is null and the bar
                                        // has no back button.
                                        IconButton(
                                            onClick = { navController.navigateUp() },
                                            content = {
                                                Icon(
                                                    imageVector = Icons.Default.ArrowBack,
                                                    contentDescription = stringResource(R.string.back),
                                                    tint = PlayTheme.colors.onSurface
                                                )
                                            }
                                        )
                                    }
                                } else {
                                    null
                                }
                            )
                        },
                        content = { contentPadding ->
                            WebView(
                                modifier = Modifier.padding(contentPadding),
                                url = url,
                                onPageFinished = ::observeOnPageFinished
                            )
                        }
                    )
                }
            }
        }
    }

    private fun observeOnPageFinished(url: String) {
        // Only the final path segment is compared, so query strings and host do not matter; paths
        // other than the two below send nothing.
        val uri = Uri.parse(url)
        if (uri.lastPathSegment == "cart")
            Avo.shopCartViewed(fcAuthedProperties)
        else if (uri.lastPathSegment == "order-success") {
            // For ".../order-success?ID=42" this gives "42"; a missing ID parameter passes null to
            // the event.
            val lastBuyAction = uri.getQueryParameter("ID")
            Avo.shopOrderSuccess(fcAuthedProperties, lastBuyAction)
        }
    }

    // Shop links fall back to the launching deep link and are rewritten to the web shop host
    private val url: String
        get() = if (args.argFromShoprail) {
            val sanitizedUrl = if (args.argWeblink.isNullOrEmpty())
                activity?.intent?.dataString?.replace("fenderplay", "https")
            else
                args.argWeblink
            (sanitizedUrl ?: "")
                .replace("shop.valvanor.com", "www.valvanor.com")
                .replace("s/Fender/", "") + "?dc&src=playhomeandroid"
        } else
            args.argWeblink ?: ""
}
