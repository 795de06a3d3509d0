/*
 * Draws the logo header of the picker screens in two variants. PickerHeader centres the logo and
 * gives it more top padding on expanded layouts. PlayPickerHeader puts a back button at the start,
 * with the logo centred in the same row. Both get the logo from HeaderLogo, which resolves the
 * drawable by name from the launch options during composition.
 */
package com.valvanor.fcsdk.ui.picker

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.common.LocalFenderConnectBundle

/**
 * The logo the launch options name (headerLogoImageName, sized by imageDimensions), centred above
 * the buttons; nothing when the app has no drawable of that name.
 */
@Composable
fun PickerHeader(origin: Int, isExpandedLayout: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isExpandedLayout) 64.dp else 32.dp, bottom = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        HeaderLogo()
    }
}

/**
 * The header of the app's own launch (origin 2): a back button at the start and the logo.
 */
@Composable
fun PlayPickerHeader(isExpandedScreen: Boolean, onBackPressed: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isExpandedScreen) 32.dp else 8.dp, bottom = 32.dp)
    ) {
        // The button is aligned to the start and the logo to the centre of one box, so the logo
        // stays centred whatever the button's width.
        IconButton(onClick = onBackPressed, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.btn_close))
        }
        Box(modifier = Modifier.align(Alignment.Center)) {
            HeaderLogo()
        }
    }
}

/**
 * The drawable is found by name at run time, which lint discourages; the warning is silenced here.
 */
@SuppressLint("DiscouragedApi")
@Composable
private fun HeaderLogo() {
    val bundle = LocalFenderConnectBundle.current
    val context = LocalContext.current
    // Searches the app's own package for a drawable with the name from the launch options;
    // getIdentifier returns 0 when there is none.
    val logo = context.resources.getIdentifier(bundle.headerLogoImageName, "drawable", context.packageName)
    // For 0, nothing is drawn and the header keeps only its padding.
    if (logo != 0) {
        // imageDimensions is read as width at index 0 and height at index 1, in dp, so {120, 40}
        // gives a 120 by 40 dp logo.
        Image(
            painter = painterResource(logo),
            contentDescription = null,
            modifier = Modifier.size(bundle.imageDimensions[0].dp, bundle.imageDimensions[1].dp)
        )
    }
}
