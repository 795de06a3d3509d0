package com.valvanor.fcsdk.ui.picker

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.common.CloseSheetButton
import com.valvanor.fcsdk.ui.common.ErrorView
import com.valvanor.fcsdk.ui.common.FCButton
import com.valvanor.fcsdk.ui.common.LocalFenderConnectBundle
import com.valvanor.fcsdk.ui.common.PrivacyAndTermsText
import com.valvanor.fcsdk.ui.theme.toneBackground
import kotlinx.coroutines.flow.StateFlow

/**
 * A unified screen that contains all of the buttons and error views for each of the sign in /
 * sign up screens and most of the functioning for them.
 *
 * @see FCButton
 * @see PickerViewModel
 */
@Composable
fun PickerScreen(
    modifier: Modifier = Modifier,
    isExpandedScreen: Boolean = false,
    pickerScreenUiState: PickerScreenUiState,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit,
    onBackPressed: () -> Unit,
    thirdPartyError: StateFlow<String>,
    application: Application,
    model: PickerViewModel = viewModel(
        factory = PickerViewModelFactory(
            pickerScreenUiState, application
        ), key = null
    )
) {
    // The origin decides the header, the close/back controls and the background & text colors.
    val defaultBundle = LocalFenderConnectBundle.current
    val origin = defaultBundle.origin

    val thirdPartyErrorState = thirdPartyError.collectAsState()

    // Used to separate the buttons section from the privacy policy / terms of service in tablet
    // layouts
    val termsOfUseTopPadding = if (isExpandedScreen) 82.dp else 58.dp
    // Sets the different colors for different backgrounds
    val backgroundColor = if (origin != 3) Color.White else toneBackground
    val textColor = if (origin != 3) Color.Black else Color.White
    // Expanded layouts center the buttons vertically, except for origin 2 which keeps them at
    // the top.
    val buttonArrangement =
        if (isExpandedScreen && origin != 2) Arrangement.Center else Arrangement.Top

    val emailIcon = R.drawable.ic_email
    val facebookIcon = R.drawable.ic_facebook
    val googleIcon = R.drawable.ic_google

    var showLoginError = remember { mutableStateOf(false) }
    var showSignUpError = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Keyed on the error text, so this re-runs only when the text changes. An empty string means
    // no error. Emitting the same message twice in a row does not call setErrorMessage again.
    LaunchedEffect(thirdPartyErrorState.value) {
        if (thirdPartyErrorState.value.isNotEmpty()) {
            model.setErrorMessage(thirdPartyErrorState.value, context)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only origins 1 and 2 get a top control. Any other origin shows nothing here, and its
        // header comes from PickerHeader inside the scrolling column.
        when (origin) {
            1 -> {
                CloseSheetButton(
                    onClick = onBackPressed
                )
            }

            2 -> {
                PlayPickerHeader(
                    isExpandedScreen = isExpandedScreen,
                    onBackPressed = onBackPressed
                )
            }

            else -> {}
        }

        // Everything below the top control scrolls. Content pushed past the screen by the
        // expanded-layout paddings stays reachable.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(start = 32.dp, end = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = buttonArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Origin 2 already drew PlayPickerHeader outside this scroll area, so its header stays
            // fixed while the buttons scroll.
            when (origin) {
                2 -> {} // Handled separately above
                else -> {
                    PickerHeader(
                        origin = origin, isExpandedLayout = isExpandedScreen
                    )
                }
            }

            // Continue with Email button which navigates to sign up.
            FCButton(
                primary = backgroundColor,
                contentColor = textColor,
                label = stringResource(R.string.btn_continue_with_email),
                icon = emailIcon,
                action = navigateToSignUp
            )

            Spacer(Modifier.size(12.dp))

            // This reads the view model's screenState, not the pickerScreenUiState parameter. The
            // value is fixed when the buttons are composed and handed to both social sign-in
            // handlers.
            val accessedFromSignIn = model.screenState == PickerScreenUiState.SIGN_IN
            // "SignIn" only for SIGN_IN; every other state reports "SignUp".
            val lastVisited = if (accessedFromSignIn) "SignIn" else "SignUp"

            FCButton(
                primary = backgroundColor,
                contentColor = textColor,
                label = stringResource(R.string.btn_continue_with_facebook),
                icon = facebookIcon,
                action = { model.onFacebookButtonClick(lastVisited, context) }
            )

            Spacer(Modifier.size(12.dp))

            FCButton(
                primary = backgroundColor,
                contentColor = textColor,
                label = stringResource(R.string.btn_continue_with_google),
                icon = googleIcon,
                action = { model.onGoogleButtonClick(lastVisited, context) }
            )

            // Driven by the view model's flag. When shown, the error sits between two 12dp spacers
            // (24dp of spacing plus the error view). Otherwise a single 40dp spacer keeps the gap
            // above the terms text.
            if (model.showSignUpError) {
                Spacer(Modifier.size(12.dp))

                ErrorView(
                    text = stringResource(R.string.error_sign_up_account_exist)
                )

                Spacer(Modifier.size(12.dp))
            } else {
                // In the case of this not appearing, just give a large padding space to show the
                // alternative action text is separated from the action buttons.
                Spacer(Modifier.size(40.dp))
            }

            // Divides the buttons from the terms of use & privacy policy section, this is mostly
            // for a tablet layout to look better.
            Spacer(Modifier.size(termsOfUseTopPadding))

            // Wrapped in lambdas so PrivacyAndTermsText triggers the view model only on tap, not
            // during composition.
            val openPrivacyPolicy = { model.onPrivacyPolicyButtonClick() }
            val openTermsOfUse = { model.onTermsOfUseButtonClick() }

            PrivacyAndTermsText(
                displayPrivacyPolicy = openPrivacyPolicy,
                displayTermsOfUse = openTermsOfUse
            )
        }
    }
}
