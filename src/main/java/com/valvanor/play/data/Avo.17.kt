package com.valvanor.play.data

@Suppress("NAME_SHADOWING", "FunctionName")
interface Avo {
    /**
     * The companion implements the interface, so calls like Avo.videoPlayerBack10(...) go through
     * shared, process-wide state.
     */
    companion object: Avo {
        /**
         * When this is null, schema tracking is skipped for every event.
         */
        private var __INSPECTOR__: Any? = null
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: Avo.SiteId
        /**
         * By default this prints to standard output. It is also used for the inspector version
         * warning in every environment.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        // Sends "Video Playback Buffer Completed" with the lesson and video properties
        override fun videoPlaybackBufferCompleted(
                    fcAuthedProperties: Avo.Group.FcAuthedProperties,
                    videoProperties: Avo.Group.VideoProperties,
                    lessonId: String,
                    lessonSlug: String,
                    lessonType: Avo.LessonType?,
                    lessonName: String?
            ) {
                // Validation runs outside PROD, or in PROD only when the mobile debugger is
                // enabled. The list is passed in mutable so the call can add assert messages, and
                // it is read only when posting to the debugger below.
                if (this.__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val _validatorsList = mutableListOf<AvoAssertMessage>()
                    AvoInvoke.invoke("IZUpZQpVYMkq", "94120bb00486c80a8fb47f7511d45e5ab1200cad840168782ed0bd5249671a59", _validatorsList)

                    // In non-PROD builds this posts whenever a debugger object is attached; in
                    // PROD the enabled check alone decides. The && binds tighter than ||, so this
                    // reads as two separate environment cases.
                    if (this.__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || this.__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        // These values go through toString(), so a null lessonType or lessonName
                        // becomes the text "null". Enums show their constant name, such as
                        // "PLAY_ANDROID", rather than the "play_android" sent with the event.
                        val _rulesProps = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                            mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                            mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                            mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                        val _excludedValidators = emptyList<Any>()
                        val _assertMessages = _validatorsList.map { v ->
                            mapOf("tag" to v.javaClass.simpleName, "propertyId" to v.propertyId, "message" to v.message)
                        }
                        __MOBILE_DEBUGGER_POST_EVENT__("IZUpZQpVYMkq", "Video Playback Buffer Completed", _assertMessages, _rulesProps, _excludedValidators)
                    }
                }

                // Enums are sent as their underlying strings, and a null lessonType or lessonName
                // stays null in the map. Reading sysSiteId or sysFcSessionId before they are
                // assigned throws UninitializedPropertyAccessException, so both must be set before
                // any event function is called.
                val _eventProperties = mapOf(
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
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId)
                val _userProperties = emptyMap<String, Any?>()

                // The event is logged only outside PROD. The user property map is always empty, so
                // it prints as {}.
                if (this.__ENV__ != AvoEnv.PROD) {
                    val _logEventProps = _eventProperties.toMutableMap()
                    val _logUserProps = _userProperties.toMutableMap()
                    val _logMessage = "[avo] Event Sent: Video Playback Buffer Completed" +
                                " Event Props: " + _logEventProps +
                                " User Props: " + _logUserProps

                    this.__LOGGER__(_logMessage)
                }

                val inspector = this.__INSPECTOR__
                if (inspector != null) {
                    try {
                        // The method is looked up by name and exact parameter types on the
                        // inspector's own class, and getDeclaredMethod ignores inherited methods.
                        // Setting isAccessible lets a non-public method be called.
                        inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                            .apply {
                                isAccessible = true
                            }.invoke(inspector, "Video Playback Buffer Completed", _eventProperties, "IZUpZQpVYMkq", "94120bb00486c80a8fb47f7511d45e5ab1200cad840168782ed0bd5249671a59")
                    } catch (exc: Exception) {
                        // the inspector lacks the schema tracking method
                        this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                    }
                }

                // This runs in every environment, after the debugger and inspector steps, whatever
                // they reported.
                this.playAndroid.logEvent(
                    "Video Playback Buffer Completed", _eventProperties)
            }

        // Sends "Video Player Back 10" with the lesson, video and timestamp properties
        override fun videoPlayerBack10(
                    fcAuthedProperties: Avo.Group.FcAuthedProperties,
                    videoProperties: Avo.Group.VideoProperties,
                    lessonId: String,
                    lessonSlug: String,
                    lessonType: Avo.LessonType?,
                    lessonName: String?,
                    timestampFrom: String?,
                    timestampTo: String?
            ) {
                if (this.__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val _validatorsList = mutableListOf<AvoAssertMessage>()
                    AvoInvoke.invoke("2zUhsShatNcE", "7444bb59882d83c1ac61709e27a832d7ac6343b1769acbb48e7d644d64fbe47a", _validatorsList)

                    // The posting rule is the same as for the buffer event. Null timestamps show
                    // as "null" here but stay null in the event map.
                    if (this.__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || this.__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        val _rulesProps = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                            mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                            mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                            mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                            mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()),
                            mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                        val _excludedValidators = emptyList<Any>()
                        val _assertMessages = _validatorsList.map { v ->
                            mapOf("tag" to v.javaClass.simpleName, "propertyId" to v.propertyId, "message" to v.message)
                        }
                        __MOBILE_DEBUGGER_POST_EVENT__("2zUhsShatNcE", "Video Player Back 10", _assertMessages, _rulesProps, _excludedValidators)
                    }
                }

                // Same shape as the buffer event, plus timestamp_from and timestamp_to, which may
                // be null.
                val _eventProperties = mapOf(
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
                val _userProperties = emptyMap<String, Any?>()

                if (this.__ENV__ != AvoEnv.PROD) {
                    val _logEventProps = _eventProperties.toMutableMap()
                    val _logUserProps = _userProperties.toMutableMap()
                    val _logMessage = "[avo] Event Sent: Video Player Back 10" +
                                " Event Props: " + _logEventProps +
                                " User Props: " + _logUserProps

                    this.__LOGGER__(_logMessage)
                }

                val inspector = this.__INSPECTOR__
                if (inspector != null) {
                    try {
                        inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                            .apply {
                                isAccessible = true
                            }.invoke(inspector, "Video Player Back 10", _eventProperties, "2zUhsShatNcE", "7444bb59882d83c1ac61709e27a832d7ac6343b1769acbb48e7d644d64fbe47a")
                    } catch (exc: Exception) {
                        // the inspector lacks the schema tracking method
                        this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                    }
                }

                this.playAndroid.logEvent(
                    "Video Player Back 10", _eventProperties)
            }
    }
      /**
       * underlying holds the value written to "lesson_type", for example SONG sends "song".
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
              SKILL("skill")

      }
      /**
       * underlying holds the value written to "site_id", for example PLAY_ANDROID sends
       * "play_android".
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
}
