package com.valvanor.play.data

/**
 * Each page method sends one page view to the Play Android destination, and outside PROD it also
 * reports the call to Avo for checking.
 */
interface Avo {

    /**
     * The underlying string is the value put in outgoing events. The constant name is what the
     * debugger shows.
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

    /**
     * The companion object implements the interface, so callers can use Avo.favoritesList(...)
     * without an instance.
     */
    companion object : Avo {
        
        /**
         * Both lateinit fields are read by every page method, in every environment. Reading them
         * before they are assigned throws UninitializedPropertyAccessException, so they must be
         * set before the first event.
         */
        private lateinit var sysSiteId: Avo.SiteId
        private lateinit var sysFcSessionId: String
        /**
         * By default this prints to standard output. It is only called outside PROD.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        /**
         * Logs the Favorites List page.
         */
        override fun favoritesList(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Outside PROD, validation always runs. In PROD it runs only while the mobile debugger
            // is enabled. Sending to the destination below does not depend on this check.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Report this event invocation to Avo.
                val validationErrors: MutableList<AvoAssertMessage> = mutableListOf()
                // The list is passed in empty. Whatever it holds after this call is forwarded to
                // the debugger below.
                AvoInvoke.invoke(
                    "ZoJMXmAp9I",
                    "72e8b5c4415cd52601aae878725582a802d08ece99f8c20298f5ddc6d0e3ae62",
                    validationErrors
                )
                // Outside PROD, posting needs a debugger instance. In PROD, it needs the debugger
                // to be enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Properties of the event as shown in the mobile debugger.
                    val propertyValidationErrors: List<Map<String, String>> = listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )

                    val eventValidationErrors: MutableList<Map<String, String>> = mutableListOf()
                    for (message: AvoAssertMessage in validationErrors) {
                        // The tag is the simple class name of each message, so debugger entries
                        // are grouped by assertion type.
                        eventValidationErrors.add(mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message))
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "ZoJMXmAp9I",
                        "Favorites List",
                        eventValidationErrors,
                        propertyValidationErrors,
                        emptyList()
                    )
                }
            }

            // Sending event to the Play Android destination
            val eventProperties: Map<String, String> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // No user properties are set. The empty map only appears in the log line.
            val userProperties: Map<String, String> = mapOf()
            // Event contents are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Favorites List Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}"
                )
            }
            // This runs on every call. customDestinationPageName_ becomes the page name, while
            // pageAndScreenProperties.name travels only as the "name" property.
            getPlayAndroid().logPage(customDestinationPageName_, eventProperties)
        }

        /**
         * Logs the Search Filter Picker page.
         */
        override fun searchFilterPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            // Same gating as in favoritesList: always outside PROD, and in PROD only with the
            // debugger enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Report this event invocation to Avo.
                val validationErrors: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                    "vFRHFjCmiQ",
                    "9b28ce3e78dbbc790ad5cbfab207b4732bc3017808337f28859fc3c1177c8802",
                    validationErrors
                )
                // The debugger post needs an instance outside PROD, or the enabled flag in PROD.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Properties of the event as shown in the mobile debugger.
                    val propertyValidationErrors: List<Map<String, String>> = listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )

                    val eventValidationErrors: MutableList<Map<String, String>> = mutableListOf()
                    for (message: AvoAssertMessage in validationErrors) {
                        eventValidationErrors.add(mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message))
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "vFRHFjCmiQ",
                        "Search Filter Picker",
                        eventValidationErrors,
                        propertyValidationErrors,
                        emptyList()
                    )
                }
            }

            // Sending event to the Play Android destination
            val eventProperties: Map<String, String> = mapOf(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty, and only used for logging.
            val userProperties: Map<String, String> = mapOf()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Search Filter Picker Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}"
                )
            }
            // The page is sent whatever the environment or validation result. The property keys
            // match favoritesList, only in a different insertion order.
            getPlayAndroid().logPage(customDestinationPageName_, eventProperties)
        }

        /**
         * Logs the Favorites List Filter Picker page.
         */
        override fun favoritesListFilterPicker(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Same gating as the other page methods.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Report this event invocation to Avo.
                val validationErrors: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                    "-VLVVxtk-8",
                    "ea251f63f93bd55c426330b1c0c6dcd26ca583d32c3b10ba1ebd20f82528582c",
                    validationErrors
                )
                // The debugger conditions are identical to those in favoritesList.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Properties of the event as shown in the mobile debugger.
                    val propertyValidationErrors: List<Map<String, String>> = listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )

                    val eventValidationErrors: MutableList<Map<String, String>> = mutableListOf()
                    for (message: AvoAssertMessage in validationErrors) {
                        eventValidationErrors.add(mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message))
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "-VLVVxtk-8",
                        "Favorites List Filter Picker",
                        eventValidationErrors,
                        propertyValidationErrors,
                        emptyList()
                    )
                }
            }

            // Sending event to the Play Android destination
            val eventProperties: Map<String, String> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, String> = mapOf()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Favorites List Filter Picker Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}"
                )
            }
            // This is always sent. The site_id here is the underlying value, not the enum name
            // shown in the debugger.
            getPlayAndroid().logPage(customDestinationPageName_, eventProperties)
        }

        /**
         * Logs the Streaks Modal page.
         */
        override fun streaksModal(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            // Same gating as the other page methods.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Report this event invocation to Avo.
                val validationErrors: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                    "0cTjh2vcV0",
                    "418306e09211d179bb3ce38e1b4b6423dc96574064728c5d259106aacb585da1",
                    validationErrors
                )
                // The debugger conditions are identical to those in favoritesList.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Properties of the event as shown in the mobile debugger.
                    val propertyValidationErrors: List<Map<String, String>> = listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )

                    val eventValidationErrors: MutableList<Map<String, String>> = mutableListOf()
                    for (message: AvoAssertMessage in validationErrors) {
                        eventValidationErrors.add(mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message))
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "0cTjh2vcV0",
                        "Streaks Modal",
                        eventValidationErrors,
                        propertyValidationErrors,
                        emptyList()
                    )
                }
            }

            // Sending event to the Play Android destination
            val eventProperties: Map<String, String> = mapOf(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, String> = mapOf()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Streaks Modal Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}"
                )
            }
            // This is always sent, with the custom destination name as the page name.
            getPlayAndroid().logPage(customDestinationPageName_, eventProperties)
        }
    }
}
