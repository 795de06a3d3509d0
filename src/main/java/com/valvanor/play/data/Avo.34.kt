package com.valvanor.play.data

public interface Avo {

    /**
     * Each constant's underlying string is what gets sent. Renaming a constant changes only the
     * debugger value, not the tracked value.
     */
    public enum class LessonType constructor(public val underlying: String) {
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
     * underlying is sent as site_id on every event. toString, and so the constant name, is shown
     * only in the debugger.
     */
    public enum class SiteId constructor(public val underlying: String) {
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
     * The companion implements Avo itself, so its state is shared across the whole process. Every
     * caller uses the same site id, session id, logger and inspector.
     */
    public companion object : Avo {
        /**
         * This is lateinit, and every event reads it. It must be assigned before the first event
         * call, or the read throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId

        /**
         * The default logger prints to standard output. It is used for non-PROD event logs and for
         * inspector failures.
         */
        private var __LOGGER__: Function1<String, Unit> = { message -> println(message) }

        /**
         * This is typed Any? and reached only through reflection. When it is null, schema tracking
         * is skipped entirely.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * This is lateinit, like sysSiteId, and is read by every event. Reading it before
         * assignment throws instead of sending an empty session id.
         */
        private lateinit var sysFcSessionId: String

        // Video Playback Resumed
        override fun videoPlaybackResumed(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Validation and debugger reporting run only outside PROD, or in PROD when the mobile
            // debugger is enabled. Otherwise the event goes straight to property building and
            // sending.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                // The event id and hash here must match the pair passed to the inspector below, so
                // that validation and schema tracking refer to the same event.
                AvoInvoke.invoke("zJoK-ezv7XIm", "303cc9ff54b056b0f24dc325032cc9f4c44aab9d824d481fb25f1a273812d639", assertMessages)
                // A debugger event is posted only when outside PROD with a debugger object set, or
                // in PROD with the debugger enabled. Validation above can still run with nothing
                // posted.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Lesson Id
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        // Lesson Slug
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        // Lesson Type
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        // Lesson Name
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("zJoK-ezv7XIm", "Video Playback Resumed", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // Nullable arguments stay in the map as null rather than being dropped. lesson_type
            // carries the wire string (for example "song" for SONG), not the enum name.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Watched to Seconds
                "watched_to_seconds" to videoProperties.watchedToSeconds,
                // Watched to Percentage
                "watched_to_percentage" to videoProperties.watchedToPercentage,
                // Position
                "position" to videoProperties.position,
                // Total Length
                "total_length" to videoProperties.totalLength,
                // Bitrate
                "bitrate" to videoProperties.bitrate,
                // Framerate
                "framerate" to videoProperties.framerate,
                // Video Player
                "video_player" to videoProperties.videoPlayer,
                // Sound
                "sound" to videoProperties.sound,
                // Full Screen
                "full_screen" to videoProperties.fullScreen,
                // Quality
                "quality" to videoProperties.quality,
                // Livestream
                "livestream" to videoProperties.livestream,
                // Lesson Id
                "lesson_id" to lessonId,
                // Lesson Slug
                "lesson_slug" to lessonSlug,
                // Lesson Type
                "lesson_type" to lessonType?.underlying,
                // Lesson Name
                "lesson_name" to lessonName,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            // There are never any user properties here. The map exists only for the log line
            // below.
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                // toMutableMap is used only to print the map contents. Nothing is logged in PROD.
                this.__LOGGER__("[avo] Event Sent: Video Playback Resumed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            if (this.__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod finds only a method declared on the inspector's own
                    // runtime class with exactly this signature. A missing or inherited method
                    // throws, ends up in the catch, and the event is still sent below.
                    val avoFunctionTrackSchemaFromEventMethod = this.__INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // This lets the reflective call reach the method even when it is not public.
                    avoFunctionTrackSchemaFromEventMethod.isAccessible = true
                    avoFunctionTrackSchemaFromEventMethod.invoke(this.__INSPECTOR__, "Video Playback Resumed", eventProperties, "zJoK-ezv7XIm", "303cc9ff54b056b0f24dc325032cc9f4c44aab9d824d481fb25f1a273812d639")
                } catch (ex: Exception) {
                    // A failing inspector call only logs this text. It never stops the event from
                    // being sent.
                    this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // The event is sent in every environment, whatever the validation result was.
            this.getPlayAndroid().logEvent("Video Playback Resumed", eventProperties)
        }

        // Video Quality Updated
        override fun videoQualityUpdated(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, bitrate: Int?, framerate: Double?, fullScreen: Boolean?, position: Int?, quality: String?, sound: Int?, totalLength: Int?, videoId: String?, videoPlayer: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("sLeYI18cBMQ6", "e40ab3ac1d60de28dbe9ed79e9113c28e9f6fb8594141919d1e48e59c9ec8120", assertMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Lesson Id
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        // Lesson Slug
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        // Lesson Type
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        // Lesson Name
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        // Bitrate
                        mapOf("id" to "JgDOdynSR4vU", "name" to "bitrate", "value" to bitrate.toString()),
                        // Framerate
                        mapOf("id" to "GIZBv8YpPHMc", "name" to "framerate", "value" to framerate.toString()),
                        // Full Screen
                        mapOf("id" to "3c3cR-fj6Esy", "name" to "full_screen", "value" to fullScreen.toString()),
                        // Position
                        mapOf("id" to "g7OK1y1YgnOh", "name" to "position", "value" to position.toString()),
                        // Quality
                        mapOf("id" to "UtMWJAVOnauZ", "name" to "quality", "value" to quality.toString()),
                        // Sound
                        mapOf("id" to "8KmyX3OzKSJH", "name" to "sound", "value" to sound.toString()),
                        // Total Length
                        mapOf("id" to "gS5SQLr60jWe", "name" to "total_length", "value" to totalLength.toString()),
                        // Video Id
                        mapOf("id" to "2nuQGFmwvEx3", "name" to "video_id", "value" to videoId.toString()),
                        // Video Player
                        mapOf("id" to "jBSd7eGLbNId", "name" to "video_player", "value" to videoPlayer.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("sLeYI18cBMQ6", "Video Quality Updated", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // Every video field is optional and passed through unchanged, so a caller that omits
            // one sends null for that key.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Lesson Id
                "lesson_id" to lessonId,
                // Lesson Slug
                "lesson_slug" to lessonSlug,
                // Lesson Type
                "lesson_type" to lessonType?.underlying,
                // Lesson Name
                "lesson_name" to lessonName,
                // Bitrate
                "bitrate" to bitrate,
                // Framerate
                "framerate" to framerate,
                // Full Screen
                "full_screen" to fullScreen,
                // Position
                "position" to position,
                // Quality
                "quality" to quality,
                // Sound
                "sound" to sound,
                // Total Length
                "total_length" to totalLength,
                // Video Id
                "video_id" to videoId,
                // Video Player
                "video_player" to videoPlayer,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                this.__LOGGER__("[avo] Event Sent: Video Quality Updated Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            if (this.__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEventMethod = this.__INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEventMethod.isAccessible = true
                    avoFunctionTrackSchemaFromEventMethod.invoke(this.__INSPECTOR__, "Video Quality Updated", eventProperties, "sLeYI18cBMQ6", "e40ab3ac1d60de28dbe9ed79e9113c28e9f6fb8594141919d1e48e59c9ec8120")
                } catch (ex: Exception) {
                    this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            this.getPlayAndroid().logEvent("Video Quality Updated", eventProperties)
        }

        // Onboarding Quiz Instrument
        override fun onboardingQuizInstrument(fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String) {
            // This follows the same environment and debugger rules as the video events.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("TziH2UPnCar", "4023bb2b93430acfc596a148fb8b77018524829f82722b4e3897d4c4ecfe2897", assertMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Custom Destination Page Name
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("TziH2UPnCar", "Onboarding Quiz Instrument", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // The custom page name is left out of these properties because it is passed as the
            // page name below.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                this.__LOGGER__("[avo] Event Sent: Onboarding Quiz Instrument Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // This event goes out as a page, named by the caller's string, rather than as a named
            // event. The page name is not put in eventProperties, and no inspector call is made.
            this.getPlayAndroid().logPage("${customDestinationPageName_}", eventProperties)
        }

    }

}
