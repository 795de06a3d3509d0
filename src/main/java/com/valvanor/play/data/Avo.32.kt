package com.valvanor.play.data

import java.lang.reflect.Method

interface Avo {
    /**
     * The underlying string is what goes into sent props; toString() on a constant gives its name
     * instead (TONE vs "tone"), as the debugger payloads below show.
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

    /**
     * The companion implements Avo itself, so calls such as Avo.lessonToneClicked(...) run these
     * bodies.
     */
    companion object : Avo {
        /**
         * While this is null, the schema-tracking step in every event is skipped.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * Both are read by every event, so sending any event before they are assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId

        /**
         * Defaults to stdout; it receives the non-PROD event log and the inspector-failure
         * message.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun lessonToneClicked(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?
        ) {
            // This block runs in every non-PROD build, and in PROD only when the mobile debugger
            // is enabled.
            if (Avo.`__ENV__` != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionAssertAllValidLessonToneClicked: MutableList<Any> = mutableListOf<Any>()
                // The list is passed in and read below, where every entry must be an
                // AvoAssertMessage.
                AvoInvoke.invoke("JxUJG2iEUxPJ", "79475ba80178e24053342b3cf9a9ea223193cfc8f3f97e4ca7a69672ea9d7979", avoFunctionAssertAllValidLessonToneClicked)
                // Outside PROD the post needs a debugger instance; in PROD it needs the enabled
                // check.
                if ((Avo.`__ENV__` != AvoEnv.PROD && `__MOBILE_DEBUGGER__` != null) || (Avo.`__ENV__` == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Debugger values are strings: a null lessonType or lessonName becomes "null",
                    // and the site id shows its enum name ("PLAY_ANDROID"), not the sent value
                    // ("play_android").
                    val systemPropertiesMobileDebugger = listOf(mapOf(
                        "id" to "G_XC-AJki5P",
                        "name" to "lesson_id",
                        "value" to lessonId
                    ), mapOf(
                        "id" to "FNDB0PTFf-d",
                        "name" to "lesson_slug",
                        "value" to lessonSlug
                    ), mapOf(
                        "id" to "U2RrshbKWDac",
                        "name" to "lesson_type",
                        "value" to lessonType.toString()
                    ), mapOf(
                        "id" to "GPqSv0hcUyyP",
                        "name" to "lesson_name",
                        "value" to lessonName.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val systemPropertiesOverridesMobileDebugger = listOf<Any>()
                    // Any entry that is not an AvoAssertMessage makes this cast throw
                    // ClassCastException.
                    val propertyAssertionsObjMobileDebugger = avoFunctionAssertAllValidLessonToneClicked.map { assertObj -> mapOf(
                        "tag" to assertObj::class.java.simpleName,
                        "propertyId" to (assertObj as AvoAssertMessage).propertyId,
                        "message" to assertObj.message
                    ) }
                    __MOBILE_DEBUGGER_POST_EVENT__("JxUJG2iEUxPJ", "Lesson Tone Clicked", propertyAssertionsObjMobileDebugger, systemPropertiesMobileDebugger, systemPropertiesOverridesMobileDebugger)
                }
            }
            // Unlike the debugger payload, null lessonType and lessonName stay null here, and
            // enums are sent by their underlying string.
            val props: AvoMap = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty; it only feeds the log line below.
            val userTraits: AvoMap = mapOf()
            if (Avo.`__ENV__` != AvoEnv.PROD) {
                // Copies for printing only; props itself is what the inspector and logEvent
                // receive.
                val printProps = props.toMutableMap()
                val printUserTraits = userTraits.toMutableMap()
                __LOGGER__("[avo] Event Sent: Lesson Tone Clicked Event Props: $printProps User Props: $printUserTraits")
            }
            // Any exception here, such as a missing method or one thrown inside the inspector, is
            // caught and logged, so the event below is still sent.
            try {
                if (__INSPECTOR__ != null) {
                    // The inspector is optional, so its schema tracking is called by reflection
                    val m: Method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", kotlin.String::class.java, kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java)
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // possibly non-public, so access is forced.
                    m.isAccessible = true
                    m.invoke(__INSPECTOR__, "Lesson Tone Clicked", props, "JxUJG2iEUxPJ", "79475ba80178e24053342b3cf9a9ea223193cfc8f3f97e4ca7a69672ea9d7979")
                }
            } catch (ignored: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            // Runs in every environment and after the optional steps; the name must match the one
            // given to the inspector and the debugger.
            playAndroid.logEvent("Lesson Tone Clicked", props)
        }

        /**
         * Same flow as lessonToneClicked, differing only in event name, id and hash.
         */
        override fun lessonToolsClicked(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?
        ) {
            if (Avo.`__ENV__` != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionAssertAllValidLessonToolsClicked: MutableList<Any> = mutableListOf<Any>()
                // The id and hash pair must match the one passed to the inspector below.
                AvoInvoke.invoke("53o5K1EcOemt", "cbe884cac03b3cbb31c55b8b70c207c2837d593f5d8fd72b6107146628f27e15", avoFunctionAssertAllValidLessonToolsClicked)
                if ((Avo.`__ENV__` != AvoEnv.PROD && `__MOBILE_DEBUGGER__` != null) || (Avo.`__ENV__` == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val systemPropertiesMobileDebugger = listOf(mapOf(
                        "id" to "G_XC-AJki5P",
                        "name" to "lesson_id",
                        "value" to lessonId
                    ), mapOf(
                        "id" to "FNDB0PTFf-d",
                        "name" to "lesson_slug",
                        "value" to lessonSlug
                    ), mapOf(
                        "id" to "U2RrshbKWDac",
                        "name" to "lesson_type",
                        "value" to lessonType.toString()
                    ), mapOf(
                        "id" to "GPqSv0hcUyyP",
                        "name" to "lesson_name",
                        "value" to lessonName.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val systemPropertiesOverridesMobileDebugger = listOf<Any>()
                    val propertyAssertionsObjMobileDebugger = avoFunctionAssertAllValidLessonToolsClicked.map { assertObj -> mapOf(
                        "tag" to assertObj::class.java.simpleName,
                        "propertyId" to (assertObj as AvoAssertMessage).propertyId,
                        "message" to assertObj.message
                    ) }
                    __MOBILE_DEBUGGER_POST_EVENT__("53o5K1EcOemt", "Lesson Tools Clicked", propertyAssertionsObjMobileDebugger, systemPropertiesMobileDebugger, systemPropertiesOverridesMobileDebugger)
                }
            }
            val props: AvoMap = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userTraits: AvoMap = mapOf()
            if (Avo.`__ENV__` != AvoEnv.PROD) {
                val printProps = props.toMutableMap()
                val printUserTraits = userTraits.toMutableMap()
                __LOGGER__("[avo] Event Sent: Lesson Tools Clicked Event Props: $printProps User Props: $printUserTraits")
            }
            try {
                if (__INSPECTOR__ != null) {
                    val m: Method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", kotlin.String::class.java, kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java)
                    m.isAccessible = true
                    m.invoke(__INSPECTOR__, "Lesson Tools Clicked", props, "53o5K1EcOemt", "cbe884cac03b3cbb31c55b8b70c207c2837d593f5d8fd72b6107146628f27e15")
                }
            } catch (ignored: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            playAndroid.logEvent("Lesson Tools Clicked", props)
        }

        /**
         * Has no fc_id; props carry only screen, account_create and the two system properties.
         */
        override fun accountAppleContinued(screen: String?, accountCreate: Boolean) {
            if (Avo.`__ENV__` != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionAssertAllValidAccountAppleContinued: MutableList<Any> = mutableListOf<Any>()
                AvoInvoke.invoke("ceToOmIYfvoR", "c6b49e8095380d7a3774d70b643f52be9d02a6805855e567c01e4e2c92ed0643", avoFunctionAssertAllValidAccountAppleContinued)
                if ((Avo.`__ENV__` != AvoEnv.PROD && `__MOBILE_DEBUGGER__` != null) || (Avo.`__ENV__` == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val systemPropertiesMobileDebugger = listOf(mapOf(
                        "id" to "crcwHDE1m6d7",
                        "name" to "screen",
                        "value" to screen.toString()
                    ), mapOf(
                        "id" to "KoExUo6ixz",
                        "name" to "account_create",
                        "value" to accountCreate.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val systemPropertiesOverridesMobileDebugger = listOf<Any>()
                    val propertyAssertionsObjMobileDebugger = avoFunctionAssertAllValidAccountAppleContinued.map { assertObj -> mapOf(
                        "tag" to assertObj::class.java.simpleName,
                        "propertyId" to (assertObj as AvoAssertMessage).propertyId,
                        "message" to assertObj.message
                    ) }
                    __MOBILE_DEBUGGER_POST_EVENT__("ceToOmIYfvoR", "Account Apple Continued", propertyAssertionsObjMobileDebugger, systemPropertiesMobileDebugger, systemPropertiesOverridesMobileDebugger)
                }
            }
            // accountCreate is sent as a Boolean, not as the string used in the debugger payload.
            val props: AvoMap = mapOf(
                "screen" to screen,
                "account_create" to accountCreate,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userTraits: AvoMap = mapOf()
            if (Avo.`__ENV__` != AvoEnv.PROD) {
                val printProps = props.toMutableMap()
                val printUserTraits = userTraits.toMutableMap()
                __LOGGER__("[avo] Event Sent: Account Apple Continued Event Props: $printProps User Props: $printUserTraits")
            }
            try {
                if (__INSPECTOR__ != null) {
                    val m: Method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", kotlin.String::class.java, kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java)
                    m.isAccessible = true
                    m.invoke(__INSPECTOR__, "Account Apple Continued", props, "ceToOmIYfvoR", "c6b49e8095380d7a3774d70b643f52be9d02a6805855e567c01e4e2c92ed0643")
                }
            } catch (ignored: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            playAndroid.logEvent("Account Apple Continued", props)
        }
    }
}
