package com.valvanor.play.data

interface Avo {

    /**
     * underlying is the value sent as site_id. The enum name is used only in debugger output.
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

    /**
     * Unlike the two home events, this one also sets user properties for userId_ before logging
     * the event.
     */
    fun courseCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        userId_: String,
        playLevelsInpathCompleted: Int,
        playCoursesInlevelCompleted: Int,
        playActivitiesIncourseCompleted: Int
    )

    fun homeSongClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        songProperties: Group.SongProperties
    )

    fun homeCollectionClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
        collectionId: String?,
        collectionName: String?
    )

    /**
     * The companion implements Avo, so Avo.courseCompleted(...) and the others can be called
     * without an instance. The fields below are shared by every caller in the process.
     */
    companion object : Avo {

        // Reached only through reflection. When null, no schema is reported and events are still
        // logged.
        private var __INSPECTOR__: Any? = null

        // All "[avo]" lines and inspector warnings go through this. By default they are printed to
        // standard output.
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        private lateinit var sysFcSessionId: String

        // Every event method reads this and sysFcSessionId unconditionally, including in PROD, so
        // both must be assigned before the first event call. Otherwise the lateinit access throws
        // UninitializedPropertyAccessException.
        private lateinit var sysSiteId: SiteId

        override fun courseCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            userId_: String,
            playLevelsInpathCompleted: Int,
            playCoursesInlevelCompleted: Int,
            playActivitiesIncourseCompleted: Int
        ) {
            // Validation and debugger work is skipped only in PROD with the debugger disabled.
            // Every other combination runs it.
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                // The same stream id and hash go to the debugger and the inspector below, so all
                // three must change together for this event. Any assert messages are appended to
                // the list passed in.
                AvoInvoke.invoke(
                    "M-dK1lyXqw",
                    "94b0ad360e07dc63cda29ffb9accf6383a77dd8319a6324a5defde75f4a0edda",
                    __AVO_ASSERT_MESSAGES__
                )

                // && binds tighter than ||, so posting to the debugger is skipped in two cases:
                // outside PROD with no __MOBILE_DEBUGGER__ attached, or in PROD with the debugger
                // disabled. Outside PROD the assert messages collected above are still built even
                // when nothing is posted.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    // Debug values must be non-null strings. A null courseSlug or courseName
                    // becomes the text "null" here, while eventProps below keeps a real null.
                    // site_id shows the enum name here, such as "PLAY_ANDROID", but sends
                    // "play_android" in eventProps.
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    // The user id is shown to the debugger as a user property, but the service
                    // receives it only as the first argument of setUserProperties. The three
                    // counters are shown as strings but sent as Ints.
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_),
                        mapOf("id" to "yJI1ZxM7xy", "name" to "play_levels_inpath_completed", "value" to playLevelsInpathCompleted.toString()),
                        mapOf("id" to "MRGVziVa4A", "name" to "play_courses_inlevel_completed", "value" to playCoursesInlevelCompleted.toString()),
                        mapOf("id" to "ncFNXtyhlk", "name" to "play_activities_incourse_completed", "value" to playActivitiesIncourseCompleted.toString())
                    )
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        streamId = "M-dK1lyXqw",
                        event = "Course Completed",
                        debugAssertMessages = __AVO_DBG_ASSERT_MESSAGES__,
                        debugEventProperties = __AVO_DBG_PROPS__,
                        debugUserProperties = __AVO_DBG_UP__
                    )
                }
            }

            // Keys here are the wire names. site_id is sent as the lowercase underlying value, and
            // nulls are passed through as they are.
            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProps = mapOf<String, Any?>(
                "play_levels_inpath_completed" to playLevelsInpathCompleted,
                "play_courses_inlevel_completed" to playCoursesInlevelCompleted,
                "play_activities_incourse_completed" to playActivitiesIncourseCompleted
            )

            // Property maps are logged only outside PROD. In PROD nothing is printed for a sent
            // event.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Course Completed Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own class,
                    // not an inherited one, and it must take exactly (String, Map, String,
                    // String).
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This lets the call go through even when the method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Course Completed",
                        eventProps,
                        "M-dK1lyXqw",
                        "94b0ad360e07dc63cda29ffb9accf6383a77dd8319a6324a5defde75f4a0edda"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            // User properties are sent before the event, so the event is logged after this user's
            // counters are updated.
            getPlayAndroid().setUserProperties(userId_, userProps)

            getPlayAndroid().logEvent("Course Completed", eventProps)
        }

        override fun homeSongClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            songProperties: Group.SongProperties
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "-AM67EVH2s",
                    "60a702ee15fc3d210e7bc57fb033676a456ef125766624b4e58cd58cfcecc828",
                    __AVO_ASSERT_MESSAGES__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>()
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        streamId = "-AM67EVH2s",
                        event = "Home Song Clicked",
                        debugAssertMessages = __AVO_DBG_ASSERT_MESSAGES__,
                        debugEventProperties = __AVO_DBG_PROPS__,
                        debugUserProperties = __AVO_DBG_UP__
                    )
                }
            }

            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "song_name" to songProperties.songName,
                "artist_name" to songProperties.artistName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // This stays empty and is used only in the log line. No user properties are sent for
            // this event.
            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Home Song Clicked Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Home Song Clicked",
                        eventProps,
                        "-AM67EVH2s",
                        "60a702ee15fc3d210e7bc57fb033676a456ef125766624b4e58cd58cfcecc828"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            getPlayAndroid().logEvent("Home Song Clicked", eventProps)
        }

        override fun homeCollectionClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            collectionId: String?,
            collectionName: String?
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "MtygEiOTI-",
                    "3c23f0d90a717d75cc021473635bdb2ee3eeb79800a8b2f1ee773ec4a7a8d07f",
                    __AVO_ASSERT_MESSAGES__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "Vhp2wSvQllLx", "name" to "title", "value" to title.toString()),
                        mapOf("id" to "eoTgwiC_8ygd", "name" to "collection_id", "value" to collectionId.toString()),
                        mapOf("id" to "lOwu9g624k-t", "name" to "collection_name", "value" to collectionName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>()
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        streamId = "MtygEiOTI-",
                        event = "Home Collection Clicked",
                        debugAssertMessages = __AVO_DBG_ASSERT_MESSAGES__,
                        debugEventProperties = __AVO_DBG_PROPS__,
                        debugUserProperties = __AVO_DBG_UP__
                    )
                }
            }

            // title, collectionId and collectionName may be null and are sent as null, not as the
            // text "null".
            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Home Collection Clicked Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Home Collection Clicked",
                        eventProps,
                        "MtygEiOTI-",
                        "3c23f0d90a717d75cc021473635bdb2ee3eeb79800a8b2f1ee773ec4a7a8d07f"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            getPlayAndroid().logEvent("Home Collection Clicked", eventProps)
        }

    }

}
