/*
 * React Native module that bridges the account SDK to JavaScript. At construction it subscribes to
 * the account manager's user LiveData and to app-local broadcasts. Each non-null user becomes a
 * sign-in or third-party-auth event, and each broadcast's extras become an analytics event, all
 * sent through the device event emitter. invalidate undoes both subscriptions. Promise-based
 * methods read the current user on an IO coroutine and sign out, and presentFenderConnect starts
 * the sign-in or sign-up activity in a new task.
 */
package com.valvanor.play

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.ui.FenderConnectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FenderConnectCore(reactContext: ReactApplicationContext): ReactContextBaseJavaModule(reactContext) {

    private val fcAccountManager = FCAccountManager.getInstance(reactApplicationContext)
    /**
     * Keeps this instance's observer so that invalidate removes the same one it added.
     */
    private lateinit var registeredObserver: Observer<User>
    private lateinit var analyticsReceiver: BroadcastReceiver

    companion object {
        /**
         * Shared by every instance of the module and replaced on each construction; registration
         * and removal use the per-instance copy instead.
         */
        private lateinit var observer: Observer<User>
    }

    init {
        observer = Observer<User> { user ->
            if (reactContext.hasActiveReactInstance()) {
                if (user != null) {
                    val userMap = createMapFromUser(user)
                    val params = Arguments.createMap().apply {
                        putMap("credentials", userMap)
                    }
                    // A null or empty providerName means a direct sign-in; any provider name marks
                    // a third-party auth success.
                    val eventType = if(user.providerName.isNullOrEmpty())"FenderConnectUserSignedIn" else "FenderConnectThirdPartyAuthSuccess"
                    reactContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit(eventType, params)
                }
            }
        }
        registeredObserver = observer
        // LiveData.observeForever must be called on the main thread, so registration is posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            fcAccountManager.userLiveData.observeForever(registeredObserver)
        }
        // The receiver is kept in analyticsReceiver so that invalidate can unregister it.
        LocalBroadcastManager.getInstance(reactApplicationContext).registerReceiver(object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts without extras are ignored.
                intent.extras?.let { bundle ->
                    val propsFromBundle = getPropsFromBundle(bundle)
                    reactContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("FenderConnectAnalyticsEvent", propsFromBundle)
                }
            }
        }.also { analyticsReceiver = it }, IntentFilter("com.valvanor.fcsdk.EVENT"))
    }

    override fun invalidate() {
        super.invalidate()
        // Copied to a local before posting so the deferred removal uses exactly this observer.
        val removedObserver = registeredObserver
        // removeObserver also has to run on the main thread.
        Handler(Looper.getMainLooper()).post {
            fcAccountManager.userLiveData.removeObserver(removedObserver)
        }
        LocalBroadcastManager.getInstance(reactApplicationContext).unregisterReceiver(analyticsReceiver)
    }

    @ReactMethod
    fun presentFenderConnect(page: Double) {
        // Only exactly 0.0 opens sign-in; 1.0, 2.5 or -1.0 all open sign-up.
        val initialScreen = if(page==0.0) "SignIn" else "SignUp"
        val ctx = reactApplicationContext
        val intent = Intent(ctx, FenderConnectActivity::class.java)
        intent.putExtra("background_color", "#ffffff");
        intent.putExtra("theme", "light");
        intent.putExtra("image_dimensions", intArrayOf(128,128));
        intent.putExtra("header_logo_image_name", "play_logo");
        intent.putExtra("initial_screen", initialScreen);
        intent.putExtra("origin", 2);
        // Needed because the activity is started from an application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    private fun createMapFromUser(user: User): WritableMap {
        return Arguments.createMap().apply {
            putString("idToken", user.idToken)
            putString("refreshToken", "")
            putMap("claims", getClaimsFromUser(user))
        }
    }

    /**
     * Builds the nested map that createMapFromUser places under its claims key.
     */
    private fun getClaimsFromUser(user: User): WritableMap {
        return Arguments.createMap().apply {
            putString("fc-id", user.fcId)
            putString("email", user.email)
            putString("given_name", user.givenName)
            putString("family_name", user.familyName)
        }
    }

    private fun getPropsFromBundle(bundle: Bundle): WritableMap {
        val paramsMap = Arguments.createMap()
        val userInfo = Arguments.createMap()
        // Keys matching account_create, ignoring case, are read as booleans; every other extra is
        // read with getString, which yields null for non-string values.
        bundle.keySet().forEach { key ->
            if(key.equals("account_create", true)) {
                userInfo.putBoolean(key, bundle.getBoolean(key))
            } else {
                userInfo.putString(key, bundle.getString(key))
            }
        }

        // Wrapped so the emitted payload has the shape {userInfo: {...}}.
        paramsMap.putMap("userInfo", userInfo)
        return paramsMap
    }

    @ReactMethod
    fun getCurrentUser(promise: Promise) {
        // Launched on the IO dispatcher so the bridge call returns at once; the promise is settled
        // later from that coroutine.
        CoroutineScope(Dispatchers.IO).launch {
           val user = fcAccountManager.getUserSuspend()
           when(user) {
               // No stored user rejects with code "no user" and an empty message.
               null -> promise.reject("no user", "")
               else -> promise.resolve(createMapFromUser(user))
           }
        }
    }

    @ReactMethod
    fun signOut(promise: Promise) {
        // Any exception thrown by signOut rejects the promise; otherwise it resolves to true.
        try {
            fcAccountManager.signOut()
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("Error signing out", "")
        }
    }

    override fun getName(): String {
        // JavaScript looks this module up in NativeModules under this name.
        return "FenderConnectCore";
    }
}
