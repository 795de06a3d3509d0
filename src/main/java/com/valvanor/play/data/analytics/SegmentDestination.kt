/*
 * Forwards analytics calls to Segment and, for events, also to the Avo inspector and the activity
 * stream backend. logEvent is the only method that reaches all three: it tracks synchronously,
 * then launches a coroutine on externalScope with ioDispatcher that posts the event for the
 * signed-in user. logPage reaches only Segment, while revenue, setUserProperties, identify and
 * unidentify only write a debug log. Segment identity is set through identifyWithAdditionalTraits
 * instead.
 */
package com.valvanor.play.data.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.avo.inspector.AvoInspector
import com.bugsnag.android.Bugsnag
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.data.model.activitystream.ActivityContext
import com.valvanor.fcsdk.data.model.activitystream.ActivityStreamData
import com.valvanor.fcsdk.data.model.activitystream.ActivityStreamRequest
import com.valvanor.fcsdk.data.model.activitystream.Actor
import com.valvanor.fcsdk.data.model.activitystream.ApplicationName
import com.valvanor.fcsdk.data.repository.ActivityStreamDataSource
import com.valvanor.play.data.ICustomDestination
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFCSessionId
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The destination class from Segment
 */
class SegmentDestination(
	private val avoInspector: AvoInspector,
	private val analytics: Analytics,
	private val context: Context,
	private val activityStreamDataSource: ActivityStreamDataSource,
	private val fcAccountManager: FCAccountManager,
	private val externalScope: CoroutineScope = GlobalScope,
	private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ICustomDestination {

	/**
	 * Logs the event with the given [eventName] and attaches the given [eventProperties]
	 */
	override fun logEvent(eventName: String, eventProperties: Map<String, Any?>) {
		Log.d("\uD83E\uDD51 Avo", "logEvent $eventName")
		analytics.track(eventName, getProperties(eventProperties))
		avoInspector.trackSchemaFromEvent(eventName, eventProperties)

		// The post runs off the caller's thread and the caller does not wait for it. By default
		// externalScope is GlobalScope, so the post is not cancelled together with any screen.
		externalScope.launch(ioDispatcher) {
			// With no signed-in user nothing is posted. Failures go to Bugsnag and success is
			// ignored. The verb is AS_EVENT_PREFIX with eventName in place of %s.
			fcAccountManager.getUserSuspend()?.let { user ->
				activityStreamDataSource.post(
					headers = getHeaders(user),
					body = ActivityStreamRequest(
						ActivityStreamData(
							verb = String.format(AS_EVENT_PREFIX, eventName),
							context = ActivityContext.defaultInfo(
								context,
								ApplicationName.PLAY
							),
							actor = Actor.defaultInfo(
								fcAccountManager,
								getFCSessionId(),
							),
							data = eventProperties,
						)
					),
					onSuccess = {},
					onError = { throwable -> Bugsnag.notify(throwable) }
				)
			}
		}
	}

	/**
	 * Returns a map of the request headers
	 */
	private fun getHeaders(user: User): Map<String, String> {
		// The bearer token comes from the idToken of the user fetched for this event.
		return mapOf(
			"Authorization" to "Bearer ${user.idToken}",
			"Content-Type" to "application/json",
			"Accept" to "application/json; version=3.1.0",
			"X-Client-Name" to "play_android",
			"X-Client-Version" to getAppVersion(),
		)
	}

	/**
	 * Logs the Page with the given [pageName] and attaches the given [eventProperties]
	 */
	override fun logPage(pageName: String, eventProperties: Map<String, Any?>) {
		Log.d("\uD83E\uDD51 Avo", "logPage $pageName")
		analytics.screen(pageName, getProperties(eventProperties))
	}

	/**
	 * Logs revenue
	 */
	override fun revenue(amount: Double, eventProperties: Map<String, Any?>) {
		Log.d("\uD83E\uDD51 Avo", "revenue")
	}

	/**
	 * Sets a map of user properties
	 */
	override fun setUserProperties(userId: String, userProperties: Map<String, Any?>) {
		Log.d("\uD83E\uDD51 Avo", "setUserProperties $userId")
	}

	/**
	 * Identifies the user
	 */
	override fun identify(userId: String) {
		Log.d("\uD83E\uDD51 Avo", "identify $userId")
	}

	/**
	 * Identifies an unknown user
	 */
	override fun unidentify() {
		Log.d("\uD83E\uDD51 Avo", "unidentified")
	}

	/**
	 * Returns the given [eventProperties] as Segment [Properties]
	 */
	private fun getProperties(eventProperties: Map<String, Any?>): Properties {
		val properties = Properties()
		// Every entry is copied into a new Segment Properties object on each call.
		properties.putAll(eventProperties)
		return properties
	}

	/**
	 * Identifies the [user] to Segment with the given additional [traits]
	 */
	@SuppressLint("VisibleForTests")
	fun identifyWithAdditionalTraits(user: User, traits: Map<String, String>) {
		val segmentTraits = Traits()
		// Traits are copied entry by entry into a fresh Segment Traits object, so the caller's map
		// is not changed.
		traits.forEach {
			segmentTraits.putValue(it.key, it.value)
		}
		// The user is identified by fcId. identify(userId) above only logs, so this is the call
		// that sets the Segment identity.
		analytics.identify(user.fcId, segmentTraits, null)
	}

	companion object {
		/**
		 * Format string for the activity stream verb, in which %s is replaced by the event name.
		 */
		private const val AS_EVENT_PREFIX = "fender:play:%s"
	}
}
