/*
 * Builds the Cast framework options: the receiver application ID comes from a string resource, and
 * media notifications get play/pause and stop-casting buttons and open MainActivity when tapped.
 * Notification options go into media options, and those go into CastOptions, so each builder must
 * finish before the next one uses it.
 */
package com.valvanor.play.data

import android.content.Context
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

class PlayCastOptionProvider: OptionsProvider {

	override fun getCastOptions(context: Context): CastOptions {
		val buttonActions: MutableList<String> = ArrayList()
		buttonActions.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK)
		buttonActions.add(MediaIntentReceiver.ACTION_STOP_CASTING)
		// Index 1 points into buttonActions, so only ACTION_STOP_CASTING shows in the compact
		// notification view.
		val compatButtonActionsIndicies = intArrayOf(1)
		val notificationOptions: NotificationOptions = NotificationOptions.Builder()
			.setSmallIconDrawableResId(R.drawable.ic_notification)
			.setActions(buttonActions, compatButtonActionsIndicies)
			.setTargetActivityClassName(MainActivity::class.java.name)
			.build()
		val mediaOptions: CastMediaOptions = CastMediaOptions.Builder()
			.setNotificationOptions(notificationOptions)
			.build()
		return CastOptions.Builder()
			.setReceiverApplicationId(context.getString(R.string.CAST_RECEIVER_APP_ID))
			.setCastMediaOptions(mediaOptions)
			.build()
	}
	/**
	 * Returning null adds no session providers beyond those the Cast framework supplies.
	 */
	override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
		return null
	}

}
