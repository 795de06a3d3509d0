package com.valvanor.play.data

/**
 * Logged whenever the reflective inspector call below throws an exception, whatever the cause, so
 * this text also covers failures inside an inspector that is present.
 */
private const val MISSING_INSPECTOR_MESSAGE =
    "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."

/**
 * Each tracking method is declared here and implemented by the companion object, so callers can
 * invoke them directly on Avo.
 */
interface Avo {

    /**
     * Names spell a hyphen as MINUS. Event props send the underlying string, so
     * ELECTRIC_MINUSGUITAR goes out as "electric-guitar".
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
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
    enum class UserLogic(val underlying: String) {
        NEW("new"),
        RETURNING("returning"),
    }

    /**
     * Every event reads sysSiteId and sysFcSessionId in all environments. Both must be assigned
     * before the first call, or it throws UninitializedPropertyAccessException.
     */
    companion object : Avo {

        /**
         * Held as Any so nothing here refers to the inspector's class. When it is null, schema
         * tracking is skipped and the event is still logged.
         */
        private var __INSPECTOR__: Any? = null
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId

        /**
         * Replaceable sink for the development log and the inspector message. It defaults to
         * stdout.
         */
        var __LOGGER__: (message: String) -> Unit = { message -> println(message) }

        // |                | Property ID                            | Identifier           |
        // |----------------|----------------------------------------|----------------------|
        // | Identification | Wn4nsY4agU                             | site_id              |
        // | Identification | Pt42yXRW3v                             | fc_session_id        |


        override fun homeSongsViewallClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
        ) {
            // Validation always runs outside production, and in production only when the mobile
            // debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationResultsAvoInspector = mutableListOf<AvoAssertMessage>()

                // This id and hash must match the pair passed to the inspector below for the same
                // event.
                AvoInvoke.invoke(
                        "87m-IWNCUc",
                        "114ca0568852de63ee12cf78eeb65957698bc2470a18b6d4bb615c422ed57483",
                        validationResultsAvoInspector
                )
                // Sending data to mobile observability services.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Outside production this is reached only if a debugger is set, and in
                    // production only if it is enabled. These values use toString(), so site_id
                    // shows the enum name such as PLAY_ANDROID, not the "play_android" sent in
                    // props.
                    val eventProperties = listOf(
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
                    // The tag is the simple class name of each AvoAssertMessage in the list that
                    // was given to AvoInvoke.invoke.
                    val eventValidationResults = validationResultsAvoInspector.map { result ->
                        mapOf(
                            "tag" to result::class.java.simpleName,
                            "propertyId" to result.propertyId,
                            "message" to result.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "87m-IWNCUc",
                        "Home Songs Viewall Clicked",
                        eventValidationResults,
                        eventProperties,
                        listOf()
                    )
                }
            }
            

            // mapOf keeps insertion order, so the development log lists the keys in this order.
            val props = mapOf(
                    
                        "fc_id" to fcAuthedProperties.fcId,
                    
                    
                        "site_id" to sysSiteId.underlying,
                    
                        "fc_session_id" to sysFcSessionId,
                    
                )
            // Always empty here, so the log ends with "User Props: {}".
            val groups = mapOf<String,Any>(
                
            )

            // Logging the sent event outside production.
            if (get__ENV__() != AvoEnv.PROD ) {
                val userPropsMutable = groups.toMutableMap()
                val propsMutable = props.toMutableMap()
                val message = ("[avo] Event Sent: " + "Home Songs Viewall Clicked Event Props: " + (propsMutable.toString()) + " User Props: " + userPropsMutable);
                __LOGGER__(message)
            }

            // The inspector is optional, so it is called by reflection.
             __INSPECTOR__?.let {
                try {
                    val instanceClass: Class<*> = it.javaClass
                    // getDeclaredMethod only sees methods declared on the runtime class itself,
                    // not inherited ones. A missing method throws NoSuchMethodException, which is
                    // caught below.
                    val instanceMethod = instanceClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Allows a non-public method to be invoked.
                    instanceMethod.isAccessible = true
                    instanceMethod.invoke(it, "Home Songs Viewall Clicked", props, "87m-IWNCUc", "114ca0568852de63ee12cf78eeb65957698bc2470a18b6d4bb615c422ed57483")

                } catch(e: Exception) {

                    // The exception is swallowed, so a failing inspector does not stop the event
                    // from reaching playAndroid below.
                    __LOGGER__(MISSING_INSPECTOR_MESSAGE)
                }
            }

            // Sent last and in every environment, after validation, logging and the inspector.
            playAndroid.logEvent("Home Songs Viewall Clicked",props)
        }

