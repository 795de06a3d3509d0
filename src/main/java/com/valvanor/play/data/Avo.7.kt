package com.valvanor.play.data

/**
 * This suppresses the class-naming inspection for this file.
 */
@Suppress("ClassName")
public interface Avo {

    /**
     * The type of lesson being viewed. For example, this could be a Walkthrough, Chord, Skill, etc
     */
    enum class LessonType(public val underlying: String) {
        /**
         * underlying is the value that gets sent; the enum constant name is only used in debugger
         * output.
         */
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
     * identifier uniquely identifying the site.  Ex: Artist Shop - fender_shop_web; FenderPlay
     * Android - play_android
     */
    enum class SiteId(public val underlying: String) {
        /**
         * underlying is what goes into site_id on every event.
         */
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
     * The companion implements the interface, so Avo.skillsList(...) and the other calls share one
     * set of session and site state.
     */
    public companion object : Avo {
        @PublishedApi
        internal var __LOGGER__: (msg: String) -> Unit = { msg -> println(msg) }

        /**
         * Any page, screen, or view that is list related that is not the primary (top level) list view
         * or detail
         */
        override public fun skillsList(pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String) {
            // In PROD with the debugger disabled, this block is skipped, so no validation or
            // debugger work runs.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // && binds tighter than ||. Outside PROD, debug mode needs a non-null
                // __MOBILE_DEBUGGER__. In PROD, it needs __MOBILE_DEBUGGER_ENABLED__() to return
                // true.
                val isInDebugMode = __ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ ==
                        AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                val messages = mutableListOf<AvoAssertMessage>()
                // The event id and hash pair is specific to this event. The messages list is
                // handed over so that whatever it holds afterwards can be forwarded to the
                // debugger.
                AvoInvoke.invoke("gKnrpC9eLe", "ef027ad67f7306d88a75f00839cc3727faf939830f9dab07e5725e4c851bf293", messages)
                if (isInDebugMode) {
                    // The debugger gets sysSiteId.toString(), which is the enum name, for example
                    // "PLAY_ANDROID". The sent event gets underlying, "play_android".
                    val debuggerEventProperties = listOf(
                    mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_ ),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    // No tracking conditions are attached, so the debugger always receives an
                    // empty list here.
                    val trackWhen = emptyList<Map<String, Any>>()
                    val messagesAsDictionary = messages.map {
                    // The tag is the runtime class's simple name, so renaming an AvoAssertMessage
                    // subtype changes what the debugger shows.
                    mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
}
                    __MOBILE_DEBUGGER_POST_EVENT__("gKnrpC9eLe", "Skills List", messagesAsDictionary, debuggerEventProperties, trackWhen)
                }
            }

            // The page name is not one of these properties. It goes to logPage as a separate
            // argument.
            val eventProperties = mapOf<String, Any?>(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // Always empty. It is only printed in the log line and is never passed to logPage.
            val userProperties = mapOf<String, Any?>()

            // Logging depends only on the environment, not on the debugger, so every non-PROD call
            // prints.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Skills List Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // This runs in every environment, whether or not the debug block ran.
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        override public fun changeMyPath(pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val isInDebugMode = __ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ ==
                        AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("f0QDJCbdgd", "bd525b8a5500393df77145474f62bbe34f27e726411f3cf05f90fafe2c31c5c8", messages)
                if (isInDebugMode) {
                    val debuggerEventProperties = listOf(
                    mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_ ),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val trackWhen = emptyList<Map<String, Any>>()
                    val messagesAsDictionary = messages.map {
                    mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
}
                    __MOBILE_DEBUGGER_POST_EVENT__("f0QDJCbdgd", "Change My Path", messagesAsDictionary, debuggerEventProperties, trackWhen)
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Change My Path Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        /**
         * Unlike the other methods, this one takes fcAuthedProperties first. Positional callers
         * must keep that order, since both types differ only by name.
         */
        override public fun moreList(fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val isInDebugMode = __ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ ==
                        AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("9Hd0B2dswe", "e38432fdae3b6053b4833cbc68b680e9766735f763b57f30db8fb4d868db9499", messages)
                if (isInDebugMode) {
                    val debuggerEventProperties = listOf(
                    mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_ ),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val trackWhen = emptyList<Map<String, Any>>()
                    val messagesAsDictionary = messages.map {
                    mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
}
                    __MOBILE_DEBUGGER_POST_EVENT__("9Hd0B2dswe", "More List", messagesAsDictionary, debuggerEventProperties, trackWhen)
                }
            }

            // The key order follows the parameter order. The keys are the same as in the other
            // page events.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: More List Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        override public fun lessonDetail(pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val isInDebugMode = __ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ ==
                        AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("Tpn6q2f9cM", "e70b431cca6fb94955f0dfa472b8b9291f8e325ce5396cfebe22bb204608d97f", messages)
                if (isInDebugMode) {
                    val debuggerEventProperties = listOf(
                    mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                    mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                    mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                    mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                    mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_ ),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val trackWhen = emptyList<Map<String, Any>>()
                    val messagesAsDictionary = messages.map {
                    mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
}
                    __MOBILE_DEBUGGER_POST_EVENT__("Tpn6q2f9cM", "Lesson Detail", messagesAsDictionary, debuggerEventProperties, trackWhen)
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Lesson Detail Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        /**
         * Every method reads this in its event properties, even in PROD, so calling any tracking
         * method before it is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String

        /**
         * Same rule as sysFcSessionId: it must be assigned before the first tracking call, or the
         * call throws.
         */
        private lateinit var sysSiteId: SiteId
    }

    /**
     * Any page, screen, or view that is list related that is not the primary (top level) list view
     * or detail
     *
     * @param pageAndScreenProperties Generic properties regarding the present page or screen.
     *
     * @param fcAuthedProperties Fender Cloud properties of the logged-in user, such as the
     * Fender Cloud ID.
     *
     * @param customDestinationPageName_ Page name passed to the custom destination when logging the page.
     */
    public fun skillsList(pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String)

    /**
     * @param pageAndScreenProperties Generic properties regarding the present page or screen.
     *
     * @param fcAuthedProperties Fender Cloud properties of the logged-in user, such as the
     * Fender Cloud ID.
     *
     * @param customDestinationPageName_ Page name passed to the custom destination when logging the page.
     */
    public fun changeMyPath(pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String)

    /**
     * @param fcAuthedProperties Fender Cloud properties of the logged-in user, such as the
     * Fender Cloud ID.
     *
     * @param pageAndScreenProperties Generic properties regarding the present page or screen.
     *
     * @param customDestinationPageName_ Page name passed to the custom destination when logging the page.
     */
    public fun moreList(fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String)

    /**
     * @param pageAndScreenProperties Generic properties regarding the present page or screen.
     *
     * @param fcAuthedProperties Fender Cloud properties of the logged-in user, such as the
     * Fender Cloud ID.
     *
     * @param lessonType The type of lesson being viewed. For example, this could be a
     * Walkthrough, Chord, Skill, etc
     *
     * @param customDestinationPageName_ Page name passed to the custom destination when logging the page.
     */
    public fun lessonDetail(pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        customDestinationPageName_: String)
}
