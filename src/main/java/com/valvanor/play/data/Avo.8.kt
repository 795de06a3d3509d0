package com.valvanor.play.data

import timber.log.Timber

interface Avo {
    /**
     * The value sent in event props is underlying, for example "electric-guitar". The debugger
     * payload uses toString(), which is the enum name, for example "ELECTRIC_MINUSGUITAR".
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar")
    }

    fun chordsList(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String,
        instrument: Instrument
    )

    fun courseDetail(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun onboardingInstrumentPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun onboardingStylePicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * The site_id event prop sends underlying, for example "play_android". The debugger shows the
     * enum name, for example "PLAY_ANDROID".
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

    companion object : Avo {
        /**
         * Both are lateinit and are read by every event method, so they must be assigned before
         * the first event fires; otherwise the read throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId

        /**
         * This is a var so the sink can be replaced. By default it writes through Timber.d, and it
         * is only called outside PROD.
         */
        private var __LOGGER__: (message: String) -> Unit = { message ->
            Timber.d(message)
        }

        override fun chordsList(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: com.valvanor.play.data.Avo.Group.FcAuthedProperties, customDestinationPageName_: String, instrument: Instrument) {
            // Validation and debugger reporting run in every non-PROD build. In PROD they run only
            // when the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                // Any assertion messages are collected into messages. The same event id is posted
                // to the debugger below, so the two ids must stay in sync.
                AvoInvoke.invoke("2qMmAHZr9k", "38d5184080bc547b6b704b597cff4e648150de9b854f2e4fc89632ea335a501b", messages)
                // && binds tighter than ||. The event is posted when either (not PROD and a
                // debugger is set) or (PROD and the debugger is enabled).
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) run {
                    // The debugger values use toString() for the enums. The analytics props below
                    // use underlying, so the two can show different text for the same choice.
                    val clientProps = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name"
                            , "name" to "Custom Destination Page Name"
                            , "value" to customDestinationPageName_
                        ), 
                        mapOf(
                            "id" to "5cyV2g8tiTr"
                            , "name" to "instrument"
                            , "value" to instrument.toString()
                        ), 
                        mapOf(
                            "id" to "Wn4nsY4agU"
                            , "name" to "site_id"
                            , "value" to sysSiteId.toString()
                        ), 
                        mapOf(
                            "id" to "Pt42yXRW3v"
                            , "name" to "fc_session_id"
                            , "value" to sysFcSessionId
                        )
                    )
            
                    val groupProps = listOf<Any>()
            
                    // Each message is tagged with its concrete class's simple name, so renaming an
                    // AvoAssertMessage subclass changes what the debugger shows.
                    val messageDtos = messages.map { message ->
                        mapOf(
                            "tag" to message.javaClass.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message
                        )
                    }
            
                    __MOBILE_DEBUGGER_POST_EVENT__("2qMmAHZr9k", "Chords List", messageDtos, clientProps, groupProps)
                }
            }
            
            // The keys are fixed, and the two putAll calls add disjoint keys, so neither
            // overwrites the other. If a key were repeated, the later value would win.
            val props = mutableMapOf<String, Any?>()
            
            
            // instrument.underlying is sent here, for example "bass", not the enum name "BASS".
            props.putAll(mapOf(
                "name" to pageAndScreenProperties.name
                , "fc_id" to fcAuthedProperties.fcId
                , "instrument" to instrument.underlying
            ))
            
            
            // These values come from the shared lateinit state, not from the call arguments.
            props.putAll(mapOf(
                "site_id" to sysSiteId.underlying
                , "fc_session_id" to sysFcSessionId
            ))
            
            
            // Nothing is put into this map, and it appears only in the log line.
            val finalUserProps = mutableMapOf<String, Any?>()
            
            
            // The log prints fc_id and fc_session_id, so it is limited to non-PROD builds.
            if(__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Chords List Event Props: ${props.toMutableMap()} User Props: ${finalUserProps.toMutableMap()}")
            }
            // The custom destination page name goes in as the page name and is not part of props.
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * This follows the same flow as chordsList, minus the instrument prop.
         */
        override fun courseDetail(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: com.valvanor.play.data.Avo.Group.FcAuthedProperties, customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("o_a8wGyotQ", "2c73e8f499a5d5486dd790adce2701e3cdae86bde5d0dd95f425b94859c0848d", messages)
                // This uses the same debugger condition as chordsList: (not PROD and a debugger is
                // set) or (PROD and the debugger is enabled).
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) run {
                    val clientProps = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name"
                            , "name" to "Custom Destination Page Name"
                            , "value" to customDestinationPageName_
                        ), 
                        mapOf(
                            "id" to "Wn4nsY4agU"
                            , "name" to "site_id"
                            , "value" to sysSiteId.toString()
                        ), 
                        mapOf(
                            "id" to "Pt42yXRW3v"
                            , "name" to "fc_session_id"
                            , "value" to sysFcSessionId
                        )
                    )
            
                    val groupProps = listOf<Any>()
            
                    val messageDtos = messages.map { message ->
                        mapOf(
                            "tag" to message.javaClass.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message
                        )
                    }
            
                    __MOBILE_DEBUGGER_POST_EVENT__("o_a8wGyotQ", "Course Detail", messageDtos, clientProps, groupProps)
                }
            }
            
            val props = mutableMapOf<String, Any?>()
            
            
            props.putAll(mapOf(
                "name" to pageAndScreenProperties.name
                , "fc_id" to fcAuthedProperties.fcId
            ))
            
            
            props.putAll(mapOf(
                "site_id" to sysSiteId.underlying
                , "fc_session_id" to sysFcSessionId
            ))
            
            
            val finalUserProps = mutableMapOf<String, Any?>()
            
            
            if(__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Course Detail Event Props: ${props.toMutableMap()} User Props: ${finalUserProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * This follows the same flow as chordsList, minus the instrument prop.
         */
        override fun onboardingInstrumentPicker(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: com.valvanor.play.data.Avo.Group.FcAuthedProperties, customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("Yq9IRFGmZ2", "26ab25b368e405b8faa341bd0354a6cd42c95cd006e91881241d4098a6c4165c", messages)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) run {
                    val clientProps = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name"
                            , "name" to "Custom Destination Page Name"
                            , "value" to customDestinationPageName_
                        ), 
                        mapOf(
                            "id" to "Wn4nsY4agU"
                            , "name" to "site_id"
                            , "value" to sysSiteId.toString()
                        ), 
                        mapOf(
                            "id" to "Pt42yXRW3v"
                            , "name" to "fc_session_id"
                            , "value" to sysFcSessionId
                        )
                    )
            
                    val groupProps = listOf<Any>()
            
                    val messageDtos = messages.map { message ->
                        mapOf(
                            "tag" to message.javaClass.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message
                        )
                    }
            
                    __MOBILE_DEBUGGER_POST_EVENT__("Yq9IRFGmZ2", "Onboarding Instrument Picker", messageDtos, clientProps, groupProps)
                }
            }
            
            val props = mutableMapOf<String, Any?>()
            
            
            props.putAll(mapOf(
                "name" to pageAndScreenProperties.name
                , "fc_id" to fcAuthedProperties.fcId
            ))
            
            
            props.putAll(mapOf(
                "site_id" to sysSiteId.underlying
                , "fc_session_id" to sysFcSessionId
            ))
            
            
            val finalUserProps = mutableMapOf<String, Any?>()
            
            
            if(__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Instrument Picker Event Props: ${props.toMutableMap()} User Props: ${finalUserProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * This follows the same flow as chordsList, minus the instrument prop.
         */
        override fun onboardingStylePicker(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: com.valvanor.play.data.Avo.Group.FcAuthedProperties, customDestinationPageName_: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("ztpMyE9yAL", "5b1c489db5d68f47b272dd2bc9f84788137d39dfc7ef99349e0854eecd420a3e", messages)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) run {
                    val clientProps = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name"
                            , "name" to "Custom Destination Page Name"
                            , "value" to customDestinationPageName_
                        ), 
                        mapOf(
                            "id" to "Wn4nsY4agU"
                            , "name" to "site_id"
                            , "value" to sysSiteId.toString()
                        ), 
                        mapOf(
                            "id" to "Pt42yXRW3v"
                            , "name" to "fc_session_id"
                            , "value" to sysFcSessionId
                        )
                    )
            
                    val groupProps = listOf<Any>()
            
                    val messageDtos = messages.map { message ->
                        mapOf(
                            "tag" to message.javaClass.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message
                        )
                    }
            
                    __MOBILE_DEBUGGER_POST_EVENT__("ztpMyE9yAL", "Onboarding Style Picker", messageDtos, clientProps, groupProps)
                }
            }
            
            val props = mutableMapOf<String, Any?>()
            
            
            props.putAll(mapOf(
                "name" to pageAndScreenProperties.name
                , "fc_id" to fcAuthedProperties.fcId
            ))
            
            
            props.putAll(mapOf(
                "site_id" to sysSiteId.underlying
                , "fc_session_id" to sysFcSessionId
            ))
            
            
            val finalUserProps = mutableMapOf<String, Any?>()
            
            
            if(__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Style Picker Event Props: ${props.toMutableMap()} User Props: ${finalUserProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }
    }

    /**
     * These types only carry the values that are copied into props as fc_id and name.
     */
    object Group {
        data class FcAuthedProperties(
            val fcId: String
        )

        data class PageAndScreenProperties(
            val name: String
        )

    }
}
