/*
 * Lays out the sign-up form and binds it to SignUpViewModel. Each field reads and writes a
 * TextFieldState of the model, and its error look comes from showErrors, so errors stay hidden
 * until the first press of the sign-up button calls signUp. The error above the button is the
 * model's own message, or else a non-empty value from thirdPartyError. The button's spinner
 * follows model.isLoading. Back and sign-in navigation are left to the caller's callbacks, and the
 * privacy and terms links go to the model.
 */
package com.valvanor.fcsdk.ui.signup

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
import com.valvanor.fcsdk.ui.common.PrivacyAndTermsText
import com.valvanor.fcsdk.ui.picker.PlayPickerHeader
import com.valvanor.fcsdk.ui.theme.FenderRed
import com.valvanor.fcsdk.ui.theme.futuraPT
import kotlinx.coroutines.flow.StateFlow

/**
 * Account creation: first and last name, e-mail and password, each checked before the request.
 */
@Composable
fun SignUpScreen(
    onSignInPress: () -> Unit,
    onBackPress: () -> Unit,
    thirdPartyError: StateFlow<String>,
    model: SignUpViewModel = viewModel()
) {
    val origin = LocalFenderConnectBundle.current.origin
    // Collected as state, so each new value from the flow recomposes the screen.
    val thirdPartyErrorState by thirdPartyError.collectAsState()

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // When origin equals 1 the header is CloseSheetButton, otherwise PlayPickerHeader; both
        // call onBackPress.
        if (origin == 1) CloseSheetButton(onClick = onBackPress) else PlayPickerHeader(false, onBackPress)

        // Only this inner column scrolls, so the header above stays in place while a long form
        // scrolls on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, end = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.title_sign_up),
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = futuraPT)
            )
            Spacer(Modifier.size(24.dp))

            // The three plain fields share one layout: each Triple pairs a field state with its
            // hint and error strings. The e-mail field is picked out by identity (===) to get the
            // e-mail keyboard, and every other field gets the text keyboard.
            listOf(
                Triple(model.firstName, R.string.hint_first_name, R.string.error_first_name),
                Triple(model.lastName, R.string.hint_last_name, R.string.error_last_name),
                Triple(model.email, R.string.hint_email, R.string.error_email)
            ).forEach { (state, hint, error) ->
                CustomTextField(
                    hintText = stringResource(hint),
                    value = state.text,
                    onValueChange = { state.text = it },
                    isError = state.showErrors(),
                    errorMessage = stringResource(error),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (state === model.email) KeyboardType.Email else KeyboardType.Text
                    )
                )
                Spacer(Modifier.size(12.dp))
            }
            // The password is outside the loop because it uses its own composable,
            // PasswordTextField, with the password keyboard type.
            PasswordTextField(
                hintText = stringResource(R.string.hint_password),
                value = model.password.text,
                onValueChange = { model.password.text = it },
                isError = model.password.showErrors(),
                errorMessage = stringResource(R.string.error_password),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            Spacer(Modifier.size(24.dp))

            (model.errorMessage ?: thirdPartyErrorState.ifEmpty { null })?.let {
                ErrorView(text = it)
                Spacer(Modifier.size(12.dp))
            }

            // A press while fields are invalid only shows their errors and sends nothing; see
            // SignUpViewModel.signUp.
            FCButton(
                primary = FenderRed,
                contentColor = Color.White,
                label = stringResource(R.string.btn_sign_up),
                showProgress = model.isLoading,
                action = { model.signUp() }
            )
            Spacer(Modifier.size(12.dp))
            TextButton(onClick = onSignInPress, content = signInButtonContent)
            Spacer(Modifier.size(24.dp))
            PrivacyAndTermsText(
                displayPrivacyPolicy = { model.onPrivacyPolicyButtonClick() },
                displayTermsOfUse = { model.onTermsOfUseButtonClick() }
            )
        }
    }
}