        /**
         * title and position are optional, and a null is sent as a null value rather than dropped.
         */
        override fun homeFeaturedClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
                title: String?,
                position: Int?,
        ) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationResultsAvoInspector = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                        "t5xGU5WBgA",
                        "68f0a2ad446c39417a9cc106a1eaf0788d6d490a18a16e0f94a6358ac303fb3f",
                        validationResultsAvoInspector
                )
                // Sending data to mobile observability services.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // title.toString() and position.toString() turn null into the text "null" for
                    // the debugger, while props keep the real null.
                    val eventProperties = listOf(
                                    mapOf(
                                        "id" to "Vhp2wSvQllLx",
                                        "name" to "title",
                                        "value" to title.toString(),
                                    ),
                                    mapOf(
                                        "id" to "g7OK1y1YgnOh",
                                        "name" to "position",
                                        "value" to position.toString(),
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
                    val eventValidationResults = validationResultsAvoInspector.map { result ->
                        mapOf(
                            "tag" to result::class.java.simpleName,
                            "propertyId" to result.propertyId,
                            "message" to result.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "t5xGU5WBgA",
                        "Home Featured Clicked",
                        eventValidationResults,
                        eventProperties,
                        listOf()
                    )
                }
            }
            

            val props = mapOf(
                    
                        "fc_id" to fcAuthedProperties.fcId,
                    
                    
                        "title" to title,
                    
                    
                        "position" to position,
                    
                    
                        "site_id" to sysSiteId.underlying,
                    
                        "fc_session_id" to sysFcSessionId,
                    
                )
            val groups = mapOf<String,Any>(
                
            )

            // Logging the sent event outside production.
            if (get__ENV__() != AvoEnv.PROD ) {
                val userPropsMutable = groups.toMutableMap()
                val propsMutable = props.toMutableMap()
                val message = ("[avo] Event Sent: " + "Home Featured Clicked Event Props: " + (propsMutable.toString()) + " User Props: " + userPropsMutable);
                __LOGGER__(message)
            }

            // The inspector is optional, so it is called by reflection.
             __INSPECTOR__?.let {
                try {
                    val instanceClass: Class<*> = it.javaClass
                    val instanceMethod = instanceClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    instanceMethod.isAccessible = true
                    instanceMethod.invoke(it, "Home Featured Clicked", props, "t5xGU5WBgA", "68f0a2ad446c39417a9cc106a1eaf0788d6d490a18a16e0f94a6358ac303fb3f")

                } catch(e: Exception) {

                    __LOGGER__(MISSING_INSPECTOR_MESSAGE)
                }
            }

            playAndroid.logEvent("Home Featured Clicked",props)
        }

        /**
         * Only userLogic is required, so user_logic is always present in props with a non-null
         * value.
         */
        override fun homeHeroStarted(
                fcAuthedProperties: Group.FcAuthedProperties,
                title: String?,
                instrument: Instrument?,
                userLogic: UserLogic,
        ) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationResultsAvoInspector = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                        "JdsfOnXYz",
                        "1279c12a4484b70a04f70dd8672783f8d5bf9136575d0d87b7049d8276f6c4db",
                        validationResultsAvoInspector
                )
                // Sending data to mobile observability services.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // A null instrument shows here as "null". user_logic shows its enum name, such
                    // as NEW.
                    val eventProperties = listOf(
                                    mapOf(
                                        "id" to "Vhp2wSvQllLx",
                                        "name" to "title",
                                        "value" to title.toString(),
                                    ),
                                    mapOf(
                                        "id" to "5cyV2g8tiTr",
                                        "name" to "instrument",
                                        "value" to instrument.toString(),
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
                    val eventValidationResults = validationResultsAvoInspector.map { result ->
                        mapOf(
                            "tag" to result::class.java.simpleName,
                            "propertyId" to result.propertyId,
                            "message" to result.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "JdsfOnXYz",
                        "Home Hero Started",
                        eventValidationResults,
                        eventProperties,
                        listOf()
                    )
                }
            }
            

            // instrument?.underlying yields null when no instrument is given, and user_logic sends
            // its underlying string, such as "returning".
            val props = mapOf(
                    
                        "fc_id" to fcAuthedProperties.fcId,
                    
                    
                        "title" to title,
                    
                    
                        "instrument" to instrument?.underlying,
                    
                    
                        "user_logic" to userLogic.underlying,
                    
                    
                        "site_id" to sysSiteId.underlying,
                    
                        "fc_session_id" to sysFcSessionId,
                    
                )
            val groups = mapOf<String,Any>(
                
            )

            // Logging the sent event outside production.
            if (get__ENV__() != AvoEnv.PROD ) {
                val userPropsMutable = groups.toMutableMap()
                val propsMutable = props.toMutableMap()
                val message = ("[avo] Event Sent: " + "Home Hero Started Event Props: " + (propsMutable.toString()) + " User Props: " + userPropsMutable);
                __LOGGER__(message)
            }

            // The inspector is optional, so it is called by reflection.
             __INSPECTOR__?.let {
                try {
                    val instanceClass: Class<*> = it.javaClass
                    val instanceMethod = instanceClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    instanceMethod.isAccessible = true
                    instanceMethod.invoke(it, "Home Hero Started", props, "JdsfOnXYz", "1279c12a4484b70a04f70dd8672783f8d5bf9136575d0d87b7049d8276f6c4db")

                } catch(e: Exception) {

                    __LOGGER__(MISSING_INSPECTOR_MESSAGE)
                }
            }

            playAndroid.logEvent("Home Hero Started",props)
        }
    }
}
