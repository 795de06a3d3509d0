package com.valvanor.play.data.analytics

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableFirebaseMessagingService
import org.json.JSONObject

/**
 * Passes Firebase messages and token refreshes on to Iterable and parses the push data payload
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PlayMessageListenerService : FirebaseMessagingService() {

	override fun onMessageReceived(message: RemoteMessage) {
		// Iterable handles the message before the try, so a parsing failure below cannot prevent
		// its handling.
		IterableFirebaseMessagingService.handleMessageReceived(this, message)
		try {
			//go through the data and merge it into the bundle
			val remoteData = message.data
			if (remoteData.isNotEmpty()) {
				val extras = Bundle()
				val entries = message.data.entries
				for ((key, value) in entries) {
					extras.putString(key, value)
				}
				// A missing "data" key gives an empty string, which getPushData turns into null
				// instead of throwing.
				val dataString = extras.getString("data", "")
				val iterableData = getPushData(
					dataString,
				)
				if (iterableData != null) {
					// fill in missing fields from the push data
					if (!extras.containsKey("message")) {
						extras.putString("message", iterableData.getString("alert"))
					}
					if (!extras.containsKey("title")) {
						extras.putString("title", iterableData.getString("title"))
					}
					if (!extras.containsKey("sound")) {
						extras.putString("soundName", iterableData.getString("sound"))
					}
					if (!extras.containsKey("color")) {
						extras.putString("color", iterableData.getString("color"))
					}
				}
			}
		} catch (e: Throwable) {
			// Any Throwable is logged at debug level and swallowed, so a malformed push never
			// crashes the service.
			Log.d("Play Message", "Error parsing FCM message", e)
		}
	}

	private fun getPushData(
		dataString: String,
	): JSONObject? {
		var json: JSONObject? = null
		try {
			// Every parse exception is swallowed, so invalid or empty JSON yields null.
			json = JSONObject(dataString)
		} catch (e: Exception) {
			//bad JSON, return null
		}
		return json
	}

	/**
	 * True only when a process named after this package has foreground importance and lists at
	 * least one package. A null process list gives false.
	 */
	private fun isApplicationInForeground(): Boolean {
		val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		var isInForeground = false
		//get all apps on device that are currently running
		val runningProcesses = am.runningAppProcesses
		if (runningProcesses != null) {
			// search through list of running apps
			for (processInfo in runningProcesses) {
				//if the app is in the foreground AND has the same package identifier as your app,
				// proceed to true
				if (processInfo.processName == application.packageName && processInfo
						.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
				) {
					//pull reference to your specific app from the list of running apps
					val activeProcess = processInfo.pkgList
					//if the list of running apps is non empty
					if (activeProcess.isNotEmpty()) {
						// pull reference to your app
						val topPackageName = activeProcess[0]
						// if your app is running in the foreground
						isInForeground = true
					}
				}
			}
		}
		return isInForeground
	}

	override fun onNewToken(token: String) {
		// The token refresh is forwarded to Iterable, then push registration is repeated.
		IterableFirebaseMessagingService.handleTokenRefresh()
		IterableApi.getInstance().registerForPush()
	}
}
