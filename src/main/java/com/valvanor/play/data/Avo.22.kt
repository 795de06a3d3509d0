package com.valvanor.play.data

@kotlin.Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "UNREACHABLE_CODE",
    "UNUSED_IMPORT",
	"LocalVariableName",
	"RedundantVisibilityModifier",
	"PropertyName"
)
interface Avo {

	/**
	 * Fired when a user clicks on a collection
	 */
	public fun collectionClicked(
		fcAuthedProperties: Group.FcAuthedProperties,
		appVersion: String,
		collectionId: String?,
		collectionName: String?,
		countryCode: String?,
	);

	/**
	 * Fired when a user clicks on a course inside a collection
	 */
	public fun collectionCourseClicked(
		fcAuthedProperties: Group.FcAuthedProperties,
		courseId: String,
		courseSlug: String?,
		courseName: String?,
		appVersion: String,
		collectionId: String?,
		collectionName: String?,
	);

	/**
	 * Fired when a user creates an account
	 */
	public fun createdAccount(
		fcAuthedProperties: Group.FcAuthedProperties,
		identitySource: IdentitySource,
		screen: String?,
		userId: String?,
		accountCreate: Boolean?,
	);

	/**
	 * The fcId of FcAuthedProperties is sent as fc_id on every event.
	 */
	public object Group {

		/**
		 * The FC user ID of the authenticated (logged in) user
		 */
		public class FcAuthedProperties @JvmOverloads constructor (
			public val fcId: String,
		);

		internal object Empty {
		}
	}


	/**
	 * The source of the user's identity
	 */
	public enum class IdentitySource(val underlying: String) {
		/**
		 * The underlying string of each entry is what is sent as identity_source, for example
		 * GOOGLE sends "Google".
		 */
		FENDER_CONNECT("Fender Connect"),
		FACEBOOK("Facebook"),
		GOOGLE("Google"),
		APPLE("Apple"),
	}


	/**
	 * Identifies a source that logs events
	 */
	public enum class SiteId(val underlying: String) {
		/**
		 * Stored in sysSiteId, and its underlying string goes out as site_id on every event, for
		 * example PLAY_ANDROID sends "play_android".
		 */
		BEGINNERS("beginners"),
		FENDER_SHOP_WEB("fender_shop_web"),
		JACKSON_SHOP_WEB("jackson_shop_web"),
		MODSHOP("modshop"),
		MYPRESONUS("mypresonus"),
		PLAY_ANDROID("play_android"),
		PLAY_IOS("play_ios"),
		PLAY_WEB("play_web"),
		SHOP_WEB("shop_web"),
		STUDIO_ONE_PLUS("studio_one_plus"),
		TUNE_ANDROID("tune_android"),
		TUNE_IOS("tune_ios"),
		DIGITAL_SERVICES("digital_services"),
	}


	/**
	 * Each method validates, logs and inspects, then hands the same property map to
	 * playAndroid.logEvent.
	 */
	private companion object: Avo {

		/**
		 * Null means no inspector is attached, and schema tracking is then skipped.
		 */
		private var __INSPECTOR__: Any? = null
		/**
		 * Every event method reads both lateinit values, including ordinary production sends. They
		 * must be set before the first event, or the call throws
		 * UninitializedPropertyAccessException.
		 */
		private lateinit var sysFcSessionId: String
		private lateinit var sysSiteId: SiteId
		/**
		 * Receives the non-production event log and the inspector failure message. By default it
		 * prints to standard output.
		 */
		private var __LOGGER__: (String) -> Unit = { message -> println(message) }

		@JvmStatic
		override fun collectionClicked(
			fcAuthedProperties: Group.FcAuthedProperties,
			appVersion: String,
			collectionId: String?,
			collectionName: String?,
			countryCode: String?,
		) {
			// In production this block runs only when the mobile debugger is enabled, so ordinary
			// production sends skip building the assertion list.
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val __result__ = mutableListOf<AvoAssertMessage>()

				AvoInvoke.invoke(
					branchId = "Abf5X5BqCddx",
					eventId = "b061583ec38f2504b1c0ab836567bd444b3294cae06ddeb770146f7909cc4697",
					result = __result__
				)

				// Outside production a debugger object must be set for the post, while in
				// production the debugger must be enabled. The validation block above can run when
				// neither holds, and its results are then not posted.
				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
					// Debugger values come from toString(), so a null argument shows as "null" and
					// site_id shows the enum name, for example PLAY_ANDROID, while the sent event
					// carries play_android. fc_id is not posted here.
					__MOBILE_DEBUGGER_POST_EVENT__(
						eventId = "Abf5X5BqCddx",
						eventName = "Collection Clicked",
						messages = __result__.map { 
							mapOf<String, Any?>(
								"tag" to it::class.java.simpleName,
								"propertyId" to it.propertyId,
								"message" to it.message,
							)
						},
						eventProperties = listOf<Map<String, Any?>>(
							mapOf("id" to "6dK71n__J-OX","name" to "app_version", "value" to appVersion),
							mapOf("id" to "eoTgwiC_8ygd","name" to "collection_id", "value" to collectionId.toString()),
							mapOf("id" to "lOwu9g624k-t","name" to "collection_name", "value" to collectionName.toString()),
							mapOf("id" to "MtjpHq5b4s9w","name" to "country_code", "value" to countryCode.toString()),
							mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
							mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
						),
						userProperties = listOf<Map<String, Any?>>(
						),
					)
				}
			}

