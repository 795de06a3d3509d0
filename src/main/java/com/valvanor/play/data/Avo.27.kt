package com.valvanor.play.data

/**
 * The companion implements the interface, so callers can track through Avo.practiceModeExit(...)
 * and the like without an instance.
 */
interface Avo {

    fun practiceModeExit(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?
    )

    /**
     * Every sheet field and appVersion may be null here. Nulls are kept in the sent event and
     * become "null" text in debugger output.
     */
    fun practiceModeFeedbackButtonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?,
        appVersion: String?
    )

    /**
     * Only practiceSheetSlug and appVersion are required for this event. The other sheet fields
     * and tempo may be null.
     */
    fun practiceModeLaunched(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String,
        practiceSheetTitle: String?,
        tempo: Int?,
        appVersion: String
    )

    /**
     * underlying is the value sent as site_id. The constant name is used only in debugger output.
     */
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

    companion object : Avo {
        /**
         * Held as Any? and reached only by reflection, so any object passes here and support is
         * checked at call time.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Defaults to a no-op, so non-production log lines are dropped until a logger is assigned.
         */
        private var __LOGGER__: (String) -> Unit = { }
        /**
         * Read by every tracking call, including in production, so it must be assigned before the
         * first event. Otherwise Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String

        override fun practiceModeExit(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?
        ) {
            // In production with the mobile debugger off, the assertion and debugger steps are
            // skipped, but the event is still built and sent further down.
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {
                
            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "gx87boT5Y0mR"
                val eventHash = "1aa154537c374279ec55054dfb4fe58e48de8436c5fd49aa324bdd94a0809110"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                // && binds tighter than ||. The debugger is posted to outside production when one
                // is attached, and in production only when it is enabled.
                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    // Every tracked property is shown; none are filtered out for the debugger.
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    // tag is the runtime class name of each assertion message, so subclasses
                    // report their own name.
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Exit", messageList, shownEventProps,shownMessageProps)
                }
            }

            // Unlike the debugger list, these values keep their types and nulls. A null tempo is
            // sent as null, not as "null".
            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // These events set no user properties, so the log line always shows an empty map.
            val transformedUserProperties = emptyMap<String, Any?>()

            // Event logging goes only to non-production environments.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Exit Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Exit"
                // The id and hash must match the ones used for the assertion step above, or the
                // inspector and debugger report the event under different keys.
                val eventId = "gx87boT5Y0mR"
                val eventHash = "1aa154537c374279ec55054dfb4fe58e48de8436c5fd49aa324bdd94a0809110"
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own runtime
                    // class, not inherited ones. A missing method or a failure inside the call is
                    // caught below, so the event is still logged.
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Lets the inspector method be called even when it is not public.
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            
            // Runs in every environment and after the inspector step, so an inspector failure
            // never suppresses the event.
            playAndroid.logEvent("Practice Mode Exit", transformedEventProperties)
            
        }

        override fun practiceModeFeedbackButtonClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String?,
            practiceSheetTitle: String?,
            tempo: Int?,
            appVersion: String?
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {
                
            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "Wh4B8WI9Mk33"
                val eventHash = "bb240162d5adbc6e2517b95a9e1616444a6c5bf93bc71f04cdb3eee38992c2a5"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug.toString()),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle.toString()),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Feedback Button Clicked", messageList, shownEventProps,shownMessageProps)
                }
            }

            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val transformedUserProperties = emptyMap<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Feedback Button Clicked Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Feedback Button Clicked"
                val eventId = "Wh4B8WI9Mk33"
                val eventHash = "bb240162d5adbc6e2517b95a9e1616444a6c5bf93bc71f04cdb3eee38992c2a5"
                try {
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            
            playAndroid.logEvent("Practice Mode Feedback Button Clicked", transformedEventProperties)
            
        }

        override fun practiceModeLaunched(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String,
            practiceSheetTitle: String?,
            tempo: Int?,
            appVersion: String
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {
                
            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "fiGPIdbfbRkF"
                val eventHash = "54f3cfb89f3e3220884ccdfb9a61257f6e96e2701e43ccb7a50fe2d191236e33"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle.toString()),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Launched", messageList, shownEventProps,shownMessageProps)
                }
            }

            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val transformedUserProperties = emptyMap<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Launched Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Launched"
                val eventId = "fiGPIdbfbRkF"
                val eventHash = "54f3cfb89f3e3220884ccdfb9a61257f6e96e2701e43ccb7a50fe2d191236e33"
                try {
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            
            playAndroid.logEvent("Practice Mode Launched", transformedEventProperties)
            
        }
    }
}
