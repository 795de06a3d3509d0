package com.valvanor.play.data

interface Avo {
    /**
     * underlying is the value written into sent properties, while debugger output shows the
     * constant name instead.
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
        DIGITAL_SERVICES("digital_services")
    }

    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill")
    }

    companion object: Avo {
        /**
         * Must be assigned before any event method runs. Both events read it unconditionally when
         * building the sent properties, and reading an unassigned lateinit throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String

        private var __INSPECTOR__: Any? = null
        /**
         * Defaults to standard output. It receives non-production event logs and inspector errors.
         */
        private var __LOGGER__: (message: String) -> Unit = { message -> println(message) }


        override fun presetDownloaded(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, appVersion: String, countryCode: String?, presetId: String?, timezone: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate the event outside production or when the mobile debugger is enabled
                val assertResults = mutableListOf<AvoAssertMessage>()
                // The collected assertion messages are only forwarded to the debugger and never
                // affect what is sent.
                AvoInvoke.invoke(
                    eventId = "FbsXTsqml93P",
                    eventHash = "619c309cd49b0a2903d48e467cf26b415d9c76771def9949c4d612dd97352dba",
                    assertResults = assertResults,
                )

                // Outside production the debugger only needs to be attached, while in production
                // it must report itself enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Post event to the Mobile Debugger view - since we are only sending it to the Mobile Debugger, we check if in dev or in production mode with devMode enabled
                    val eventProperties = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "MtjpHq5b4s9w", "name" to "country_code", "value" to countryCode.toString()),
                        mapOf("id" to "qYdjesCu15Nw", "name" to "preset_id", "value" to presetId.toString()),
                        mapOf("id" to "gnXsU9esOqgR", "name" to "timezone", "value" to timezone.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )

                    val userProperties = listOf<Map<String, Any>>(

                    )

                    // Each assertion is tagged by the simple class name of its message type.
                    val eventAssertionResults = assertResults.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__(eventId = "FbsXTsqml93P", eventName = "Preset Downloaded", schemaDiagnostics = eventAssertionResults, eventProperties = eventProperties, userProperties = userProperties)
                }
            }

            // Null optional values stay in the map as keys with null values rather than being
            // dropped. fc_id is sent but never appears in the debugger list.
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "app_version" to appVersion,
                "country_code" to countryCode,
                "preset_id" to presetId,
                "timezone" to timezone,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Disable logging in production
                __LOGGER__("[avo] Event Sent: Preset Downloaded Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let {
                try {
                    // Report the event schema to the attached inspector via reflection
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Preset Downloaded", eventProperties, "FbsXTsqml93P", "619c309cd49b0a2903d48e467cf26b415d9c76771def9949c4d612dd97352dba")
                } catch (ex: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending always happens last, whatever the environment, assertion results or
            // inspector outcome.
            playAndroid.logEvent("Preset Downloaded", eventProperties)
        }

        /**
         * This follows the same flow as presetDownloaded, carrying only the lesson fields.
         */
        override fun lessonFeedbackClicked(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate the event outside production or when the mobile debugger is enabled
                val assertResults = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    eventId = "2xdfInuDg4Ez",
                    eventHash = "56737083d8bc62638e94768ab788fe7ec0b0efcacd24e6b013816ffc5d962eaa",
                    assertResults = assertResults,
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Post event to the Mobile Debugger view - since we are only sending it to the Mobile Debugger, we check if in dev or in production mode with devMode enabled
                    val eventProperties = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )

                    val userProperties = listOf<Map<String, Any>>(

                    )

                    val eventAssertionResults = assertResults.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__(eventId = "2xdfInuDg4Ez", eventName = "Lesson Feedback Clicked", schemaDiagnostics = eventAssertionResults, eventProperties = eventProperties, userProperties = userProperties)
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Disable logging in production
                __LOGGER__("[avo] Event Sent: Lesson Feedback Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let {
                try {
                    // Report the event schema to the attached inspector via reflection
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Lesson Feedback Clicked", eventProperties, "2xdfInuDg4Ez", "56737083d8bc62638e94768ab788fe7ec0b0efcacd24e6b013816ffc5d962eaa")
                } catch (ex: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Lesson Feedback Clicked", eventProperties)
        }
    }
}
