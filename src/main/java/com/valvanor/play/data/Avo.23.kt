package com.valvanor.play.data

public interface Avo {

    /**
     * Each constant's underlying string is the value sent as lesson_type; the debugger list shows
     * the constant name instead.
     */
    public enum class LessonType(public val underlying: String) {
        EXERCISE(underlying = "exercise"),
        SONG(underlying = "song"),
        RIFF(underlying = "riff"),
        BASICS(underlying = "basics"),
        THEORY(underlying = "theory"),
        TECHNIQUE(underlying = "technique"),
        TONE(underlying = "tone"),
        CHORD(underlying = "chord"),
        SKILL(underlying = "skill")
    }

    /**
     * The underlying string is sent as site_id; renaming a constant changes only what the debugger
     * shows.
     */
    public enum class SiteId(public val underlying: String) {
        BEGINNERS(underlying = "beginners"),
        FENDER_SHOP_WEB(underlying = "fender_shop_web"),
        JACKSON_SHOP_WEB(underlying = "jackson_shop_web"),
        MODSHOP(underlying = "modshop"),
        MYPRESONUS(underlying = "mypresonus"),
        PLAY_ANDROID(underlying = "play_android"),
        PLAY_IOS(underlying = "play_ios"),
        PLAY_WEB(underlying = "play_web"),
        SHOP_WEB(underlying = "shop_web"),
        STUDIO_ONE_PLUS(underlying = "studio_one_plus"),
        TUNE_ANDROID(underlying = "tune_android"),
        TUNE_IOS(underlying = "tune_ios"),
        DIGITAL_SERVICES(underlying = "digital_services")
    }

    public fun emailSignup(
        locationProperties: Group.LocationProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        ctaLocation: String,
    )

    public fun favoriteRemoved(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        practiceSheetId: String?,
        contentType: String?,
    )

    /**
     * The companion implements the interface, so Avo.emailSignup(...) and similar calls run these
     * bodies directly.
     */
    public companion object : Avo {
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        private var __INSPECTOR__: Any? = null

        // Every event function reads this, so it must be assigned before the first event; reading
        // it earlier throws UninitializedPropertyAccessException.
        private lateinit var sysFcSessionId: String


        // Same rule as sysFcSessionId: it must be assigned before any event is sent.
        private lateinit var sysSiteId: SiteId


        public override fun emailSignup(
            locationProperties: Group.LocationProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            ctaLocation: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("U3vSpirGC9Al", "2269dffeab76d9ca1bd6a8e44e924a372c65f5b4c20cc1a473d573fe608a2c91", schemaErrors)

                // Outside PROD the debugger gets the event only when one is attached; in PROD only
                // when it is enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventProperties = listOf<Map<String, Any?>>(
                        mapOf("id" to "gteVFC3yPI", "name" to "cta_location", "value" to ctaLocation),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val userProperties = listOf<Map<String, Any?>>()
                    val schemaErrorsMap = schemaErrors.map {
                        mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("U3vSpirGC9Al", "Email Signup", schemaErrorsMap, eventProperties, userProperties)
                }
            }

            // country_code, timezone and fc_id are sent but not listed for the debugger above.
            val eventProperties: Map<String, Any?> = mapOf(
                "country_code" to locationProperties.countryCode,
                "timezone" to locationProperties.timezone,
                "fc_id" to fcAuthedProperties.fcId,
                "cta_location" to ctaLocation,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties: Map<String, Any?> = mapOf()

            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = eventProperties.toMutableMap()
                val userPropertiesString = userProperties.toMutableMap()
                val logMessage = "[avo] Event Sent: Email Signup Event Props: $eventPropertiesString User Props: $userPropertiesString"
                __LOGGER__(logMessage)
            }

            // The inspector is called by reflection; versions without this method only log a notice.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own
                    // runtime class, not an inherited one.
                    val trackEventMethod = inspector::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                     // Lets a non-public method be invoked.
                     trackEventMethod.isAccessible = true
                     // Must pass the same id and hash as the AvoInvoke.invoke call above.
                     trackEventMethod.invoke(inspector, "Email Signup", eventProperties, "U3vSpirGC9Al", "2269dffeab76d9ca1bd6a8e44e924a372c65f5b4c20cc1a473d573fe608a2c91")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending comes last, after validation, logging and the inspector.
            playAndroid.logEvent("Email Signup", eventProperties)        }

        public override fun favoriteRemoved(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            practiceSheetId: String?,
            contentType: String?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CqZ8QDql7ncY", "2142b38ac87cc1f229aa6935e8ae2807f89f1765347605809cc52f59aea98187", schemaErrors)

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventProperties = listOf<Map<String, Any?>>(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "l44CHl0Xv_GV", "name" to "content_type", "value" to contentType.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val userProperties = listOf<Map<String, Any?>>()
                    val schemaErrorsMap = schemaErrors.map {
                        mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("CqZ8QDql7ncY", "Favorite Removed", schemaErrorsMap, eventProperties, userProperties)
                }
            }

            val eventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "practice_sheet_id" to practiceSheetId,
                "content_type" to contentType,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties: Map<String, Any?> = mapOf()

            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = eventProperties.toMutableMap()
                val userPropertiesString = userProperties.toMutableMap()
                val logMessage = "[avo] Event Sent: Favorite Removed Event Props: $eventPropertiesString User Props: $userPropertiesString"
                __LOGGER__(logMessage)
            }

            // The inspector is called by reflection; versions without this method only log a notice.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val trackEventMethod = inspector::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                     trackEventMethod.isAccessible = true
                     // Must pass the same id and hash as the AvoInvoke.invoke call above.
                     trackEventMethod.invoke(inspector, "Favorite Removed", eventProperties, "CqZ8QDql7ncY", "2142b38ac87cc1f229aa6935e8ae2807f89f1765347605809cc52f59aea98187")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending comes last; playAndroid receives the map with null values kept.
            playAndroid.logEvent("Favorite Removed", eventProperties)        }

    }
}
