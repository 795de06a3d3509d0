/*
 * Holds the navigation callbacks for the picker, sign-in and sign-up screens. Each navigate lambda
 * logs a track event and a screen view through the injected analytics, then navigates with the
 * shared NavHostController. upPress only navigates up.
 */
package com.valvanor.fcsdk.ui

import android.content.Context
import androidx.navigation.NavHostController
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.fcsdk.di.DaggerInjector
import javax.inject.Inject

class MainActions(navController: NavHostController) {

    @Inject
    lateinit var analytics: FCAnalytics

    val context: Context = navController.context

    /**
     * Runs after context is set, because declaration order fixes initializer order. Injection must
     * finish before any lambda runs, or reading the lateinit analytics throws.
     */
    init {
        DaggerInjector.buildComponent(context).inject(this)
    }

    val navigateToSignIn: () -> Unit = {
        context.getString(R.string.ACCOUNT_FC_CONTINUED).also {
            analytics.track(it, MainDestinations.SIGN_IN_ROUTE)
        }

        analytics.screen(
            context.getString(R.string.ACCOUNT_SIGN_IN),
            context.getString(R.string.ACCOUNT_SIGN_IN)
        )

        navController.navigate(MainDestinations.SIGN_IN_ROUTE) {
            // Pops back-stack entries above Picker while keeping Picker itself, so going back from
            // SignIn returns to Picker rather than to SignUp.
            popUpTo(MainDestinations.PICKER_ROUTE)
        }
    }

    val navigateToSignUp: () -> Unit = {
        context.getString(R.string.ACCOUNT_FC_CONTINUED).also {
            analytics.track(it, MainDestinations.SIGN_UP_ROUTE)
        }

        analytics.screen(
            context.getString(R.string.ACCOUNT_SIGN_UP),
            context.getString(R.string.ACCOUNT_SIGN_UP)
        )

        navController.navigate(MainDestinations.SIGN_UP_ROUTE) {
            // Works like sign-in, so moving between the two screens never stacks them on each
            // other.
            popUpTo(MainDestinations.PICKER_ROUTE)
        }
    }

    val upPress: () -> Unit = {
        navController.navigateUp()
    }
}
