package com.valvanor.play.data

import android.util.Log

/**
 * The companion object implements this interface, so callers can use Avo.lessonInfoClicked(...)
 * directly without holding an instance.
 */
interface Avo {
    /**
     * The underlying string is what gets sent as lesson_type. For example, SONG is sent as "song",
     * never as the constant name.
     */
    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"), SONG("song"), RIFF("riff"), BASICS("basics"), THEORY("theory"),
        TECHNIQUE("technique"), TONE("tone"), CHORD("chord"), SKILL("skill");

    }
    /**
     * The underlying string is what gets sent as site_id. For example, PLAY_ANDROID is sent as
     * "play_android".
     */
    enum class SiteId(val underlying: String) {
        BEGINNERS("beginners"), FENDER_SHOP_WEB("fender_shop_web"), JACKSON_SHOP_WEB("jackson_shop_web"),
        MODSHOP("modshop"), MYPRESONUS("mypresonus"), PLAY_ANDROID("play_android"), PLAY_IOS("play_ios"),
        PLAY_WEB("play_web"), SHOP_WEB("shop_web"), STUDIO_ONE_PLUS("studio_one_plus"),
        TUNE_ANDROID("tune_android"), TUNE_IOS("tune_ios"), DIGITAL_SERVICES("digital_services");

    }

    fun lessonInfoClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )
    fun lessonRelatedClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )
    fun lessonTablatureClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    companion object: Avo {
        // While this is null, the reflective schema step in each tracking method is skipped
        // through the safe calls. It is typed Any? and reached only by reflection, so no
        // compile-time type is needed.
        private var __INSPECTOR__: Any? = null
        // By default, messages go to Logcat at debug level under the tag "AVO".
        private var __LOGGER__: (String) -> Unit = {
            Log.d("AVO", it)
        }

        // Every tracking method reads both of these. Calling one before they are assigned throws
        // UninitializedPropertyAccessException.
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String


        override fun lessonInfoClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?
        ) {
            run {
                // The debugger payload is built only outside PROD or when the enabled check
                // passes. The inner check narrows this further: outside PROD it needs a non-null
                // __MOBILE_DEBUGGER__, and in PROD it needs the enabled check.
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __MOBILE_DEBUGGER_ASSERTS__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("If9WmL3LNFNs", "651dffe43366e1cf79d2de2f1110a0e5dc3399559675b066eef0787bcd4b58ac", __MOBILE_DEBUGGER_ASSERTS__)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // This payload uses toString(), so its values differ from what is sent. A null
                    // lesson type or name shows as the text "null", and SiteId.PLAY_ANDROID shows
                    // as "PLAY_ANDROID" rather than "play_android". fc_id is not included here.
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "If9WmL3LNFNs", "Lesson Info Clicked",
                        __MOBILE_DEBUGGER_ASSERTS__.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList(),
                    )
                }
            }
            }
            // These are the properties actually sent. A null lessonType or lessonName stays null
            // here rather than becoming text. Any key changed here must also change in the
            // matching debugger entry and in the other two methods.
            val __eventProperties__ = mapOf("fc_id" to fcAuthedProperties.fcId, "lesson_id" to lessonId, "lesson_slug" to lessonSlug, "lesson_type" to lessonType?.underlying, "lesson_name" to lessonName, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProperties__ = emptyMap<String, Any?>()
            // Event logging happens only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Lesson Info Clicked Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}")
            }
            // getDeclaredMethod looks only on the inspector's own class and needs exactly (String,
            // Map, String, String). If no such method exists, the exception is caught and logged,
            // and sending still continues below.
            try { val __INSPECTOR__M__ = __INSPECTOR__?.javaClass?.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java); __INSPECTOR__M__?.isAccessible = true; __INSPECTOR__M__?.invoke(__INSPECTOR__, "Lesson Info Clicked", __eventProperties__, "If9WmL3LNFNs", "651dffe43366e1cf79d2de2f1110a0e5dc3399559675b066eef0787bcd4b58ac") } catch (e: Exception) { __LOGGER__.invoke("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            // This runs last and always runs, because any failure in the inspector step above is
            // caught.
            playAndroid.logEvent("Lesson Info Clicked", __eventProperties__)
        }
        override fun lessonRelatedClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?
        ) {
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __MOBILE_DEBUGGER_ASSERTS__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("ITH4zwrBtaV4", "8c9ac1ce42c883a93f8fac7c0f5e14b803b001c096a904ed9c754a94d27cca13", __MOBILE_DEBUGGER_ASSERTS__)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "ITH4zwrBtaV4", "Lesson Related Clicked",
                        __MOBILE_DEBUGGER_ASSERTS__.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList(),
                    )
                }
            }
            }
            // Same key set as lessonInfoClicked, and it must be kept in step with the debugger
            // entries above.
            val __eventProperties__ = mapOf("fc_id" to fcAuthedProperties.fcId, "lesson_id" to lessonId, "lesson_slug" to lessonSlug, "lesson_type" to lessonType?.underlying, "lesson_name" to lessonName, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProperties__ = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Lesson Related Clicked Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}")
            }
            try { val __INSPECTOR__M__ = __INSPECTOR__?.javaClass?.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java); __INSPECTOR__M__?.isAccessible = true; __INSPECTOR__M__?.invoke(__INSPECTOR__, "Lesson Related Clicked", __eventProperties__, "ITH4zwrBtaV4", "8c9ac1ce42c883a93f8fac7c0f5e14b803b001c096a904ed9c754a94d27cca13") } catch (e: Exception) { __LOGGER__.invoke("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            playAndroid.logEvent("Lesson Related Clicked", __eventProperties__)
        }
        override fun lessonTablatureClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?
        ) {
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __MOBILE_DEBUGGER_ASSERTS__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("N8SdOM-0-Tyu", "19e867cab75db97f54dc940f1f8722bdf9edacf14ec1eaebc8ebca04b730b079", __MOBILE_DEBUGGER_ASSERTS__)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "N8SdOM-0-Tyu", "Lesson Tablature Clicked",
                        __MOBILE_DEBUGGER_ASSERTS__.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList(),
                    )
                }
            }
            }
            // Same key set as lessonInfoClicked, and it must be kept in step with the debugger
            // entries above.
            val __eventProperties__ = mapOf("fc_id" to fcAuthedProperties.fcId, "lesson_id" to lessonId, "lesson_slug" to lessonSlug, "lesson_type" to lessonType?.underlying, "lesson_name" to lessonName, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProperties__ = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Lesson Tablature Clicked Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}")
            }
            try { val __INSPECTOR__M__ = __INSPECTOR__?.javaClass?.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java); __INSPECTOR__M__?.isAccessible = true; __INSPECTOR__M__?.invoke(__INSPECTOR__, "Lesson Tablature Clicked", __eventProperties__, "N8SdOM-0-Tyu", "19e867cab75db97f54dc940f1f8722bdf9edacf14ec1eaebc8ebca04b730b079") } catch (e: Exception) { __LOGGER__.invoke("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            playAndroid.logEvent("Lesson Tablature Clicked", __eventProperties__)
        }

    }
}
