package com.valvanor.play.data

interface Avo {
    /**
     * underlying is the lowercase string sent in event properties; the private constructor limits
     * values to these constants.
     */
    enum class LessonType private constructor(val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill"),
    }

    enum class SiteId private constructor(val underlying: String) {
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

    companion object : Avo {
        /**
         * Held as Any? and called only by reflection, so no inspector type is needed at compile
         * time.
         */
        private var __INSPECTOR__: Any? = null
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: Avo.SiteId
        // In strict mode a failed assertion throws instead of being printed
        private var __STRICT__: Boolean = true
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }
        override fun practiceModePlaybackCheckpointReached(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int,
            appVersion: String,
            checkpointPercent: Int?,
            collectionId: String?,
            collectionName: String?,
            lessonType: LessonType?,
            tablaturePickLevel: Int,
        ) {
            // Assert the parameters we received
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Assertions are only collected outside PROD or with the mobile debugger enabled,
                // so a plain PROD build sends values unchecked.
                val __avoAsserts = mutableListOf<AvoAssertMessage>()
                // tablature_pick_level is the only parameter checked here; other values are passed
                // through as given.
                __avoAsserts.addAll(Avo.assertTablaturePickLevel(tablaturePickLevel))
                AvoInvoke.invoke(
                    "LfjGMhgojNKN",
                    "dbbc7ceba271e0ae4825d9308a7fbe9edaefcf114546a654f21b0560333eeef3",
                    __avoAsserts
                )
                // && binds tighter than ||, so outside PROD the debugger gets the event only when
                // __MOBILE_DEBUGGER__ is set, and in PROD only when the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        trackingId = "LfjGMhgojNKN",
                        eventName = "Practice Mode Playback Checkpoint Reached",
                        eventAssertionErrors = __avoAsserts.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        eventProperties = listOf(
                            mapOf(
                                "id" to "N8SYMYOK_4n9",
                                "name" to "practice_sheet_id",
                                "value" to practiceSheetId
                            ),
                            mapOf(
                                "id" to "yXTt08qnhNIn",
                                "name" to "practice_sheet_slug",
                                "value" to practiceSheetSlug
                            ),
                            mapOf(
                                "id" to "5r0YaYOdTY7x",
                                "name" to "practice_sheet_title",
                                "value" to practiceSheetTitle
                            ),
                            mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                            mapOf(
                                "id" to "6dK71n__J-OX",
                                "name" to "app_version",
                                "value" to appVersion
                            ),
                            mapOf(
                                "id" to "o2Hyp08Kr_X6",
                                "name" to "checkpoint_percent",
                                "value" to checkpointPercent.toString()
                            ),
                            mapOf(
                                "id" to "eoTgwiC_8ygd",
                                "name" to "collection_id",
                                "value" to collectionId.toString()
                            ),
                            mapOf(
                                "id" to "lOwu9g624k-t",
                                "name" to "collection_name",
                                "value" to collectionName.toString()
                            ),
                            mapOf(
                                "id" to "U2RrshbKWDac",
                                "name" to "lesson_type",
                                "value" to lessonType.toString()
                            ),
                            mapOf(
                                "id" to "c47t9iNYDw-M",
                                "name" to "tablature_pick_level",
                                "value" to tablaturePickLevel.toString()
                            ),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            ),
                        ),
                        userProperties = listOf()
                    )
                }

                if (__STRICT__) {
                    if (__avoAsserts.isNotEmpty()) {
                        // Only the first assertion's message is reported, and throwing here means
                        // the event is never logged or sent to the inspector.
                        throw IllegalArgumentException("Error sending event 'Practice Mode Playback Checkpoint Reached': ${__avoAsserts[0].message}")
                    }
                } else {
                    // In non-strict mode every assertion is printed and the event is still tracked
                    // with the failing value.
                    __avoAsserts.forEach { assert ->
                        println("[avo] ${assert.message}")
                    }
                }
            }

            // This map is what is actually sent, so lesson_type carries the lowercase wire value,
            // while the debugger payload above shows the enum name via toString(). Null optional
            // values stay null here but become the string "null" in the debugger list.
            val trackedEventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "checkpoint_percent" to checkpointPercent,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "lesson_type" to lessonType?.underlying,
                "tablature_pick_level" to tablaturePickLevel,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val trackedUserProps = emptyMap<String, Any?>()
            // Copies to mutable maps only for printing, and only outside PROD, so PROD never logs
            // property values.
            if (__ENV__ != AvoEnv.PROD) {
                val eventProperties = trackedEventProps.toMutableMap()
                val userProperties = trackedUserProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Practice Mode Playback Checkpoint Reached Event Props: $eventProperties User Props: $userProperties")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    // The inspector is typed Any?, so the method is found by name and exact
                    // parameter types (String, Map, String, String); any signature change makes
                    // the lookup fail.
                    val avoFunctionTrackSchemaFromEvent =
                        inspector::class.java.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    // Lets the call reach the method even if it is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        inspector,
                        "Practice Mode Playback Checkpoint Reached",
                        trackedEventProps,
                        "LfjGMhgojNKN",
                        "dbbc7ceba271e0ae4825d9308a7fbe9edaefcf114546a654f21b0560333eeef3"
                    )
                } catch (err: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs last and is skipped only when strict mode threw above.
            playAndroid.logEvent(
                "Practice Mode Playback Checkpoint Reached",
                trackedEventProps
            )
        }

        /**
         * No assertions are added for this event, so the list stays empty and this function has no
         * strict-mode throw path.
         */
        override fun practiceSheetTempoClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int,
        ) {
            // Assert the parameters we received
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __avoAsserts = mutableListOf<AvoAssertMessage>()
                // The list is passed empty, so nothing beyond what AvoInvoke.invoke adds can be
                // reported to the debugger.
                AvoInvoke.invoke(
                    "rO2SFK94lLNd",
                    "537325d8a199f5d986e68d41be2488ebf0a304d2318bcfe5f76916f52bb23178",
                    __avoAsserts
                )
                // Same precedence as the other event: && is evaluated before ||.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        trackingId = "rO2SFK94lLNd",
                        eventName = "Practice Sheet Tempo Clicked",
                        eventAssertionErrors = __avoAsserts.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        eventProperties = listOf(
                            mapOf(
                                "id" to "N8SYMYOK_4n9",
                                "name" to "practice_sheet_id",
                                "value" to practiceSheetId
                            ),
                            mapOf(
                                "id" to "yXTt08qnhNIn",
                                "name" to "practice_sheet_slug",
                                "value" to practiceSheetSlug
                            ),
                            mapOf(
                                "id" to "5r0YaYOdTY7x",
                                "name" to "practice_sheet_title",
                                "value" to practiceSheetTitle
                            ),
                            mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            ),
                        ),
                        userProperties = listOf()
                    )
                }

            }

            // Unlike the debugger list, fc_id is included here and values keep their native types,
            // so tempo stays an Int.
            val trackedEventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val trackedUserProps = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val eventProperties = trackedEventProps.toMutableMap()
                val userProperties = trackedUserProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Practice Sheet Tempo Clicked Event Props: $eventProperties User Props: $userProperties")
            }
            // As with the other event, a missing or incompatible inspector is only logged and
            // tracking continues.
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        inspector::class.java.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        inspector,
                        "Practice Sheet Tempo Clicked",
                        trackedEventProps,
                        "rO2SFK94lLNd",
                        "537325d8a199f5d986e68d41be2488ebf0a304d2318bcfe5f76916f52bb23178"
                    )
                } catch (err: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent(
                "Practice Sheet Tempo Clicked",
                trackedEventProps
            )
        }
    }
}