			// Nullable arguments stay null in this map rather than becoming "null" strings.
			// site_id uses the underlying string, not the enum name.
			val eventProperties = mapOf<String, Any?>(
				"fc_id" to fcAuthedProperties.fcId,
				"app_version" to appVersion,
				"collection_id" to collectionId,
				"collection_name" to collectionName,
				"country_code" to countryCode,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)
			val userProperties = mapOf<String, Any?>(
			)

			// Console logging is limited to non-production environments.
			if (__ENV__ != AvoEnv.PROD) {
				__LOGGER__(
					"[avo] Event Sent: Collection Clicked " +
					"Event Props: ${eventProperties.toMutableMap()} " +
					"User Props: ${userProperties.toMutableMap()}"
				)
			}

			// The inspector is held as Any?, so its method is looked up by name and parameter
			// types at run time. getDeclaredMethod finds only methods declared on the inspector's
			// own class, and isAccessible lets a non-public one be called.
			if(__INSPECTOR__ != null) {
				try {
					__INSPECTOR__!!::class.java.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					).let {
						it.isAccessible = true
						it.invoke(
							__INSPECTOR__,
							"Collection Clicked",
							eventProperties,
							"Abf5X5BqCddx",
							"b061583ec38f2504b1c0ab836567bd444b3294cae06ddeb770146f7909cc4697"
						)
					}
				} catch (e: Exception) {
					// Any exception from the lookup or the call is caught here, so a missing or
					// failing inspector method never stops the logEvent call below.
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
				}
			}
			// Sent in every environment, after validation, logging and inspection. Those steps
			// only produce side output and never change the map sent here.
			playAndroid.logEvent("Collection Clicked", eventProperties)
		}

		@JvmStatic
		override fun collectionCourseClicked(
			fcAuthedProperties: Group.FcAuthedProperties,
			courseId: String,
			courseSlug: String?,
			courseName: String?,
			appVersion: String,
			collectionId: String?,
			collectionName: String?,
		) {
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val __result__ = mutableListOf<AvoAssertMessage>()

				AvoInvoke.invoke(
					branchId = "7tylo0o4TznJ",
					eventId = "88aa2f1adbbce4f268b7e28a5f20d9d1bba1b4b91f53dd599b509789e750a579",
					result = __result__
				)

				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						eventId = "7tylo0o4TznJ",
						eventName = "Collection Course Clicked",
						messages = __result__.map { 
							mapOf<String, Any?>(
								"tag" to it::class.java.simpleName,
								"propertyId" to it.propertyId,
								"message" to it.message,
							)
						},
						eventProperties = listOf<Map<String, Any?>>(
							mapOf("id" to "5gq2PzU-ZOj","name" to "course_id", "value" to courseId),
							mapOf("id" to "Vax8oQCzw_j","name" to "course_slug", "value" to courseSlug.toString()),
							mapOf("id" to "JfKEYKTi12qs","name" to "course_name", "value" to courseName.toString()),
							mapOf("id" to "6dK71n__J-OX","name" to "app_version", "value" to appVersion),
							mapOf("id" to "eoTgwiC_8ygd","name" to "collection_id", "value" to collectionId.toString()),
							mapOf("id" to "lOwu9g624k-t","name" to "collection_name", "value" to collectionName.toString()),
							mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
							mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
						),
						userProperties = listOf<Map<String, Any?>>(
						),
					)
				}
			}

			val eventProperties = mapOf<String, Any?>(
				"fc_id" to fcAuthedProperties.fcId,
				"course_id" to courseId,
				"course_slug" to courseSlug,
				"course_name" to courseName,
				"app_version" to appVersion,
				"collection_id" to collectionId,
				"collection_name" to collectionName,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)
			val userProperties = mapOf<String, Any?>(
			)

			if (__ENV__ != AvoEnv.PROD) {
				__LOGGER__(
					"[avo] Event Sent: Collection Course Clicked " +
					"Event Props: ${eventProperties.toMutableMap()} " +
					"User Props: ${userProperties.toMutableMap()}"
				)
			}

			if(__INSPECTOR__ != null) {
				try {
					__INSPECTOR__!!::class.java.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					).let {
						it.isAccessible = true
						it.invoke(
							__INSPECTOR__,
							"Collection Course Clicked",
							eventProperties,
							"7tylo0o4TznJ",
							"88aa2f1adbbce4f268b7e28a5f20d9d1bba1b4b91f53dd599b509789e750a579"
						)
					}
				} catch (e: Exception) {
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
				}
			}
			playAndroid.logEvent("Collection Course Clicked", eventProperties)
		}

		@JvmStatic
		override fun createdAccount(
			fcAuthedProperties: Group.FcAuthedProperties,
			identitySource: IdentitySource,
			screen: String?,
			userId: String?,
			accountCreate: Boolean?,
		) {
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val __result__ = mutableListOf<AvoAssertMessage>()

				AvoInvoke.invoke(
					branchId = "fVMmZt3cf0OR",
					eventId = "0bf085f977249ed135aa7f7e476f8970cf91f699829448e5e2d1d8dc489a51fa",
					result = __result__
				)

				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						eventId = "fVMmZt3cf0OR",
						eventName = "Created Account",
						messages = __result__.map { 
							mapOf<String, Any?>(
								"tag" to it::class.java.simpleName,
								"propertyId" to it.propertyId,
								"message" to it.message,
							)
						},
						eventProperties = listOf<Map<String, Any?>>(
							mapOf("id" to "cFZvCrF7b4VP","name" to "identity_source", "value" to identitySource.toString()),
							mapOf("id" to "crcwHDE1m6d7","name" to "screen", "value" to screen.toString()),
							mapOf("id" to "kIXNSlNGzV","name" to "userId", "value" to userId.toString()),
							mapOf("id" to "KoExUo6ixz","name" to "account_create", "value" to accountCreate.toString()),
							mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
							mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
						),
						userProperties = listOf<Map<String, Any?>>(
						),
					)
				}
			}

			val eventProperties = mapOf<String, Any?>(
				"fc_id" to fcAuthedProperties.fcId,
				"identity_source" to identitySource.underlying,
				"screen" to screen,
				"userId" to userId,
				"account_create" to accountCreate,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)
			val userProperties = mapOf<String, Any?>(
			)

			if (__ENV__ != AvoEnv.PROD) {
				__LOGGER__(
					"[avo] Event Sent: Created Account " +
					"Event Props: ${eventProperties.toMutableMap()} " +
					"User Props: ${userProperties.toMutableMap()}"
				)
			}

			if(__INSPECTOR__ != null) {
				try {
					__INSPECTOR__!!::class.java.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					).let {
						it.isAccessible = true
						it.invoke(
							__INSPECTOR__,
							"Created Account",
							eventProperties,
							"fVMmZt3cf0OR",
							"0bf085f977249ed135aa7f7e476f8970cf91f699829448e5e2d1d8dc489a51fa"
						)
					}
				} catch (e: Exception) {
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
				}
			}
			playAndroid.logEvent("Created Account", eventProperties)
		}

	}


}
