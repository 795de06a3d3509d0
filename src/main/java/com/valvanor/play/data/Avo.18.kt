package com.valvanor.play.data

import java.lang.reflect.Method

interface Avo {

    /**
     * The companion implements the interface itself, so events are called directly on the
     * interface name, such as Avo.videoPlayerChromecast(...).
     */
    companion object : Avo {
        /**
         * Both event methods read these two properties, so calling an event before they are
         * assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        
        /**
         * When null, schema tracking is skipped and only logEvent runs.
         */
        private var __INSPECTOR__: Any? = null
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        
        override fun videoPlayerChromecast(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Validation runs outside PROD, or in PROD only when the mobile debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("Sc0zZfF0-j8z", "ff3bafc9f41e9f71db79eb399f926157b8e7ce063dc3db6c9cb3574b7405cc04", validationMessages)
                // Outside PROD, posting needs a debugger instance; in PROD, it needs the debugger
                // enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null lesson name shows as "null" and
                    // lessonType shows the constant name (e.g. "SONG"), not its underlying value.
                    __MOBILE_DEBUGGER_POST_EVENT__("Sc0zZfF0-j8z", "Video Player Chromecast", validationMessages.map {
                        mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }, props = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    ), userProps = emptyList())
                }
            }
            
            // Nullable arguments stay as null values in the map rather than being dropped;
            // lessonType is sent as its underlying string, e.g. SONG becomes "song".
            val eventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            // The full property map is logged only outside PROD.
            if (get__ENV__() != AvoEnv.PROD) {
                val loggedEventProperties = eventProperties.toMutableMap()
                val loggedUserProperties = userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Video Player Chromecast Event Props: $loggedEventProperties User Props: $loggedUserProperties")
            }
            
            // Called reflectively so inspector versions without this method only log a warning
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds methods declared on the inspector's own class,
                    // not inherited ones.
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Video Player Chromecast", eventProperties, "Sc0zZfF0-j8z", "ff3bafc9f41e9f71db79eb399f926157b8e7ce063dc3db6c9cb3574b7405cc04")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            
            // Runs in every environment, after validation and schema tracking, whatever their
            // outcome.
            playAndroid.logEvent("Video Player Chromecast", eventProperties)
        }
        override fun videoPlayerForward10(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, timestampFrom: String?, timestampTo: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("HVvquwtC3Yh1", "b22de7c5d3a129699a859665a7e89ebd1d9b5caf083fd64732e46b94b576eeb3", validationMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("HVvquwtC3Yh1", "Video Player Forward 10", validationMessages.map {
                        mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }, props = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()),
                        mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    ), userProps = emptyList())
                }
            }
            
            // The videoProperties fields go into the sent map but not into the debugger props list
            // above.
            val eventProperties: Map<String, Any?> = mapOf(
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
            val userProperties: Map<String, Any?> = emptyMap()

            if (get__ENV__() != AvoEnv.PROD) {
                val loggedEventProperties = eventProperties.toMutableMap()
                val loggedUserProperties = userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Video Player Forward 10 Event Props: $loggedEventProperties User Props: $loggedUserProperties")
            }
            
            // Called reflectively so inspector versions without this method only log a warning
            __INSPECTOR__?.let {
                try {
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Video Player Forward 10", eventProperties, "HVvquwtC3Yh1", "b22de7c5d3a129699a859665a7e89ebd1d9b5caf083fd64732e46b94b576eeb3")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            
            playAndroid.logEvent("Video Player Forward 10", eventProperties)
        }
        
        
    }

    /* Enums */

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
