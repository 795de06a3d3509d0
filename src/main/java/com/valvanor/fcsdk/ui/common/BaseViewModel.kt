/*
 * Shared base for the sign-in view models. Dependency injection fills its fields during
 * construction, and the rest of the class uses them. Each of the three provider buttons logs an
 * analytics event, builds an authorization URL that differs only in the identity_provider value,
 * and tries a Custom Tab with the caller's context. If that throws, it falls back to a plain
 * browser intent started from the application context. The other helpers forward identity and auth
 * events to analytics, register the user for push, and read the visitor's country from a response
 * header. The policy and terms links share startActivityWithIntent, which shows a toast instead of
 * throwing when nothing can open the link.
 */
package com.valvanor.fcsdk.ui.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.AndroidViewModel
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.fcsdk.data.api.CountryAPI
import com.valvanor.fcsdk.data.repository.impl.DefaultUserRepository
import com.valvanor.fcsdk.di.DaggerInjector
import com.iterable.iterableapi.IterableApi
import javax.inject.Inject

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reading any of these lateinit fields before injection throws. The base init block runs
     * before any subclass initializer, so subclasses can use them from their own initializers
     * onward.
     */
    @Inject
    lateinit var repository: DefaultUserRepository

    @Inject
    lateinit var countryAPI: CountryAPI

    @Inject
    lateinit var iterableApi: IterableApi

    @Inject
    lateinit var analytics: FCAnalytics

    init {
        // A new component is built for every view model instance, and it injects this object's
        // fields.
        DaggerInjector
            .buildComponent(application.applicationContext)
            .inject(this)
    }

    fun onAppleButtonClick(screen: String = "SignIn", context: Context) {
        analytics.track(getApplication<Application>().getString(R.string.ACCOUNT_APPLE_CONTINUED), screen)
        val redirectUri = getApplication<Application>().getString(R.string.REDIRECT_URL)
        // The redirect URI is the REDIRECT_URL resource used as a scheme with host "loggedin". The
        // URI that comes back there carries either "code" or "error_description", which
        // handleIntentCallback reads.
        val authorizationUrl =
            "https://auth.vendor.example/oauth2/authorize?identity_provider=SignInWithApple&redirect_uri=$redirectUri://loggedin&response_type=CODE&client_id=YOUR_CLIENT_ID&scope=aws.cognito.signin.user.admin+openid+profile+email"
        try {
            // launchUrl throws when no activity can handle the Custom Tab intent. The fallback
            // then retries through the application context.
            openCustomTab(authorizationUrl, context)
        } catch (e: Exception) {
            openBrowser(authorizationUrl)
        }
    }

    fun onFacebookButtonClick(screen: String = "SignIn", context: Context) {
        analytics.track(getApplication<Application>().getString(R.string.ACCOUNT_FACEBOOK_CONTINUED), screen)
        val redirectUri = getApplication<Application>().getString(R.string.REDIRECT_URL)
        val authorizationUrl =
            "https://auth.vendor.example/oauth2/authorize?identity_provider=Facebook&redirect_uri=$redirectUri://loggedin&response_type=CODE&client_id=YOUR_CLIENT_ID&scope=aws.cognito.signin.user.admin+openid+profile+email"
        // Writes the complete authorization URL to the debug log. The Apple handler above does not
        // do this.
        Log.println(Log.DEBUG, "BaseViewModel", authorizationUrl)
        try {
            openCustomTab(authorizationUrl, context)
        } catch (e: Exception) {
            openBrowser(authorizationUrl)
        }
    }

    fun onGoogleButtonClick(screen: String = "SignIn", context: Context) {
        analytics.track(getApplication<Application>().getString(R.string.ACCOUNT_GOOGLE_CONTINUED), screen)
        val redirectUri = getApplication<Application>().getString(R.string.REDIRECT_URL)
        val authorizationUrl =
            "https://auth.vendor.example/oauth2/authorize?identity_provider=Google&redirect_uri=$redirectUri://loggedin&response_type=CODE&client_id=YOUR_CLIENT_ID&scope=aws.cognito.signin.user.admin+openid+profile+email"
        Log.println(Log.DEBUG, "BaseViewModel", authorizationUrl)

        try {
            openCustomTab(authorizationUrl, context)
        } catch (e: Exception) {
            openBrowser(authorizationUrl)
        }
    }


    fun identify(fcId: String?, source: String?, siteId: String?, countryCode: String?) {
        analytics.identify(fcId, source, siteId, countryCode)
    }

    fun registerUser(userId: String, email: String) {
        // The identity fields are set before registerForPush, so the registration is made for this
        // user and email.
        iterableApi.userId = userId
        iterableApi.email = email
        iterableApi.registerForPush()
    }

    private fun openCustomTab(url: String, context: Context) {
        // The URL bar hides on scroll and the share action is turned off.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setUrlBarHidingEnabled(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()

        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityWithIntent(intent)
    }

    // Falls back to "US" when the country header is missing or the request fails
    suspend fun getCountryCode(): String {
        var countryCode = "US"
        val response = countryAPI.getCountryCode()
        if (response.isSuccessful) {
            try {
                // values returns every X-IPCountry header, and only the first is used. If the
                // header is absent, the empty list makes [0] throw, and "US" is kept. An exception
                // from the request itself is not caught here and passes to the caller.
                countryCode = response.headers().values("X-IPCountry")[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return countryCode
    }

    fun onPrivacyPolicyButtonClick() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.vendor.example/privacy")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityWithIntent(intent)
    }

    fun onTermsOfUseButtonClick() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.vendor.example/terms-of-use")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityWithIntent(intent)
    }

    fun authAnalytics(event: String, userId: String, siteId: String?) {
        // The method label sent to analytics is a fixed string, not the provider name that the
        // caller's user carries.
        analytics.auth(event, userId, siteId, "Acme Account")
    }

    private fun startActivityWithIntent(intent: Intent) {
        try {
            getApplication<Application>().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                getApplication(),
                getApplication<Application>().getString(R.string.error_install_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
