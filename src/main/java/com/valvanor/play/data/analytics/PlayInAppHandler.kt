/*
 * Lets the Iterable SDK show plain in-app messages and rebroadcasts messages that carry a custom
 * payload.
 */
package com.valvanor.play.data.analytics

import android.content.Context
import android.content.Intent
import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage
import javax.inject.Inject

class PlayInAppHandler @Inject constructor(
	private val context: Context,
) : IterableInAppHandler {

	override fun onNewInApp(message: IterableInAppMessage): IterableInAppHandler.InAppResponse {
		// An empty custom payload means SHOW. Otherwise the payload string is sent under
		// KEY_IN_APP_MESSAGE, and SKIP stops the SDK from displaying it.
		return if (message.customPayload.length() == 0) {
			IterableInAppHandler.InAppResponse.SHOW
		} else {
			val intent = Intent()
			intent.action = "BROADCAST_IN_APP_MESSAGE"
			intent.putExtra("KEY_IN_APP_MESSAGE", message.customPayload.toString())
			context.sendBroadcast(intent)

			IterableInAppHandler.InAppResponse.SKIP
		}
	}
}
