package com.valvanor.play.data

/**
 * The companion object implements this interface, so events are tracked by calling the methods on
 * Avo directly.
 */
interface Avo {
    /**
     * underlying is the string sent with events; the constant name is never sent in
     * eventProperties.
     */
    enum class LessonType(public val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill");
    }

    /**
     * underlying is the string sent as site_id.
     */
    enum class SiteId(public val underlying: String) {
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
        DIGITAL_SERVICES("digital_services");
    }

    public companion object : Avo {
        /**
         * Kept as Any? because it is only reached through reflection. When it is null, the
         * inspector step is skipped entirely.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * Read by every tracking method, so it must be assigned before the first event. Otherwise
         * Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String

        /**
         * Same rule as sysFcSessionId: it must be set before any tracking call.
         */
        private lateinit var sysSiteId: SiteId

        /**
         * The default prints to standard output and can be replaced to route the non-PROD event
         * logs and inspector errors elsewhere.
         */
        private var __LOGGER__: (String) -> Unit = { log -> println(log) }

        override fun videoPlayerRestart(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            bitrate: Int?,
            fullScreen: Boolean?,
            networkType: String?,
            position: Int?,
            sound: Int?,
            totalLength: Int?,
            videoPlayer: String?
        ) {
            // Validation runs only outside PROD, or in PROD when the mobile debugger is enabled.
            // In PROD with no debugger, the event is built and sent without any checks.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val destinationMessages = mutableListOf<AvoAssertMessage>()
                // destinationMessages is passed in here and read after this call to build
                // inspectorMessages.
                AvoInvoke.invoke("KzYyRrCDAzbS",
                                 "c38e905aef9893c5ff54ed5c323050b019d7967282ad80bc71cae3d4139ededa",
                                 destinationMessages)
                // && binds tighter than ||, so this reads (not PROD and a debugger object exists)
                // or (PROD and the debugger is enabled).
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD &&
                        __MOBILE_DEBUGGER_ENABLED__()) {
                    // toString() on a null argument yields the text "null". SiteId.toString()
                    // gives the constant name, e.g. "PLAY_ANDROID", not its underlying value as
                    // sent in eventProperties.
                    val inspectorGroups = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "JgDOdynSR4vU", "name" to "bitrate", "value" to bitrate.toString()),
                        mapOf("id" to "3c3cR-fj6Esy", "name" to "full_screen", "value" to fullScreen.toString()),
                        mapOf("id" to "psleWLt4nZEW", "name" to "network_type", "value" to networkType.toString()),
                        mapOf("id" to "g7OK1y1YgnOh", "name" to "position", "value" to position.toString()),
                        mapOf("id" to "8KmyX3OzKSJH", "name" to "sound", "value" to sound.toString()),
                        mapOf("id" to "gS5SQLr60jWe",
                              "name" to "total_length",
                              "value" to totalLength.toString()),
                        mapOf("id" to "jBSd7eGLbNId",
                              "name" to "video_player",
                              "value" to videoPlayer.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    // Each message becomes a map tagged with its concrete class name, e.g. the
                    // simple name of an AvoAssertMessage subclass.
                    val inspectorMessages = destinationMessages.map { message ->
                        mapOf(
                            "tag" to message::class.java.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message,
                        )
                    }
                    val inspectorMetadata = listOf<Map<String, Any?>>()
                    __MOBILE_DEBUGGER_POST_EVENT__("KzYyRrCDAzbS",
                                                   "Video Player Restart",
                                                   inspectorMessages,
                                                   inspectorGroups,
                                                   inspectorMetadata)
                }
            }
            // Unlike the inspector groups, absent values stay real nulls here. lessonType and
            // siteId are sent as their underlying strings, e.g. "play_android".
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "bitrate" to bitrate,
                "full_screen" to fullScreen,
                "network_type" to networkType,
                "position" to position,
                "sound" to sound,
                "total_length" to totalLength,
                "video_player" to videoPlayer,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties = mapOf<String, Any?>()
            // The full property maps are printed only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropsLog = eventProperties.toMutableMap()
                val userPropsLog = userProperties.toMutableMap()
                val log = "[avo] Event Sent: Video Player Restart Event Props: $eventPropsLog User Props: $userPropsLog"
                __LOGGER__(log)
            }
            // The inspector is optional; its tracking method is looked up by name
            try {
                // getDeclaredMethod only sees methods declared on the inspector's own class, not
                // inherited ones. A missing method throws NoSuchMethodException, which the catch
                // below turns into a log line.
                __INSPECTOR__?.let { inspector ->
                    val method: java.lang.reflect.Method =
                            inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                                                                                                                        String::class.java,
                                                                                                                        Map::class.java,
                                                                                                                        String::class.java,
                                                                                                                        String::class.java)
                    // Allows the call even when the method is not public.
                    method.setAccessible(true)
                    method.invoke(inspector,"Video Player Restart",eventProperties,"KzYyRrCDAzbS","c38e905aef9893c5ff54ed5c323050b019d7967282ad80bc71cae3d4139ededa")
                }
            } catch (e: Exception) {
                // Any exception from the lookup or from the invoked method itself lands here and
                // gets this same message. Tracking then continues to logEvent.
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            // Reached whether or not validation, logging or the inspector step ran, so the event
            // is always sent.
            playAndroid.logEvent("Video Player Restart", eventProperties)
        }

        override fun videoPlayerScrubBackward(
            fcAuthedProperties: Group.FcAuthedProperties,
            videoProperties: Group.VideoProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            timestampFrom: String?,
            timestampTo: String?
        ) {
            // Same validation and debugger rules as videoPlayerRestart, with this event's own id
            // and hash.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val destinationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("gTXLHNzBTMtX",
                                 "454f32545d17d7ede1e610908750e5f48c21d2d6d598d658be21d666156af8bb",
                                 destinationMessages)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD &&
                        __MOBILE_DEBUGGER_ENABLED__()) {
                    val inspectorGroups = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "1tpa8FsoMBcE",
                              "name" to "timestamp_from",
                              "value" to timestampFrom.toString()),
                        mapOf("id" to "Hc2F3KH_A_5u",
                              "name" to "timestamp_to",
                              "value" to timestampTo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val inspectorMessages = destinationMessages.map { message ->
                        mapOf(
                            "tag" to message::class.java.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message,
                        )
                    }
                    val inspectorMetadata = listOf<Map<String, Any?>>()
                    __MOBILE_DEBUGGER_POST_EVENT__("gTXLHNzBTMtX",
                                                   "Video Player Scrub Backward",
                                                   inspectorMessages,
                                                   inspectorGroups,
                                                   inspectorMetadata)
                }
            }
            // The VideoProperties group is flattened into top-level keys alongside the lesson and
            // scrub fields.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "watched_to_seconds" to videoProperties.watchedToSeconds,
                "watched_to_percentage" to videoProperties.watchedToPercentage,
                "position" to videoProperties.position,
                "total_length" to videoProperties.totalLength,
                "bitrate" to videoProperties.bitrate,
                "framerate" to videoProperties.framerate,
                "video_player" to videoProperties.videoPlayer,
                "sound" to videoProperties.sound,
                "full_screen" to videoProperties.fullScreen,
                "quality" to videoProperties.quality,
                "livestream" to videoProperties.livestream,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "timestamp_from" to timestampFrom,
                "timestamp_to" to timestampTo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropsLog = eventProperties.toMutableMap()
                val userPropsLog = userProperties.toMutableMap()
                val log = "[avo] Event Sent: Video Player Scrub Backward Event Props: $eventPropsLog User Props: $userPropsLog"
                __LOGGER__(log)
            }
            // The inspector is optional; its tracking method is looked up by name
            try {
                __INSPECTOR__?.let { inspector ->
                    val method: java.lang.reflect.Method =
                            inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                                                                                                                        String::class.java,
                                                                                                                        Map::class.java,
                                                                                                                        String::class.java,
                                                                                                                        String::class.java)
                    method.setAccessible(true)
                    method.invoke(inspector,"Video Player Scrub Backward",eventProperties,"gTXLHNzBTMtX","454f32545d17d7ede1e610908750e5f48c21d2d6d598d658be21d666156af8bb")
                }
            } catch (e: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            playAndroid.logEvent("Video Player Scrub Backward", eventProperties)
        }
    }
}
