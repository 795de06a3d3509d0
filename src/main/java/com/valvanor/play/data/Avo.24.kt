package com.valvanor.play.data

interface Avo {

    /**
     * The companion object implements the interface itself, so callers invoke events directly on
     * the type, as in Avo.favoriteAdded(...).
     */
    companion object : Avo {

        /**
         * The inspector is held as Any and reached only by reflection. While it is null, schema
         * tracking is skipped.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Both lateinit fields must be assigned before any event method runs. Reading them earlier
         * throws UninitializedPropertyAccessException, even in production.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        private var __LOGGER__: (String) -> Unit = { println(it) }

        override fun favoriteAdded(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String?,
            lessonSlug: String?,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String?,
            courseSlug: String?,
            courseName: String?,
            practiceSheetId: String?,
            contentType: String?,
        ) {
            // Validation and debugger work run outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationErrors0 = mutableListOf<AvoAssertMessage>()
                // validationErrors0 is passed to this call, and whatever it holds afterwards is
                // forwarded as debugger messages.
                AvoInvoke.invoke(
                    "fkSvHDgYeLoO",
                    "b477bc63126e2a060efc82f76df5b86fab61c7da19ef8410943342042385c395",
                    validationErrors0
                )
                // Outside PROD, posting needs only a debugger instance. In PROD, the debugger must
                // report itself enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val props = mutableListOf<Map<String, Any?>>()
                    props.add(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()))
                    props.add(
                        mapOf(
                            "id" to "FNDB0PTFf-d",
                            "name" to "lesson_slug",
                            "value" to lessonSlug.toString()
                        )
                    )
                    // The debugger gets the enum constant name (for example "SONG"), while
                    // analytics gets the underlying value ("song"). Likewise, a null argument
                    // shows as the text "null" in the debugger but stays a real null in analytics.
                    props.add(mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()))
                    props.add(
                        mapOf(
                            "id" to "GPqSv0hcUyyP",
                            "name" to "lesson_name",
                            "value" to lessonName.toString()
                        )
                    )
                    props.add(mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Vax8oQCzw_j",
                            "name" to "course_slug",
                            "value" to courseSlug.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "JfKEYKTi12qs",
                            "name" to "course_name",
                            "value" to courseName.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "N8SYMYOK_4n9",
                            "name" to "practice_sheet_id",
                            "value" to practiceSheetId.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "l44CHl0Xv_GV",
                            "name" to "content_type",
                            "value" to contentType.toString()
                        )
                    )
                    // sysSiteId.toString() yields the constant name, such as "PLAY_ANDROID", not
                    // the "play_android" that goes to analytics.
                    props.add(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val groups = listOf<Any>()
                    val msgs = mutableListOf<Map<String, Any?>>()
                    // Each message is tagged with the runtime class's simple name, so renaming an
                    // assertion class changes the tag the debugger shows.
                    for (msg in validationErrors0) {
                        msgs.add(
                            mapOf(
                                "tag" to msg.javaClass.simpleName,
                                "propertyId" to msg.propertyId,
                                "message" to msg.message
                            )
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "fkSvHDgYeLoO",
                        "Favorite Added",
                        msgs,
                        props,
                        groups
                    )
                }
            }

            val propsForAnalytics = mutableMapOf<String, Any?>()
            // fc_id goes to analytics only; the debugger property list never includes it.
            propsForAnalytics.put("fc_id", fcAuthedProperties.getFcId())
            propsForAnalytics.put("lesson_id", lessonId)
            propsForAnalytics.put("lesson_slug", lessonSlug)
            propsForAnalytics.put("lesson_type", lessonType?.underlying)
            propsForAnalytics.put("lesson_name", lessonName)
            propsForAnalytics.put("course_id", courseId)
            propsForAnalytics.put("course_slug", courseSlug)
            propsForAnalytics.put("course_name", courseName)
            propsForAnalytics.put("practice_sheet_id", practiceSheetId)
            propsForAnalytics.put("content_type", contentType)
            propsForAnalytics.put("site_id", sysSiteId.underlying)
            propsForAnalytics.put("fc_session_id", sysFcSessionId)

            val groupsForAnalytics = mutableMapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                // The maps are copied before being printed, and this log line is written only
                // outside PROD.
                __LOGGER__("[avo] Event Sent: Favorite Added Event Props: " + propsForAnalytics.toMutableMap()
                    .toString() + " User Props: " + groupsForAnalytics.toMutableMap().toString())
            }

            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's runtime
                    // class with exactly these four parameter types. It does not look in
                    // superclasses.
                    val avoFunctionTrackSchemaFromEvent = it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Setting isAccessible lets the call succeed even when the matched method is
                    // not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        it,
                        "Favorite Added",
                        propsForAnalytics,
                        "fkSvHDgYeLoO",
                        "b477bc63126e2a060efc82f76df5b86fab61c7da19ef8410943342042385c395"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, after the optional inspector call, with the same map the
            // inspector received.
            Avo.playAndroid.logEvent("Favorite Added", propsForAnalytics)
        }

        override fun streakIconClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Same flow as favoriteAdded: validate, optionally post to the debugger, then log,
                // inspect and send.
                val validationErrors0 = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "0EXZNEbec9iR",
                    "54fe7774ce7ca3a2dbcd4bb5af4b633cfeaba634a7f458be563de444065c3707",
                    validationErrors0
                )
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val props = mutableListOf<Map<String, Any?>>()
                    props.add(mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion))
                    props.add(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val groups = listOf<Any>()
                    val msgs = mutableListOf<Map<String, Any?>>()
                    for (msg in validationErrors0) {
                        msgs.add(
                            mapOf(
                                "tag" to msg.javaClass.simpleName,
                                "propertyId" to msg.propertyId,
                                "message" to msg.message
                            )
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "0EXZNEbec9iR",
                        "Streak Icon Clicked",
                        msgs,
                        props,
                        groups
                    )
                }
            }

            val propsForAnalytics = mutableMapOf<String, Any?>()
            propsForAnalytics.put("fc_id", fcAuthedProperties.getFcId())
            propsForAnalytics.put("app_version", appVersion)
            propsForAnalytics.put("site_id", sysSiteId.underlying)
            propsForAnalytics.put("fc_session_id", sysFcSessionId)

            val groupsForAnalytics = mutableMapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Streak Icon Clicked Event Props: " + propsForAnalytics.toMutableMap()
                    .toString() + " User Props: " + groupsForAnalytics.toMutableMap().toString())
            }

            __INSPECTOR__?.let {
                try {
                    val avoFunctionTrackSchemaFromEvent = it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        it,
                        "Streak Icon Clicked",
                        propsForAnalytics,
                        "0EXZNEbec9iR",
                        "54fe7774ce7ca3a2dbcd4bb5af4b633cfeaba634a7f458be563de444065c3707"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            Avo.playAndroid.logEvent("Streak Icon Clicked", propsForAnalytics)
        }
    }

    /**
     * The underlying strings are the values sent to analytics. Renaming a constant changes only
     * what the debugger shows.
     */
    enum class LessonType(val underlying: String) {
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

    /**
     * The underlying value is what analytics receives for site_id. The debugger shows the constant
     * name instead.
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
}
