package com.valvanor.play.data

import android.util.Log

interface Avo {

    fun videoPlaybackCompleted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?): Unit
    fun videoPlaybackPaused(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?): Unit
    /**
     * Each underlying string is the value sent in events, not the constant name.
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
        SKILL("skill");
    }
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
        DIGITAL_SERVICES("digital_services");
    }
    /**
     * The companion implements Avo itself, so calls like Avo.videoPlaybackPaused(...) need no
     * instance.
     */
    companion object: Avo {
        private var __INSPECTOR__: Any? = null

        /**
         * Both event methods read this and sysFcSessionId, so they must be assigned before either
         * is called, or the lateinit read throws.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String
        /**
         * By default, messages go to Logcat under the "AVO-Wrapper" tag.
         */
        private var __LOGGER__: (msg: String) -> Unit = { msg: String -> Log.d("AVO-Wrapper", msg) }

        override fun videoPlaybackCompleted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Schema checks are built only outside PROD or when the mobile debugger is enabled, so
            // release builds skip this work.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schema = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("ZVf4IjYeoXqu", "94cba4b7062c7760d7bda978a6de257c18500f7bb248c49a186c108b3548cce2", schema)
                // Outside PROD, events are posted only if a debugger instance exists. In PROD,
                // they are posted only if the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Here lessonType and sysSiteId are shown by enum constant name, e.g. "SONG",
                    // and a null lesson becomes the text "null". The sent event uses the lowercase
                    // underlying values instead.
                    __MOBILE_DEBUGGER_POST_EVENT__("ZVf4IjYeoXqu", "Video Playback Completed", schema.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to "${lessonType}"), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to "${lessonName}"), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to "${sysSiteId}"), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf(), )
                }
            }
            // A null lessonType stays null here rather than becoming a string. The site ID is sent
            // as its underlying value, e.g. "play_android".
            val eventProperties = mapOf<String, Any?>("fc_id" to fcAuthedProperties.fcId,"watched_to_seconds" to videoProperties.watchedToSeconds,"watched_to_percentage" to videoProperties.watchedToPercentage,"position" to videoProperties.position,"total_length" to videoProperties.totalLength,"bitrate" to videoProperties.bitrate,"framerate" to videoProperties.framerate,"video_player" to videoProperties.videoPlayer,"sound" to videoProperties.sound,"full_screen" to videoProperties.fullScreen,"quality" to videoProperties.quality,"livestream" to videoProperties.livestream,"lesson_id" to lessonId,"lesson_slug" to lessonSlug,"lesson_type" to lessonType?.underlying,"lesson_name" to lessonName,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId,)
            val userProperties = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                // This logs only outside PROD. User properties are always empty for this event.
                __LOGGER__("[avo] Event Sent: Video Playback Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // The inspector is reached by reflection so that older inspector versions without this method still work
            __INSPECTOR__?.run {
                try {
                    // This looks only at methods declared on the inspector's own class, not
                    // inherited ones. A missing method throws and is caught below, so tracking
                    // still goes on.
                    this.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let {
                        // This allows the call even when the inspector declares the method
                        // non-public.
                        it.isAccessible = true
                        it.invoke(this, "Video Playback Completed", eventProperties, "ZVf4IjYeoXqu", "94cba4b7062c7760d7bda978a6de257c18500f7bb248c49a186c108b3548cce2")
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs in every environment and after any inspector failure, so the event always
            // reaches the destination.
            this.playAndroid.logEvent("Video Playback Completed",eventProperties)
        }

        override fun videoPlaybackPaused(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schema = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CLvzZTuMW5Wm", "ce60693411779e31a8e42759b8a029a6977ee53ecbfb2f5effc7ca869fd0557d", schema)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__("CLvzZTuMW5Wm", "Video Playback Paused", schema.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to "${lessonType}"), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to "${lessonName}"), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to "${sysSiteId}"), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf(), )
                }
            }
            val eventProperties = mapOf<String, Any?>("fc_id" to fcAuthedProperties.fcId,"watched_to_seconds" to videoProperties.watchedToSeconds,"watched_to_percentage" to videoProperties.watchedToPercentage,"position" to videoProperties.position,"total_length" to videoProperties.totalLength,"bitrate" to videoProperties.bitrate,"framerate" to videoProperties.framerate,"video_player" to videoProperties.videoPlayer,"sound" to videoProperties.sound,"full_screen" to videoProperties.fullScreen,"quality" to videoProperties.quality,"livestream" to videoProperties.livestream,"lesson_id" to lessonId,"lesson_slug" to lessonSlug,"lesson_type" to lessonType?.underlying,"lesson_name" to lessonName,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId,)
            val userProperties = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Video Playback Paused Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // This works the same way as the completed event, including the fallback log when the
            // method is missing.
            __INSPECTOR__?.run {
                try {
                    this.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let {
                        it.isAccessible = true
                        it.invoke(this, "Video Playback Paused", eventProperties, "CLvzZTuMW5Wm", "ce60693411779e31a8e42759b8a029a6977ee53ecbfb2f5effc7ca869fd0557d")
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            this.playAndroid.logEvent("Video Playback Paused",eventProperties)
        }

    }
}
