package com.valvanor.play.data

/**
 * Tracking calls for home screen events. Each method checks the event, logs it and forwards it
 * with the shared site and session properties.
 */
interface Avo {
	/**
	 * Each constant carries its wire value in underlying. toString() still returns the constant
	 * name, so PLAY_ANDROID is sent as "play_android" but shown to the debugger as "PLAY_ANDROID".
	 */
	enum class SiteId(
		 val underlying: String,
	) {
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
		;
	}
	fun homeRiffClicked (
		fcAuthedProperties: Group.FcAuthedProperties,
		songProperties: Group.SongProperties,
	)
	fun homeArticleClicked (
		fcAuthedProperties: Group.FcAuthedProperties,
		title: String?,
	)
	fun homeArticlesViewallClicked (
		fcAuthedProperties: Group.FcAuthedProperties,
	)
	fun homeCollectionsViewallClicked (
		fcAuthedProperties: Group.FcAuthedProperties,
	)
	/**
	 * The companion is the working implementation, so callers can use Avo.homeRiffClicked(...)
	 * directly.
	 */
	companion object : Avo {
		// Avo Inspector instance; its schema tracker is reached only through reflection
		private var __INSPECTOR__: Any? = null
		// Defaults to standard output. Dev-time event logs and Inspector failure messages both go
		// through it.
		private var __LOGGER__: (message: String) -> Unit = { message -> println(message) }

		// Both are lateinit. A tracking call made before they are assigned throws
		// UninitializedPropertyAccessException, even in production, because the destination map
		// always reads them.
		private lateinit var sysSiteId: SiteId
		private lateinit var sysFcSessionId: String
		override fun homeRiffClicked (
			fcAuthedProperties: Group.FcAuthedProperties,
			songProperties: Group.SongProperties,
		) {
			// Checking and debugger work run outside production. In production they run only when
			// the mobile debugger is enabled.
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val messages = mutableListOf<AvoAssertMessage>()
				AvoInvoke.invoke(
					"PsUBR7ij21",
					"ea2399bcdab81b42de764998e9f4fcc21d10765ca5491c99dc2005e532348c00",
					messages,
				)

				// Outside production, a debugger instance is enough to post. In production the
				// debugger must also report itself enabled.
				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						"PsUBR7ij21",
						"Home Riff Clicked",
						messages.map { mapOf(
							"tag" to it.javaClass.simpleName,
							"propertyId" to it.propertyId,
							"message" to it.message,
						) },
						listOf(
							mapOf(
								"id" to "Wn4nsY4agU",
								"name" to "site_id",
								"value" to sysSiteId.toString(),
							),
							mapOf(
								"id" to "Pt42yXRW3v",
								"name" to "fc_session_id",
								"value" to sysFcSessionId,
							),
						),
						listOf(),
					)
				}
			}

			// This one map goes to the log, the Inspector and playAndroid, so its keys are the
			// event's sent schema.
			val destinationsProps = mapOf(
				"fc_id" to fcAuthedProperties.fcId,
				"song_name" to songProperties.songName,
				"artist_name" to songProperties.artistName,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)

			val userProps = mapOf<String, Any?>()

			// The log is written only outside production. User properties are always empty for
			// these events.
			if (__ENV__ != AvoEnv.PROD) {
				val eventProps = destinationsProps.toMutableMap()
				val traitProps = userProps.toMutableMap()
				__LOGGER__("[avo] Event Sent: Home Riff Clicked Event Props: $eventProps User Props: $traitProps")
			}

			// Skipped entirely when no Inspector instance has been set.
			__INSPECTOR__?.let { avoInspector ->
				try {
					// getDeclaredMethod searches only methods declared on the Inspector's own
					// class, not inherited ones. setAccessible allows a non-public method to be
					// called.
					val method = avoInspector.javaClass.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					)
					method.setAccessible(true)

					method.invoke(
						avoInspector,
						"Home Riff Clicked",
						destinationsProps,
						"PsUBR7ij21",
						"ea2399bcdab81b42de764998e9f4fcc21d10765ca5491c99dc2005e532348c00",
					)
				} catch (e: Exception) {
					// Any exception is swallowed here with this message, whether the method is
					// missing or fails inside. That way the event below is still sent.
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
				}
			}

			// Runs last and whatever the Inspector outcome, so the event reaches playAndroid even
			// when checks or reflection fail.
			playAndroid.logEvent(
				"Home Riff Clicked",
				destinationsProps,
			)
		}
		// title may be null. In that case the destination map carries null, while the debugger
		// receives the string "null".
		override fun homeArticleClicked (
			fcAuthedProperties: Group.FcAuthedProperties,
			title: String?,
		) {
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val messages = mutableListOf<AvoAssertMessage>()
				AvoInvoke.invoke(
					"By74HhDO7n",
					"738b6746a3e3240d524226e623ef4d8870e7b65b7c3862b638a5da9ad2d13bfd",
					messages,
				)

				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						"By74HhDO7n",
						"Home Article Clicked",
						messages.map { mapOf(
							"tag" to it.javaClass.simpleName,
							"propertyId" to it.propertyId,
							"message" to it.message,
						) },
						listOf(
							mapOf(
								"id" to "Vhp2wSvQllLx",
								"name" to "title",
								"value" to title.toString(),
							),
							mapOf(
								"id" to "Wn4nsY4agU",
								"name" to "site_id",
								"value" to sysSiteId.toString(),
							),
							mapOf(
								"id" to "Pt42yXRW3v",
								"name" to "fc_session_id",
								"value" to sysFcSessionId,
							),
						),
						listOf(),
					)
				}
			}

			val destinationsProps = mapOf(
				"fc_id" to fcAuthedProperties.fcId,
				"title" to title,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)

			val userProps = mapOf<String, Any?>()

			if (__ENV__ != AvoEnv.PROD) {
				val eventProps = destinationsProps.toMutableMap()
				val traitProps = userProps.toMutableMap()
				__LOGGER__("[avo] Event Sent: Home Article Clicked Event Props: $eventProps User Props: $traitProps")
			}

			__INSPECTOR__?.let { avoInspector ->
				try {
					val method = avoInspector.javaClass.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					)
					method.setAccessible(true)

					method.invoke(
						avoInspector,
						"Home Article Clicked",
						destinationsProps,
						"By74HhDO7n",
						"738b6746a3e3240d524226e623ef4d8870e7b65b7c3862b638a5da9ad2d13bfd",
					)
				} catch (e: Exception) {
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
				}
			}

			playAndroid.logEvent(
				"Home Article Clicked",
				destinationsProps,
			)
		}
		// Same flow as homeRiffClicked, with only fc_id, site_id and fc_session_id as properties.
		override fun homeArticlesViewallClicked (
			fcAuthedProperties: Group.FcAuthedProperties,
		) {
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val messages = mutableListOf<AvoAssertMessage>()
				AvoInvoke.invoke(
					"lvtIXd1T_o",
					"7838eb31a9d568728bfa42c379f68946789dd6056d5198f73bd03997cafbe796",
					messages,
				)

				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						"lvtIXd1T_o",
						"Home Articles Viewall Clicked",
						messages.map { mapOf(
							"tag" to it.javaClass.simpleName,
							"propertyId" to it.propertyId,
							"message" to it.message,
						) },
						listOf(
							mapOf(
								"id" to "Wn4nsY4agU",
								"name" to "site_id",
								"value" to sysSiteId.toString(),
							),
							mapOf(
								"id" to "Pt42yXRW3v",
								"name" to "fc_session_id",
								"value" to sysFcSessionId,
							),
						),
						listOf(),
					)
				}
			}

			val destinationsProps = mapOf(
				"fc_id" to fcAuthedProperties.fcId,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)

			val userProps = mapOf<String, Any?>()

			if (__ENV__ != AvoEnv.PROD) {
				val eventProps = destinationsProps.toMutableMap()
				val traitProps = userProps.toMutableMap()
				__LOGGER__("[avo] Event Sent: Home Articles Viewall Clicked Event Props: $eventProps User Props: $traitProps")
			}

			__INSPECTOR__?.let { avoInspector ->
				try {
					val method = avoInspector.javaClass.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					)
					method.setAccessible(true)

					method.invoke(
						avoInspector,
						"Home Articles Viewall Clicked",
						destinationsProps,
						"lvtIXd1T_o",
						"7838eb31a9d568728bfa42c379f68946789dd6056d5198f73bd03997cafbe796",
					)
				} catch (e: Exception) {
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
				}
			}

			playAndroid.logEvent(
				"Home Articles Viewall Clicked",
				destinationsProps,
			)
		}
		// Same flow as homeRiffClicked, with only fc_id, site_id and fc_session_id as properties.
		override fun homeCollectionsViewallClicked (
			fcAuthedProperties: Group.FcAuthedProperties,
		) {
			if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
				val messages = mutableListOf<AvoAssertMessage>()
				AvoInvoke.invoke(
					"wgJ3jO2la5",
					"924b2bee7c0557d3d198f2f21ffb3e26c42d4d896bdd5e42f1ead0a12a79a8ea",
					messages,
				)

				if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
					__MOBILE_DEBUGGER_POST_EVENT__(
						"wgJ3jO2la5",
						"Home Collections Viewall Clicked",
						messages.map { mapOf(
							"tag" to it.javaClass.simpleName,
							"propertyId" to it.propertyId,
							"message" to it.message,
						) },
						listOf(
							mapOf(
								"id" to "Wn4nsY4agU",
								"name" to "site_id",
								"value" to sysSiteId.toString(),
							),
							mapOf(
								"id" to "Pt42yXRW3v",
								"name" to "fc_session_id",
								"value" to sysFcSessionId,
							),
						),
						listOf(),
					)
				}
			}

			val destinationsProps = mapOf(
				"fc_id" to fcAuthedProperties.fcId,
				"site_id" to sysSiteId.underlying,
				"fc_session_id" to sysFcSessionId,
			)

			val userProps = mapOf<String, Any?>()

			if (__ENV__ != AvoEnv.PROD) {
				val eventProps = destinationsProps.toMutableMap()
				val traitProps = userProps.toMutableMap()
				__LOGGER__("[avo] Event Sent: Home Collections Viewall Clicked Event Props: $eventProps User Props: $traitProps")
			}

			__INSPECTOR__?.let { avoInspector ->
				try {
					val method = avoInspector.javaClass.getDeclaredMethod(
						"avoFunctionTrackSchemaFromEvent",
						String::class.java,
						Map::class.java,
						String::class.java,
						String::class.java,
					)
					method.setAccessible(true)

					method.invoke(
						avoInspector,
						"Home Collections Viewall Clicked",
						destinationsProps,
						"wgJ3jO2la5",
						"924b2bee7c0557d3d198f2f21ffb3e26c42d4d896bdd5e42f1ead0a12a79a8ea",
					)
				} catch (e: Exception) {
					__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
				}
			}

			playAndroid.logEvent(
				"Home Collections Viewall Clicked",
				destinationsProps,
			)
		}
	}
}
