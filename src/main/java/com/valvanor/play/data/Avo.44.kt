package com.valvanor.play.data

/**
 * The companion object implements this interface, so callers can invoke events directly on Avo.
 */
interface Avo {

    /**
     * The underlying string is the value sent in event properties. The enum constant name only
     * shows up in debugger rows and log output.
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    enum class SiteId(val underlying: String) {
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

    enum class UserLogic(val underlying: String) {
        NEW("new"),
        RETURNING("returning"),
    }

    companion object : Avo {
        /**
         * While this is null, schema tracking is skipped; events are still logged.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Every event method reads sysFcSessionId and sysSiteId unconditionally. If either is read
         * before it is assigned, the call throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * This defaults to stdout. It receives non-PROD event dumps and inspector-compatibility
         * warnings in every environment.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun homeHeroPaused(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            instrument: Instrument?,
            userLogic: UserLogic
        ) {
            // Outside PROD this block always runs; in PROD it runs only with the mobile debugger
            // enabled. Property validation feeding assertMessages therefore happens only here.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // The event id and hash passed here reappear in the debugger post and inspector
                // call below, so change all three together.
                AvoInvoke.invoke(
                    "kQtbdTw7SX",
                    "161c7c00a7d2d1fbff74aa514ca657f2900756c32317a6fae6d0af253b6ab9aa",
                    assertMessages
                )

                // && binds tighter than ||. Outside PROD this needs a debugger instance; in PROD
                // it needs the debugger enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // The debugger rows use toString(), so a null title shows as "null" and enums
                    // show their constant names (e.g. PLAY_ANDROID) rather than the underlying
                    // wire strings. fc_id is not listed here.
                    val eventProperties = listOf(
                        mapOf(
                            "id" to "Vhp2wSvQllLx",
                            "name" to "title",
                            "value" to title.toString()
                        ),
                        mapOf(
                            "id" to "5cyV2g8tiTr",
                            "name" to "instrument",
                            "value" to instrument.toString()
                        ),
                        mapOf(
                            "id" to "LuuUe9AkmU",
                            "name" to "user_logic",
                            "value" to userLogic.toString()
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId = "kQtbdTw7SX",
                        eventName = "Home Hero Paused",
                        messages = assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties = eventProperties,
                        userProperties = listOf()
                    )
                }
            }

            // These are the sent properties. Enums go out as their underlying strings, and a null
            // title or instrument is kept as a null value rather than dropped.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "instrument" to instrument?.underlying,
                "user_logic" to userLogic.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // No user properties are defined for this event, so this map is only used in the log
            // line.
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Hero Paused Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // Looked up reflectively so inspector versions without this method are tolerated
            __INSPECTOR__?.let { inspector ->
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones. The four parameter types must match exactly, with
                    // MutableMap resolving to java.util.Map.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This is required to invoke the method if it is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    // This is Method.invoke with the inspector as receiver. A failure inside the
                    // inspector is wrapped in InvocationTargetException and still lands in the
                    // catch below.
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Hero Paused",
                        eventProperties,
                        "kQtbdTw7SX",
                        "161c7c00a7d2d1fbff74aa514ca657f2900756c32317a6fae6d0af253b6ab9aa"
                    )
                } catch (e: Exception) {
                    // Lookup and invoke failures are swallowed here, so a missing or broken
                    // inspector never stops the event from being logged through playAndroid.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This runs in every environment, after the optional debugger and inspector steps.
            playAndroid.logEvent(eventName = "Home Hero Paused", eventProperties = eventProperties)
        }

        override fun homeHeroCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            instrument: Instrument?,
            userLogic: UserLogic
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // This is the same id/hash pairing rule as in homeHeroPaused. This pair belongs to
                // Home Hero Completed.
                AvoInvoke.invoke(
                    "UoRM5FvqD",
                    "84818dd65fcf4cf7c4b2c56ab2ec485424bce237d991d16d58f4d9273607ab62",
                    assertMessages
                )

                // The debugger gating is the same as in homeHeroPaused.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // toString() applies here too, so nulls become "null" and enums show constant
                    // names.
                    val eventProperties = listOf(
                        mapOf(
                            "id" to "Vhp2wSvQllLx",
                            "name" to "title",
                            "value" to title.toString()
                        ),
                        mapOf(
                            "id" to "5cyV2g8tiTr",
                            "name" to "instrument",
                            "value" to instrument.toString()
                        ),
                        mapOf(
                            "id" to "LuuUe9AkmU",
                            "name" to "user_logic",
                            "value" to userLogic.toString()
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId = "UoRM5FvqD",
                        eventName = "Home Hero Completed",
                        messages = assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties = eventProperties,
                        userProperties = listOf()
                    )
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "instrument" to instrument?.underlying,
                "user_logic" to userLogic.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Hero Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let { inspector ->
                try {
                    // This needs an exact declared-method signature match; any failure falls
                    // through to the catch.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Hero Completed",
                        eventProperties,
                        "UoRM5FvqD",
                        "84818dd65fcf4cf7c4b2c56ab2ec485424bce237d991d16d58f4d9273607ab62"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This is sent regardless of inspector outcome.
            playAndroid.logEvent(
                eventName = "Home Hero Completed",
                eventProperties = eventProperties
            )
        }

        override fun homePathLastClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // This id/hash pair belongs to Home Path Last Clicked and must match the debugger
                // and inspector calls below.
                AvoInvoke.invoke(
                    "aon72EDeuy",
                    "ff1d95f91df382f4e59f5b94b7dbeb34fee68722b19128d11b4d672e5e92806f",
                    assertMessages
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Only the system properties are shown to the debugger; the activity fields
                    // and fc_id are sent but not listed here.
                    val eventProperties = listOf(
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId = "aon72EDeuy",
                        eventName = "Home Path Last Clicked",
                        messages = assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties = eventProperties,
                        userProperties = listOf()
                    )
                }
            }

            // activityType is read through underlying without a null check, unlike the optional
            // instrument in the hero events.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "activity_id" to activityProperties.activityId,
                "activity_slug" to activityProperties.activitySlug,
                "activity_type" to activityProperties.activityType.underlying,
                "activity_title" to activityProperties.activityTitle,
                "activity_score" to activityProperties.activityScore,
                "activity_type_lesson" to activityProperties.activityTypeLesson,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Path Last Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let { inspector ->
                try {
                    // This uses the same reflective lookup; a mismatched signature is caught and
                    // logged.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Path Last Clicked",
                        eventProperties,
                        "aon72EDeuy",
                        "ff1d95f91df382f4e59f5b94b7dbeb34fee68722b19128d11b4d672e5e92806f"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This is always sent, after logging and the inspector attempt.
            playAndroid.logEvent(
                eventName = "Home Path Last Clicked",
                eventProperties = eventProperties
            )
        }
    }
}
