/*
 * Shows the sign-in form and sends its actions to SignInViewModel. The model holds the email,
 * password, loading and error state. The screen reads that state, writes edits back and calls
 * signIn or the social handlers from the buttons. Origin 1 gets a close-sheet button and other
 * origins the back-arrow header. An error from the model takes precedence over a third-party
 * error, which arrives from the fragment as a flow.
 */
package com.valvanor.fcsdk.ui.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.common.CloseSheetButton
import com.valvanor.fcsdk.ui.common.CustomTextField
import com.valvanor.fcsdk.ui.common.ErrorView
import com.valvanor.fcsdk.ui.common.FCButton
import com.valvanor.fcsdk.ui.common.LocalFenderConnectBundle
import com.valvanor.fcsdk.ui.common.PasswordTextField
import com.valvanor.fcsdk.ui.picker.PlayPickerHeader
import com.valvanor.fcsdk.ui.theme.FenderRed
import com.valvanor.fcsdk.ui.theme.futuraPT
import kotlinx.coroutines.flow.StateFlow

/**
 * E-mail and password sign-in, with the social buttons and a way to the sign-up screen.
 */
@Composable
fun SignInScreen(
    onSignUpPress: () -> Unit,
    onBackPress: () -> Unit,
    thirdPartyError: StateFlow<String>,
    model: SignInViewModel = viewModel()
) {
    val context = LocalContext.current
    val origin = LocalFenderConnectBundle.current.origin
    // Collected as state so that a new third-party error redraws the screen; an empty string means
    // no error.
    val thirdPartyErrorState by thirdPartyError.collectAsState()

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Origin 1 shows only a close button; every other origin shows PlayPickerHeader in its
        // compact form with the same back action.
        if (origin == 1) CloseSheetButton(onClick = onBackPress) else PlayPickerHeader(false, onBackPress)

        // The inner column scrolls with its own remembered state, so the whole form stays
        // reachable when the height is short.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, end = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.title_sign_in),
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = futuraPT)
            )
            Spacer(Modifier.size(24.dp))

            // The field shows model.email and writes each edit back, so the model must hold email
            // as observable state for typed text to appear.
            CustomTextField(
                hintText = stringResource(R.string.hint_email),
                value = model.email,
                onValueChange = { model.email = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )
            Spacer(Modifier.size(12.dp))
            PasswordTextField(
                hintText = stringResource(R.string.hint_password),
                value = model.password,
                onValueChange = { model.password = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            Spacer(Modifier.size(24.dp))

            (model.errorMessage ?: thirdPartyErrorState.ifEmpty { null })?.let {
                // Reached only when there is a message: the model's error wins, and otherwise a
                // non-empty third-party error is shown. With neither, no error line or spacer is
                // added.
                ErrorView(text = it)
                Spacer(Modifier.size(12.dp))
            }

            // Enabled once the email has a non-blank character and the password any character: an
            // email of two spaces keeps it disabled, while a password of spaces is accepted.
            FCButton(
                primary = FenderRed,
                contentColor = Color.White,
                label = stringResource(R.string.btn_sign_in),
                enabled = model.email.isNotBlank() && model.password.isNotEmpty(),
                showProgress = model.isLoading,
                action = { model.signIn() }
            )
            Spacer(Modifier.size(12.dp))
            // The social buttons pass "SignIn" as the screen name and the current context to the
            // model's handlers.
            FCButton(
                label = stringResource(R.string.btn_continue_with_facebook),
                icon = R.drawable.ic_facebook,
                action = { model.onFacebookButtonClick("SignIn", context) }
            )
            Spacer(Modifier.size(12.dp))
            FCButton(
                label = stringResource(R.string.btn_continue_with_google),
                icon = R.drawable.ic_google,
                action = { model.onGoogleButtonClick("SignIn", context) }
            )
            Spacer(Modifier.size(12.dp))
            // Navigation to sign-up is left to the caller through onSignUpPress.
            TextButton(onClick = onSignUpPress) {
                Text(stringResource(R.string.btn_sign_up_with_dot))
            }
        }
    }
}
