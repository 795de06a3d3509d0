package com.valvanor.play.data

interface Avo {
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
        DIGITAL_SERVICES("digital_services")
    }

    fun practiceModeNextLessonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String,
        tempo: Int?,
        appVersion: String,
        nextActivityId: String?,
        nextActivitySlug: String?,
        nextActivityTitle: String?,
        nextActivityType: String?
    )

    fun practiceModePause(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        title: String?
    )

    companion object : Avo {
        // Both lateinit fields must be assigned before any event method runs, since every event
        // reads them and an unassigned one throws UninitializedPropertyAccessException.
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String
        // Messages go to standard output unless this is replaced.
        private var __LOGGER__: (String) -> Unit = { message: String -> println(message) }
        // A null inspector skips the schema-tracking step entirely; the event is still sent.
        private var __INSPECTOR__: Any? = null

        override fun practiceModeNextLessonClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String?,
            practiceSheetTitle: String,
            tempo: Int?,
            appVersion: String,
            nextActivityId: String?,
            nextActivitySlug: String?,
            nextActivityTitle: String?,
            nextActivityType: String?
        ) {
            // Outside PROD this block always runs; in PROD it runs only when the mobile debugger
            // is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __EVENT_ASSERTS__ = arrayListOf<AvoAssertMessage>()
                // The list passed here is the one mapped into the error entries posted below.
                AvoInvoke.invoke("0sjJPUdi-lNb", "47364e19bd1cdb5633b98d45e02e394a4b4f462ecb63f6ab0b9191964f4f2384", __EVENT_ASSERTS__)
                // Posting needs a debugger object outside PROD, or the enabled flag in PROD.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Nullable values pass through toString(), so a missing id shows as the text
                    // "null" here rather than an absent value. site_id shows the enum name, e.g.
                    // PLAY_ANDROID, not the sent "play_android".
                    var __EVENT_SCHEMA__: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug.toString()),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "Kh9sBptRQ-0q", "name" to "next_activity_id", "value" to nextActivityId.toString()),
                        mapOf("id" to "A2o2tN3vyDPo", "name" to "next_activity_slug", "value" to nextActivitySlug.toString()),
                        mapOf("id" to "e-PCkn29vMKF", "name" to "next_activity_title", "value" to nextActivityTitle.toString()),
                        mapOf("id" to "kbeM5avar8tP", "name" to "next_activity_type", "value" to nextActivityType.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __EVENT_ERRORS__ = __EVENT_ASSERTS__.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("0sjJPUdi-lNb", "Practice Mode Next Lesson Clicked", __EVENT_ERRORS__, __EVENT_SCHEMA__, emptyList())
                }
            }

            // Null arguments stay in the map as keys with null values rather than being dropped.
            // fc_id is sent but is not listed in the debugger schema.
            var eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "next_activity_id" to nextActivityId,
                "next_activity_slug" to nextActivitySlug,
                "next_activity_title" to nextActivityTitle,
                "next_activity_type" to nextActivityType,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty; it only appears in the log line.
            var userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Next Lesson Clicked" + " Event Props: " + eventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            __INSPECTOR__?.let {
                try {
                    // The method is found by name and exact parameter types. A mismatch throws
                    // NoSuchMethodException, which is caught below.
                    val avoFunctionTrackSchemaFromEvent = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(it, "Practice Mode Next Lesson Clicked", eventProperties, "0sjJPUdi-lNb", "47364e19bd1cdb5633b98d45e02e394a4b4f462ecb63f6ab0b9191964f4f2384")
                } catch (error: Exception) {
                    // Any reflection failure is logged and swallowed so the event still reaches
                    // logEvent.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent in every environment, after the debug and inspector steps.
            playAndroid.logEvent("Practice Mode Next Lesson Clicked", eventProperties)
        }

        override fun practiceModePause(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?,
            title: String?
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __EVENT_ASSERTS__ = arrayListOf<AvoAssertMessage>()
                // This event id and hash must match the id used in the debugger post and the
                // inspector call below.
                AvoInvoke.invoke("WH6PJDYb2fn9", "bb8635304683c6b4ee3ccbd87cdeae9a688d226ada2f704de82d7f1f2c688bd8", __EVENT_ASSERTS__)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // The sheet id, slug and title are non-null in this event, so they are passed
                    // without toString(); tempo and title may show as "null".
                    var __EVENT_SCHEMA__: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "Vhp2wSvQllLx", "name" to "title", "value" to title.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __EVENT_ERRORS__ = __EVENT_ASSERTS__.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("WH6PJDYb2fn9", "Practice Mode Pause", __EVENT_ERRORS__, __EVENT_SCHEMA__, emptyList())
                }
            }

            // tempo and title may be null and are kept as null entries.
            var eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "title" to title,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            var userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Pause" + " Event Props: " + eventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            // Same reflective lookup as the other event; an exception is only logged.
            __INSPECTOR__?.let {
                try {
                    val avoFunctionTrackSchemaFromEvent = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(it, "Practice Mode Pause", eventProperties, "WH6PJDYb2fn9", "bb8635304683c6b4ee3ccbd87cdeae9a688d226ada2f704de82d7f1f2c688bd8")
                } catch (error: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent in every environment, after the debug and inspector steps.
            playAndroid.logEvent("Practice Mode Pause", eventProperties)
        }

    }

    class Group {
        /**
         * Carries the fcId that every event sends as fc_id.
         */
        data class FcAuthedProperties(
            val fcId: String
        )
    }
}
