package com.valvanor.play.data

import java.lang.reflect.Method
import timber.log.Timber

interface Avo {
    /**
     * underlying is the exact string sent in properties. The values match PlayGoal one for one.
     */
    enum class Goal(val underlying: String) {
        HABIT("habit"),

        SONGS("songs"),

        PERFORM("perform"),

        CREATIVE("creative"),

        /**
         * The sent value is hyphenated, unlike the enum name.
         */
        NOT_MINUSSURE("not-sure");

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

        SKILL("skill");

    }

    enum class PlayGoal(val underlying: String) {
        HABIT("habit"),

        SONGS("songs"),

        PERFORM("perform"),

        CREATIVE("creative"),

        NOT_MINUSSURE("not-sure");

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

    fun onboardingQuizGoal(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String)

    fun onboardingQuizGoalClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, playGoal: PlayGoal, goal: Goal)

    fun videoPlaybackStarted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?)

    /**
     * The companion implements Avo, so calls go straight through Avo and share one global state.
     */
    companion object : Avo {
        // While this is null, every inspector call is skipped.
        private var __INSPECTOR__: Any? = null

        // This is replaceable within the module. By default it logs through Timber at debug level.
        internal var __LOGGER__: (String) -> Unit = { msg -> Timber.d(msg) }

        // Every tracking method reads this, so it must be assigned before the first call, or the
        // call throws UninitializedPropertyAccessException.
        private lateinit var sysFcSessionId: String

        // Same rule as sysFcSessionId. Events send its underlying value; the debugger gets the
        // enum name, e.g. PLAY_ANDROID rather than "play_android".
        private lateinit var sysSiteId: SiteId

        override fun onboardingQuizGoal(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String) {
            // Validation runs outside PROD or with the mobile debugger enabled. Otherwise PROD
            // sends without any checks.
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("reUDHN0u0", "070a736a7311f367c3e2396b3a37edb15cac582c79214ff0460ec18faf707cc1", __MESSAGES_IN_FUNCTION__)
                // Outside PROD a debugger instance must exist. In PROD it only has to be enabled.
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("reUDHN0u0", "Onboarding Quiz Goal", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf())
                }
            }
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "name" to pageAndScreenProperties.name,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
            )
            if (__ENV__ !== AvoEnv.PROD) {
                // Properties are logged only outside PROD.
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Goal" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // This records a page view named by customDestinationPageName_, not an event. That
            // name is not among the sent properties, and the inspector is never called here.
            getPlayAndroid().logPage(customDestinationPageName_ ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

        override fun onboardingQuizGoalClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, playGoal: PlayGoal, goal: Goal) {
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("pvgz2D259", "abbce0eac52cca80ef40af5b278f5af371de5c69c29c62c0f5d464fbab14024c", __MESSAGES_IN_FUNCTION__)
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("pvgz2D259", "Onboarding Quiz Goal Clicked", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "p6cbt9Ev43", "name" to "goal", "value" to goal.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf(mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_), mapOf("id" to "49zQwHQm61", "name" to "play_goal", "value" to playGoal.toString())))
                }
            }
            // associate keeps the last pair for a repeated key, so a second property with an
            // existing name silently replaces the first.
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "goal" to goal.underlying,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            // play_goal is a user property, unlike goal, which is an event property, even though
            // both enums hold the same values.
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "play_goal" to playGoal.underlying
                ).toTypedArray()
            )
            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Goal Clicked" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // The inspector is called by reflection; older inspector versions may lack this method.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod searches only the inspector's own class, so a method
                    // inherited from a superclass is not found.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    declaredMethod.isAccessible = true
                    // Only event properties go to the inspector; play_goal, a user property, is
                    // never included.
                    declaredMethod.invoke(inspector, "Onboarding Quiz Goal Clicked", (avoFunctionEventProperties.associate { Pair(it.first, it.second) }), "pvgz2D259", "abbce0eac52cca80ef40af5b278f5af371de5c69c29c62c0f5d464fbab14024c")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // User properties are set before the event is logged, so "play_goal" is already on the
            // user when the event arrives.
            getPlayAndroid().setUserProperties(userId_ ,(avoFunctionUserProperties.associate { Pair(it.first, it.second) })) 
            getPlayAndroid().logEvent("Onboarding Quiz Goal Clicked" ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

        override fun videoPlaybackStarted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("z10lnnlqrN", "c9cee48b6af2468a66c149e81de7cb3e59d7c7a3cdabc5509ca6b2eb6bdc9030", __MESSAGES_IN_FUNCTION__)
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("z10lnnlqrN", "Video Playback Started", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf())
                }
            }
            // Nullable values such as lesson_type and lesson_name are sent as null rather than
            // being left out.
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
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
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
            )
            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Video Playback Started" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // The inspector is called by reflection; older inspector versions may lack this method.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Video Playback Started", (avoFunctionEventProperties.associate { Pair(it.first, it.second) }), "z10lnnlqrN", "c9cee48b6af2468a66c149e81de7cb3e59d7c7a3cdabc5509ca6b2eb6bdc9030")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            getPlayAndroid().logEvent("Video Playback Started" ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

    }
}
