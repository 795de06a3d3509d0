package com.valvanor.play.data

interface Avo {
    // Default implementation: checks events against the tracking plan outside production
    // and sends them to the Play Android destination.
    companion object : Avo {
        /**
         * Both lateinit fields must be set before any event method runs. Each method reads them
         * even in production, so an unset field throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String

        /**
         * The default logger is a no-op, so non-production logging stays silent until a logger is
         * assigned.
         */
        private var __LOGGER__: (String) -> Unit = {}

        override fun searchResults(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: Avo.Group.FcAuthedProperties, customDestinationPageName_: String) {
            // Validation runs in every non-production build, and in production only when the
            // mobile debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // This list is passed to AvoInvoke.invoke. Whatever messages end up in it are
                // forwarded to the debugger, tagged with their class's simple name.
                val __debugAssertMessages__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("L25Ovmt0AO", "a223be134a4987805bac85e16e234c36f53eb5a653b4d56c55dc804286434ed1", __debugAssertMessages__)

                // Outside production, a debugger only has to be attached (non-null). In
                // production, it must also report itself enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val specialProperties = listOf(
                            mapOf("id" to "avo-enriched-type-page-custom-name",  "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                            )
                    // No user properties are tracked for this event, so both debugger and log
                    // receive an empty collection.
                    val userSpecialProperties = listOf<Map<String, Any>>()

                    __MOBILE_DEBUGGER_POST_EVENT__("L25Ovmt0AO", "Search Results", __debugAssertMessages__.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, specialProperties, userSpecialProperties)
                }
            }

            // This map is built and sent in every environment. mapOf keeps insertion order, so the
            // key order only changes how the logged string reads.
            val eventProps = mapOf("name" to pageAndScreenProperties.name, "fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps = mapOf<String, Any>()


            if (get__ENV__() != AvoEnv.PROD) {
                // Logging happens outside production only, so production event contents never
                // reach the logger.
                __LOGGER__.invoke("[avo] Event Sent: Search Results Event Props: $eventProps User Props: $userProps")
            }

            // The custom destination page name becomes the page name. The event props travel with
            // it as that page's properties.
            getPlayAndroid().logPage(customDestinationPageName_, eventProps)
        }

        override fun practiceRemindersList(fcAuthedProperties: Avo.Group.FcAuthedProperties, pageAndScreenProperties: Avo.Group.PageAndScreenProperties, customDestinationPageName_: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __debugAssertMessages__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("eTkcXYw3ZD", "df4b577b54d1d3bfaf5b2acb4093bebd109c8b18a69d93c8287f86830d1264e9", __debugAssertMessages__)

                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val specialProperties = listOf(
                            mapOf("id" to "avo-enriched-type-page-custom-name",  "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                            )
                    val userSpecialProperties = listOf<Map<String, Any>>()

                    __MOBILE_DEBUGGER_POST_EVENT__("eTkcXYw3ZD", "Practice Reminders List", __debugAssertMessages__.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, specialProperties, userSpecialProperties)
                }
            }

            // Here fc_id comes before name, unlike searchResults. Only the logged order differs,
            // since the keys and values are the same.
            val eventProps = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps = mapOf<String, Any>()


            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Practice Reminders List Event Props: $eventProps User Props: $userProps")
            }

            getPlayAndroid().logPage(customDestinationPageName_, eventProps)
        }

        override fun practiceReminderEdit(fcAuthedProperties: Avo.Group.FcAuthedProperties, pageAndScreenProperties: Avo.Group.PageAndScreenProperties, customDestinationPageName_: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __debugAssertMessages__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("4wGqr2KJqX", "e95980fd54b01425c174f45f5528e4fa84b4515141a716a3bb8d8800e473a6a4", __debugAssertMessages__)

                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val specialProperties = listOf(
                            mapOf("id" to "avo-enriched-type-page-custom-name",  "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                            )
                    val userSpecialProperties = listOf<Map<String, Any>>()

                    __MOBILE_DEBUGGER_POST_EVENT__("4wGqr2KJqX", "Practice Reminder Edit", __debugAssertMessages__.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, specialProperties, userSpecialProperties)
                }
            }

            val eventProps = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps = mapOf<String, Any>()


            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Practice Reminder Edit Event Props: $eventProps User Props: $userProps")
            }

            getPlayAndroid().logPage(customDestinationPageName_, eventProps)
        }

        override fun searchResultsFiltered(pageAndScreenProperties: Avo.Group.PageAndScreenProperties, fcAuthedProperties: Avo.Group.FcAuthedProperties, customDestinationPageName_: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __debugAssertMessages__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("7qq-GFGfmC", "15131c0576123f7e309ab089fe63ecdac6f22d07fedc49d1225a35567f9aec12", __debugAssertMessages__)

                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val specialProperties = listOf(
                            mapOf("id" to "avo-enriched-type-page-custom-name",  "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                            )
                    val userSpecialProperties = listOf<Map<String, Any>>()

                    __MOBILE_DEBUGGER_POST_EVENT__("7qq-GFGfmC", "Search Results Filtered", __debugAssertMessages__.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, specialProperties, userSpecialProperties)
                }
            }

            val eventProps = mapOf("name" to pageAndScreenProperties.name, "fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps = mapOf<String, Any>()


            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Search Results Filtered Event Props: $eventProps User Props: $userProps")
            }

            getPlayAndroid().logPage(customDestinationPageName_, eventProps)
        }

    }

        /**
         * Each underlying string is the value sent as site_id. Renaming a constant changes only
         * the debugger's site_id text, but changing an underlying value changes the tracked data.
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
        ;
    }

}
