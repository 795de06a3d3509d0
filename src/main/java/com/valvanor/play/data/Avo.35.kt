package com.valvanor.play.data

/**
 * The companion object implements the interface, so callers can write
 * `Avo.onboardingQuizGenre(...)` with no instance. Each method sends enum values by their
 * `underlying` string, not by their constant name.
 */
interface Avo {
    fun onboardingQuizGenre(fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String, instrument: Instrument)
    fun onboardingQuizInstrumentClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, playPathInstrument: PlayPathInstrument, cohortBootcamp: Boolean)
    fun onboardingQuizGenreClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, genre: Genre, playPathGenre: PlayPathGenre)
    enum class Genre(val underlying: String) { ROCK("rock"),POP("pop"),COUNTRY("country"),FOLK("folk"),FUNK("funk"),UKULELE("ukulele"),BLUES("blues"),RNBSOUL("rnbsoul"),ESSENTIALS("essentials") }
    /**
     * `underlying` is the wire value, e.g. `ELECTRIC_MINUSGUITAR` is sent as "electric-guitar".
     * The debugger lists use `toString()` instead, which gives the constant name
     * "ELECTRIC_MINUSGUITAR".
     */
    enum class Instrument(val underlying: String) { BASS("bass"),UKULELE("ukulele"),ELECTRIC_MINUSGUITAR("electric-guitar"),ACOUSTIC_MINUSGUITAR("acoustic-guitar") }
    enum class PlayPathGenre(val underlying: String) { ROCK("rock"),POP("pop"),BLUES("blues"),FUNK("funk"),FOLK("folk"),UKULELE("ukulele"),COUNTRY("country"),RNBSOUL("rnbsoul"),ESSENTIALS("essentials") }
    /**
     * This holds the same wire values as `Instrument`, but it is a separate type, so an
     * `Instrument` cannot be passed where a `PlayPathInstrument` is expected.
     */
    enum class PlayPathInstrument(val underlying: String) { ELECTRIC_MINUSGUITAR("electric-guitar"),BASS("bass"),UKULELE("ukulele"),ACOUSTIC_MINUSGUITAR("acoustic-guitar") }
    enum class SiteId(val underlying: String) { BEGINNERS("beginners"),FENDER_SHOP_WEB("fender_shop_web"),JACKSON_SHOP_WEB("jackson_shop_web"),MODSHOP("modshop"),MYPRESONUS("mypresonus"),PLAY_ANDROID("play_android"),PLAY_IOS("play_ios"),PLAY_WEB("play_web"),SHOP_WEB("shop_web"),STUDIO_ONE_PLUS("studio_one_plus"),TUNE_ANDROID("tune_android"),TUNE_IOS("tune_ios"),DIGITAL_SERVICES("digital_services") }

    companion object : Avo {
        /**
         * While this is null, the schema-tracking step in the click methods is skipped entirely.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Every tracking method reads `sysSiteId` and `sysFcSessionId`. Both must be assigned
         * before the first call, or the access throws `UninitializedPropertyAccessException`.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String
        /**
         * By default this prints to standard output. It is used for the non-PROD "Event Sent"
         * lines and for the inspector warning.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun onboardingQuizGenre(fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String, instrument: Instrument) {
            // This debug-only block runs in any non-PROD environment. In PROD it runs only when
            // the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()
                // Whatever this call adds to `assertMessages` is forwarded to the debugger in
                // `devEventValue`.
                AvoInvoke.invoke("MkgaqfhmQMW", "c62f9ed5c11cb580697ca9e0036e80de37a20d84d1db5d01b1200ff6eef0658a", assertMessages)
                // Outside PROD, posting needs a debugger object to exist. In PROD, it needs the
                // debugger to be enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val devEventProperties = listOf(
                            mapOf(
                                    "id" to "avo-enriched-type-page-custom-name",
                                    "name" to "Custom Destination Page Name",
                                    "value" to (customDestinationPageName_.toString())
                            ),
                            mapOf(
                                    "id" to "5cyV2g8tiTr",
                                    "name" to "instrument",
                                    "value" to (instrument.toString())
                            ),
                            mapOf(
                                    "id" to "Wn4nsY4agU",
                                    "name" to "site_id",
                                    "value" to (sysSiteId.toString())
                            ),
                            mapOf(
                                    "id" to "Pt42yXRW3v",
                                    "name" to "fc_session_id",
                                    "value" to (sysFcSessionId)
                            ),
                    )
                    // This event carries no user properties, so the debugger receives an empty
                    // list.
                    val devUserProperties = emptyList<Map<String, Any>>()
                    // Each assertion is tagged with its class's simple name so the debugger can
                    // tell message kinds apart.
                    val devEventValue = assertMessages.map { assertMessage ->
                        mapOf(
                                "tag" to assertMessage::class.java.simpleName,
                                "propertyId" to assertMessage.propertyId,
                                "message" to assertMessage.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("MkgaqfhmQMW", "Onboarding Quiz Genre", devEventValue, devEventProperties, devUserProperties)
                }
            }
            // Only these four properties reach the page log. The custom page name is used as the
            // page name, not as a property.
            val eventProperties = mapOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "instrument" to instrument.underlying,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId,
            )
            val userProperties = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Genre Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // Unlike the click methods, this logs a page view rather than an event. It sets no
            // user properties and never calls the inspector.
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        override fun onboardingQuizInstrumentClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, playPathInstrument: PlayPathInstrument, cohortBootcamp: Boolean) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("_gXpgB7tl6k", "9bfee88958ecdaf6f26ae0ce3dc4e0893b48e11eca1522f596f478414918e6cd", assertMessages)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val devEventProperties = listOf(
                            mapOf(
                                    "id" to "5cyV2g8tiTr",
                                    "name" to "instrument",
                                    "value" to (instrument.toString())
                            ),
                            mapOf(
                                    "id" to "Wn4nsY4agU",
                                    "name" to "site_id",
                                    "value" to (sysSiteId.toString())
                            ),
                            mapOf(
                                    "id" to "Pt42yXRW3v",
                                    "name" to "fc_session_id",
                                    "value" to (sysFcSessionId)
                            ),
                    )
                    val devUserProperties = listOf(
                            mapOf(
                                    "id" to "avo-enriched-type-user-id",
                                    "name" to "User Id",
                                    "value" to (userId_)
                            ),
                            mapOf(
                                    "id" to "SGB4eQ5cPO",
                                    "name" to "play_path_instrument",
                                    "value" to (playPathInstrument.toString())
                            ),
                            mapOf(
                                    "id" to "O3JSoQCJt5",
                                    "name" to "cohort_bootcamp",
                                    "value" to (cohortBootcamp.toString())
                            ),
                    )
                    val devEventValue = assertMessages.map { assertMessage ->
                        mapOf(
                                "tag" to assertMessage::class.java.simpleName,
                                "propertyId" to assertMessage.propertyId,
                                "message" to assertMessage.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("_gXpgB7tl6k", "Onboarding Quiz Instrument Clicked", devEventValue, devEventProperties, devUserProperties)
                }
            }
            val eventProperties = mapOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "instrument" to instrument.underlying,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId,
            )
            // `cohortBootcamp` is sent as a Boolean here, while the debugger copy above is its
            // string form, "true" or "false".
            val userProperties = mapOf(
                    "play_path_instrument" to playPathInstrument.underlying,
                    "cohort_bootcamp" to cohortBootcamp,
            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Instrument Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // The inspector method is looked up reflectively so older inspector versions only log a warning
            __INSPECTOR__?.also {
                try {
                    // `getDeclaredMethod` only finds a method declared on the inspector's own
                    // class, not one it inherits.
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // This allows a non-public method to be invoked.
                    method.isAccessible = true
                    method.invoke(it, "Onboarding Quiz Instrument Clicked", eventProperties, "_gXpgB7tl6k", "9bfee88958ecdaf6f26ae0ce3dc4e0893b48e11eca1522f596f478414918e6cd")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // User properties for `userId_` are set before the event is logged.
            playAndroid.setUserProperties(userId_, userProperties)

            playAndroid.logEvent("Onboarding Quiz Instrument Clicked", eventProperties)
        }

        override fun onboardingQuizGenreClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, genre: Genre, playPathGenre: PlayPathGenre) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("-dTx2EItYVW", "70737ed9292abd5f57842b93528e80add122d109a6cd40e65ca61173a651bd19", assertMessages)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val devEventProperties = listOf(
                            mapOf(
                                    "id" to "5cyV2g8tiTr",
                                    "name" to "instrument",
                                    "value" to (instrument.toString())
                            ),
                            mapOf(
                                    "id" to "hhpNuLXPWJX",
                                    "name" to "genre",
                                    "value" to (genre.toString())
                            ),
                            mapOf(
                                    "id" to "Wn4nsY4agU",
                                    "name" to "site_id",
                                    "value" to (sysSiteId.toString())
                            ),
                            mapOf(
                                    "id" to "Pt42yXRW3v",
                                    "name" to "fc_session_id",
                                    "value" to (sysFcSessionId)
                            ),
                    )
                    val devUserProperties = listOf(
                            mapOf(
                                    "id" to "avo-enriched-type-user-id",
                                    "name" to "User Id",
                                    "value" to (userId_)
                            ),
                            mapOf(
                                    "id" to "KxkjsavOnd",
                                    "name" to "play_path_genre",
                                    "value" to (playPathGenre.toString())
                            ),
                    )
                    val devEventValue = assertMessages.map { assertMessage ->
                        mapOf(
                                "tag" to assertMessage::class.java.simpleName,
                                "propertyId" to assertMessage.propertyId,
                                "message" to assertMessage.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("-dTx2EItYVW", "Onboarding Quiz Genre Clicked", devEventValue, devEventProperties, devUserProperties)
                }
            }
            // This event carries `genre` in addition to the four properties common to every event.
            val eventProperties = mapOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "instrument" to instrument.underlying,
                    "genre" to genre.underlying,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId,
            )
            // `PlayPathGenre` has the same wire values as `Genre` but in a different declaration
            // order, so the two enums' ordinals do not match.
            val userProperties = mapOf(
                    "play_path_genre" to playPathGenre.underlying,
            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Genre Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // The inspector method is looked up reflectively so older inspector versions only log a warning
            __INSPECTOR__?.also {
                try {
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Onboarding Quiz Genre Clicked", eventProperties, "-dTx2EItYVW", "70737ed9292abd5f57842b93528e80add122d109a6cd40e65ca61173a651bd19")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.setUserProperties(userId_, userProperties)

            playAndroid.logEvent("Onboarding Quiz Genre Clicked", eventProperties)
        }
    }
}
