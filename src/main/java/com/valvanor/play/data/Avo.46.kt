package com.valvanor.play.data

@Suppress("unused")
interface Avo {
    /**
     * The underlying string is the value sent with events. The debugger payload uses toString(),
     * which gives the entry name instead, so "PLAY_ANDROID" there versus "play_android" in the
     * sent props.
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
        DIGITAL_SERVICES("digital_services"),
    }
    /**
     * As with SiteId, only underlying goes out with events; the debugger view shows the entry name
     * ("NEW" rather than "new").
     */
    enum class UserLogic(val underlying: String) {
        NEW("new"),
        RETURNING("returning"),
    }
    @Suppress("EnumEntryName")
    companion object : Avo {
        private var __LOGGER__: (String) -> Unit = { message -> android.util.Log.i("Avo", message) }
        /**
         * Every tracking method reads this and sysFcSessionId. A call made before both are
         * assigned throws UninitializedPropertyAccessException, even in PROD.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String
        /**
         * While this stays null, no schema is handed to the inspector and events still go to
         * getPlayAndroid().
         */
        private var __INSPECTOR__: Any? = null
        override fun onboardingQuizAbility(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String,
        ) {
            // Validation runs in every non-PROD build. In PROD it runs only when the mobile
            // debugger is enabled, so production calls skip AvoInvoke entirely.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val results: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                   "Vc8TVkxLgd",
                   "d4571491ba88f47ec343b665bbea0ab0ebe0cceedf50b6046205229b80daafc2",
                   results,
                )
                // Non-PROD only needs a debugger instance to exist. PROD additionally requires it
                // to be enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val _eventPropertyNameToValue = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        ),
                    )
                    val _userProperties = listOf<Map<String, String?>>(
                    )
                    // Each assertion result is reduced to its class name, propertyId and message
                    // so the debugger can show which property failed.
                    val _response = results.map { result -> mapOf(
                        "tag" to result.javaClass.simpleName,
                        "propertyId" to result.propertyId,
                        "message" to result.message,
                    )}
                    
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "Vc8TVkxLgd",
                        "Onboarding Quiz Ability",
                        _response,
                        _eventPropertyNameToValue,
                        _userProperties,
                    )
                }
            }

            // customDestinationPageName_ is passed as the page name to logPage below, not as an
            // event property.
            val eventPropertyNameToValue = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            
            val props = eventPropertyNameToValue
            // Nothing is sent as user properties here; this empty map only feeds the log line.
            val userProps = mapOf<Any, Any>()
            // The log line is written in non-PROD builds only.
            if (get__ENV__() != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Onboarding Quiz Ability Event Props: " + props.toMutableMap() + " User Props: " + userProps.toMutableMap())
            
            // This event is recorded through logPage rather than logEvent, and it is never handed
            // to the inspector.
            getPlayAndroid().logPage(customDestinationPageName_, eventPropertyNameToValue)
        }
        override fun onboardingQuizAbilityClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            userId_: String,
            abilityText: String,
            abilityLevel: Int,
            playAbility: String,
            playAbilityLevel: Int,
        ) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val results: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                   "ZHozTTWluh",
                   "df34f2f46774dddaa4f456529f28c47eda7b615870888675dfb076cc7e2aa61b",
                   results,
                )
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val _eventPropertyNameToValue = listOf(
                        mapOf(
                            "id" to "MeJ5Sbur2l",
                            "name" to "ability_text",
                            "value" to abilityText,
                        ),
                        mapOf(
                            "id" to "T-saMRLw3i",
                            "name" to "ability_level",
                            "value" to abilityLevel.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        ),
                    )
                    // play_ability and play_ability_level travel as user properties, not event
                    // properties. They are stringified here but sent as-is through
                    // setUserProperties.
                    val _userProperties = listOf<Map<String, String?>>(
                        mapOf(
                            "id" to "avo-enriched-type-user-id",
                            "name" to "User Id",
                            "value" to userId_,
                        ),
                        mapOf(
                            "id" to "SY2qJ53dte",
                            "name" to "play_ability",
                            "value" to playAbility,
                        ),
                        mapOf(
                            "id" to "xCHvXmENu-",
                            "name" to "play_ability_level",
                            "value" to playAbilityLevel.toString(),
                        ),
                    )
                    val _response = results.map { result -> mapOf(
                        "tag" to result.javaClass.simpleName,
                        "propertyId" to result.propertyId,
                        "message" to result.message,
                    )}
                    
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "ZHozTTWluh",
                        "Onboarding Quiz Ability Clicked",
                        _response,
                        _eventPropertyNameToValue,
                        _userProperties,
                    )
                }
            }

            val eventPropertyNameToValue = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ability_text" to abilityText,
                "ability_level" to abilityLevel,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            
            val props = eventPropertyNameToValue
            // Keys are the wire names; the caller's parameter names do not appear in what is sent.
            val userProps = mapOf<Any, Any>(
                "play_ability" to playAbility,
                "play_ability_level" to playAbilityLevel,
            )
            if (get__ENV__() != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Onboarding Quiz Ability Clicked Event Props: " + props.toMutableMap() + " User Props: " + userProps.toMutableMap())
            // The inspector is reached by reflection; versions without this method only get a log line
            __INSPECTOR__?.let {
                try {
                    val trackSchema = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    trackSchema.isAccessible = true
                    trackSchema.invoke(it, "Onboarding Quiz Ability Clicked", eventPropertyNameToValue, "ZHozTTWluh", "df34f2f46774dddaa4f456529f28c47eda7b615870888675dfb076cc7e2aa61b")
                } catch(e: Exception) {
                    // Any exception from the lookup or from the invoked method lands here. The
                    // event is still logged below, and this line is written in every environment.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // User properties are set for userId_ before the event is logged.
            getPlayAndroid().setUserProperties(userId_, userProps)
            getPlayAndroid().logEvent("Onboarding Quiz Ability Clicked", eventPropertyNameToValue)
        }
        override fun homeHeroContinued(
            fcAuthedProperties: Group.FcAuthedProperties,
            watchedToSeconds: Int?,
            userLogic: UserLogic,
        ) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val results: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                   "Go3_h2RdQj",
                   "95698273a16103233f72f2af5b0325e65cfae6165c4fefaa744750c767a9e829",
                   results,
                )
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val _eventPropertyNameToValue = listOf(
                        mapOf(
                            "id" to "5im0C_2CGS",
                            "name" to "watched_to_seconds",
                            "value" to watchedToSeconds.toString(),
                        ),
                        mapOf(
                            "id" to "LuuUe9AkmU",
                            "name" to "user_logic",
                            "value" to userLogic.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        ),
                    )
                    val _userProperties = listOf<Map<String, String?>>(
                    )
                    val _response = results.map { result -> mapOf(
                        "tag" to result.javaClass.simpleName,
                        "propertyId" to result.propertyId,
                        "message" to result.message,
                    )}
                    
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "Go3_h2RdQj",
                        "Home Hero Continued",
                        _response,
                        _eventPropertyNameToValue,
                        _userProperties,
                    )
                }
            }

            val eventPropertyNameToValue = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "watched_to_seconds" to watchedToSeconds,
                "user_logic" to userLogic.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            
            val props = eventPropertyNameToValue
            val userProps = mapOf<Any, Any>()
            if (get__ENV__() != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Home Hero Continued Event Props: " + props.toMutableMap() + " User Props: " + userProps.toMutableMap())
            // The inspector is reached by reflection; versions without this method only get a log line
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only searches the inspector's own class. A method that is
                    // only inherited is not found and falls to the catch.
                    val trackSchema = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    trackSchema.isAccessible = true
                    trackSchema.invoke(it, "Home Hero Continued", eventPropertyNameToValue, "Go3_h2RdQj", "95698273a16103233f72f2af5b0325e65cfae6165c4fefaa744750c767a9e829")
                } catch(e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            getPlayAndroid().logEvent("Home Hero Continued", eventPropertyNameToValue)
        }
    }
}
