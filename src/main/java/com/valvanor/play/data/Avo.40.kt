package com.valvanor.play.data

/**
 * Tracking contract whose companion object implements it, so events are sent as
 * Avo.activityCompleted(...) and Avo.activityDismissed(...).
 */
interface Avo {

    enum class ActivityGenre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul")
    }

    /**
     * The event carries underlying, so ELECTRIC_MINUSGUITAR goes out as "electric-guitar". The
     * debugger view uses toString() and shows the constant name instead.
     */
    enum class ActivityInstrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar")
    }

    /**
     * Event payloads use underlying, e.g. PLAY_ANDROID is sent as "play_android".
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

    companion object : Avo {
        private var __INSPECTOR__: Any? = null
        /**
         * Both lateinit fields are read by every event, so an event sent before they are assigned
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: Avo.SiteId
        /**
         * Defaults to stdout until replaced.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun activityCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties,
            userId_: String,
            nextActivityType: String?,
            nextActivitySlug: String?,
            nextActivityId: String?,
            nextActivityTitle: String?,
            playLevelsInpathCompleted: Int,
            playCoursesInlevelCompleted: Int,
            playActivitiesIncourseCompleted: Int,
            isOnPath: Boolean?,
            activityInstrument: ActivityInstrument?,
            activityGenre: ActivityGenre?,
            activityLevel: Int?,
            cohortBootcamp: Boolean
        ) {
            // The id and hash are passed unchanged to AvoInvoke, the debugger and the inspector.
            // Each event has its own pair.
            val eventId = "T6Rvgx_qdK"
            val eventHash =
                "60531e403b8b0d9abe753ba9acc6cab62bfee9ec8f385c3c9600ef8b713a59dd"

            // Outside PROD this block always runs. In PROD it runs only while the mobile debugger
            // is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Starts empty and is handed to AvoInvoke.invoke, and whatever the list holds
                // afterwards is forwarded as rulesConverted.
                val rules = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(eventId, eventHash, rules)

                // Report the event to the mobile debugger when one is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)
                    || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Debugger values are strings built with toString(), so a null argument shows
                    // as "null" and enums show their constant names. The event payload below keeps
                    // real nulls and underlying values.
                    val devProperties = listOf(
                        mapOf(
                            "id" to "kbeM5avar8tP",
                            "name" to "next_activity_type",
                            "value" to nextActivityType.toString(),
                        ),
                        mapOf(
                            "id" to "A2o2tN3vyDPo",
                            "name" to "next_activity_slug",
                            "value" to nextActivitySlug.toString(),
                        ),
                        mapOf(
                            "id" to "Kh9sBptRQ-0q",
                            "name" to "next_activity_id",
                            "value" to nextActivityId.toString(),
                        ),
                        mapOf(
                            "id" to "e-PCkn29vMKF",
                            "name" to "next_activity_title",
                            "value" to nextActivityTitle.toString(),
                        ),
                        mapOf(
                            "id" to "Q4hiTa0pVJxi",
                            "name" to "is_on_path",
                            "value" to isOnPath.toString(),
                        ),
                        mapOf(
                            "id" to "QumFqYQn2",
                            "name" to "activity_instrument",
                            "value" to activityInstrument.toString(),
                        ),
                        mapOf(
                            "id" to "gNSL69a17C",
                            "name" to "activity_genre",
                            "value" to activityGenre.toString(),
                        ),
                        mapOf(
                            "id" to "T2tOfp7ar5",
                            "name" to "activity_level",
                            "value" to activityLevel.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to Avo.sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to Avo.sysFcSessionId,
                        ),
                    )

                    // Unlike the event's userProperties map, the debugger list also carries the
                    // user id.
                    val userProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-user-id",
                            "name" to "User Id",
                            "value" to userId_,
                        ),
                        mapOf(
                            "id" to "yJI1ZxM7xy",
                            "name" to "play_levels_inpath_completed",
                            "value" to playLevelsInpathCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "MRGVziVa4A",
                            "name" to "play_courses_inlevel_completed",
                            "value" to playCoursesInlevelCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "ncFNXtyhlk",
                            "name" to "play_activities_incourse_completed",
                            "value" to playActivitiesIncourseCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "O3JSoQCJt5",
                            "name" to "cohort_bootcamp",
                            "value" to cohortBootcamp.toString(),
                        ),
                    )

                    // Each rule is tagged with its runtime class name, so the debugger can tell
                    // rule kinds apart.
                    val rulesConverted = rules.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId,
                        "Activity Completed",
                        rulesConverted,
                        devProperties,
                        userProperties,
                    )
                }
            }


            // Nullable arguments stay in the map with null values. The ?. calls keep a missing
            // instrument or genre from throwing.
            val eventProperties = mapOf(
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("activity_id", activityProperties.activityId),
                Pair("activity_slug", activityProperties.activitySlug),
                Pair("activity_type", activityProperties.activityType.underlying),
                Pair("activity_title", activityProperties.activityTitle),
                Pair("activity_score", activityProperties.activityScore),
                Pair("activity_type_lesson", activityProperties.activityTypeLesson),
                Pair("next_activity_type", nextActivityType),
                Pair("next_activity_slug", nextActivitySlug),
                Pair("next_activity_id", nextActivityId),
                Pair("next_activity_title", nextActivityTitle),
                Pair("is_on_path", isOnPath),
                Pair("activity_instrument", activityInstrument?.underlying),
                Pair("activity_genre", activityGenre?.underlying),
                Pair("activity_level", activityLevel),
                Pair("site_id", Avo.sysSiteId.underlying),
                Pair("fc_session_id", Avo.sysFcSessionId),
            )

            // The user id is not in this map. It is passed separately to setUserProperties.
            val userProperties = mapOf<String, Any?>(
                Pair("play_levels_inpath_completed", playLevelsInpathCompleted),
                Pair("play_courses_inlevel_completed", playCoursesInlevelCompleted),
                Pair(
                    "play_activities_incourse_completed",
                    playActivitiesIncourseCompleted
                ),
                Pair("cohort_bootcamp", cohortBootcamp)
            )

            // Console logging happens only outside PROD, whatever the debugger state.
            if (__ENV__ != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Activity Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // Without an inspector, schema tracking is skipped and the event is still logged.
            if (Avo.__INSPECTOR__ != null) {
                try {
                    // The inspector is optional, so its schema tracking is reached by reflection
                    val inspectorMethod = Avo.__INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // which may be non-public, so access is forced before invoking.
                    inspectorMethod.isAccessible = true
                    inspectorMethod.invoke(
                        Avo.__INSPECTOR__,
                        "Activity Completed",
                        eventProperties,
                        eventId,
                        eventHash
                    )
                } catch (e: Exception) {
                    // Any failure, from a missing method to an exception thrown inside it, is only
                    // logged, and the event is still sent to playAndroid below.
                    Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Only Activity Completed updates user properties, and it does so before logging the
            // event.
            playAndroid.setUserProperties(userId_, userProperties)
            playAndroid.logEvent("Activity Completed", eventProperties)
        }

        /**
         * activityProperties comes before fcAuthedProperties here, the reverse of
         * activityCompleted, so positional calls must follow each signature.
         */
        override fun activityDismissed(
            activityProperties: Group.ActivityProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            activityInstrument: ActivityInstrument?,
            activityGenre: ActivityGenre?,
            activityLevel: Int?
        ) {
            val eventId = "55lMCfXAYu"
            val eventHash =
                "72ca4af37e08347b6114009200e559d8f2a525d7869dd486cd0a3c92042c8588"

            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val rules = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(eventId, eventHash, rules)

                // Report the event to the mobile debugger when one is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)
                    || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    val devProperties = listOf(
                        mapOf(
                            "id" to "QumFqYQn2",
                            "name" to "activity_instrument",
                            "value" to activityInstrument.toString(),
                        ),
                        mapOf(
                            "id" to "gNSL69a17C",
                            "name" to "activity_genre",
                            "value" to activityGenre.toString(),
                        ),
                        mapOf(
                            "id" to "T2tOfp7ar5",
                            "name" to "activity_level",
                            "value" to activityLevel.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to Avo.sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to Avo.sysFcSessionId,
                        ),
                    )

                    // This event has no user properties, so the debugger receives an empty list.
                    val userProperties = listOf<Map<String, Any?>>()

                    val rulesConverted = rules.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId,
                        "Activity Dismissed",
                        rulesConverted,
                        devProperties,
                        userProperties,
                    )
                }
            }


            // Same keys as Activity Completed minus the next_activity and is_on_path fields. Nulls
            // are kept as values.
            val eventProperties = mapOf(
                Pair("activity_id", activityProperties.activityId),
                Pair("activity_slug", activityProperties.activitySlug),
                Pair("activity_type", activityProperties.activityType.underlying),
                Pair("activity_title", activityProperties.activityTitle),
                Pair("activity_score", activityProperties.activityScore),
                Pair("activity_type_lesson", activityProperties.activityTypeLesson),
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("activity_instrument", activityInstrument?.underlying),
                Pair("activity_genre", activityGenre?.underlying),
                Pair("activity_level", activityLevel),
                Pair("site_id", Avo.sysSiteId.underlying),
                Pair("fc_session_id", Avo.sysFcSessionId),
            )

            // Empty map, used only in the console log line.
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Activity Dismissed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            if (Avo.__INSPECTOR__ != null) {
                try {
                    // The inspector is optional, so its schema tracking is reached by reflection
                    val inspectorMethod = Avo.__INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    inspectorMethod.isAccessible = true
                    inspectorMethod.invoke(
                        Avo.__INSPECTOR__,
                        "Activity Dismissed",
                        eventProperties,
                        eventId,
                        eventHash
                    )
                } catch (e: Exception) {
                    Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }


            // No setUserProperties call here, so this event never updates user properties.
            playAndroid.logEvent("Activity Dismissed", eventProperties)
        }

    }
}
