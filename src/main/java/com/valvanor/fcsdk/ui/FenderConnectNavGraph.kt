/*
 * Builds the navigation host for the Picker, SignIn and SignUp routes, each rendering its screen
 * with callbacks into one shared MainActions. Every screen gets the same thirdPartyError
 * StateFlow, so an error the caller publishes can show on whichever screen is visible. Back on
 * Picker calls exitApp, while the other two routes go back through upPress.
 */
package com.valvanor.fcsdk.ui

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valvanor.fcsdk.ui.common.LocalFenderConnectBundle
import com.valvanor.fcsdk.ui.picker.PickerScreen
import com.valvanor.fcsdk.ui.picker.PickerScreenUiState
import com.valvanor.fcsdk.ui.signin.SignInScreen
import com.valvanor.fcsdk.ui.signup.SignUpScreen
import kotlinx.coroutines.flow.StateFlow

@ExperimentalComposeUiApi
@Composable
fun FenderConnectNavGraph(
    exitApp: () -> Unit,
    controller: NavHostController = rememberNavController(),
    startDestination: String = "Picker",
    thirdPartyError: StateFlow<String>

) {
    // remember keyed on controller keeps one MainActions per NavHostController and recreates it
    // only when a different controller is passed.
    val actions = remember(controller) { MainActions(controller) }
    NavHost(controller, startDestination = startDestination) {
        composable("Picker") {

            // Only an initialScreen of exactly "SignIn" selects SIGN_IN; any other value, for
            // example "Login", selects SIGN_UP.
            val pickerScreenUiState = if (LocalFenderConnectBundle.current.initialScreen == "SignIn" ) PickerScreenUiState.SIGN_IN else PickerScreenUiState.SIGN_UP

            // The Application cast throws if the controller context's applicationContext is not an
            // Application.
            PickerScreen(
                pickerScreenUiState = pickerScreenUiState,
                navigateToSignIn = { actions.navigateToSignIn() },
                navigateToSignUp = { actions.navigateToSignUp() },
                onBackPressed = { exitApp() },
                thirdPartyError = thirdPartyError,
                application = controller.context.applicationContext as Application
            )
        }
        composable("SignIn") {
            SignInScreen(
                onSignUpPress = { actions.navigateToSignUp() },
                onBackPress = { actions.upPress() },
                thirdPartyError = thirdPartyError
            )
        }
        composable("SignUp") {
            SignUpScreen(
                onSignInPress = { actions.navigateToSignIn() },
                onBackPress = { actions.upPress() },
                thirdPartyError = thirdPartyError
            )
        }
    }
}
