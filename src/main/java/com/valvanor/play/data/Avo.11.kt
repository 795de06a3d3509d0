package com.valvanor.play.data

interface Avo {
    /**
     * underlying is the value sent as site_id in event props. The debugger payload uses
     * toString(), which for this enum is the constant name, e.g. PLAY_ANDROID rather than
     * play_android.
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
     * The companion implements Avo, so calls made through the Avo name land here. The logger,
     * session id and site id are shared by every event.
     */
    companion object : Avo {
        /**
         * Defaults to println, so log lines go to stdout unless another logger is assigned.
         */
        private var __LOGGER__: ((String) -> Unit) = { message -> println(message) }
        /**
         * lateinit, so both fields must be assigned before any event method runs. Reading them
         * earlier throws UninitializedPropertyAccessException, in the debugger block and again
         * when the props are built.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        override fun attributionAndLegalNotices(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String) {
            // Avo validation and debugger reporting
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // The list starts empty and is handed only to AvoInvoke.invoke before being
                // mapped. Whatever the debugger shows as assert messages comes through that call.
                val avoAssertMessages = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "F-rZG3eDSG",
                    "90efaeea49308e7b937aca8bf61107319b015bc08b2a5cc73ed4e663c32ed487",
                    avoAssertMessages
                );

                // && binds tighter than ||. Outside PROD the debugger is posted to only when
                // __MOBILE_DEBUGGER__ is non-null. In PROD it is posted to only when
                // __MOBILE_DEBUGGER_ENABLED__() returns true.
                if (__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ !== null || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "F-rZG3eDSG",
                        "Attribution and Legal Notices",
                        avoAssertMessages.map {
                            // Each assert message becomes one map whose tag is the message's
                            // simple class name.
                            mapOf<String, Any?>(
                                "tag" to it::class.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString()
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            )
                        ),
                        emptyList()
                    )
                }

            }
            // End of Avo validation and debugger reporting

            val mutableEventProps: MutableMap<String, Any?> = mutableMapOf(
                    "name" to pageAndScreenProperties.name,
            "fc_id" to fcAuthedProperties.fcId,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
            )
            // toMap() takes a read-only copy, so later changes to mutableEventProps would not
            // reach what logPage receives.
            val eventProps = mutableEventProps.toMap()

            // User props are always empty here and only appear in the log line. Nothing passes
            // them to logPage.
            val mutableUserProps: MutableMap<String, Any?> = mutableMapOf(
            )

            // Logging is skipped in PROD. The default logger writes to stdout through println.
            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Attribution and Legal Notices Event Props: $mutableEventProps User Props: $mutableUserProps")
            }

                // The page is logged in every environment, whatever the validation found. The
                // custom page name goes as the page argument and is not copied into eventProps.
                getPlayAndroid().logPage(customDestinationPageName_, eventProps)

        }
        /**
         * This follows the same flow as attributionAndLegalNotices. Only fc_id and name swap order
         * in the props map. mutableMapOf keeps insertion order, so that order shows only in the
         * log string.
         */
        override fun myAccount(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String) {
            // Avo validation and debugger reporting
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoAssertMessages = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "dKzZxzaeCM",
                    "bc0415a6287a5b3526090ebfdc17e2413891e9125e348584376e61840225e20c",
                    avoAssertMessages
                );

                if (__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ !== null || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "dKzZxzaeCM",
                        "My Account",
                        avoAssertMessages.map {
                            mapOf<String, Any?>(
                                "tag" to it::class.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString()
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            )
                        ),
                        emptyList()
                    )
                }

            }
            // End of Avo validation and debugger reporting

            val mutableEventProps: MutableMap<String, Any?> = mutableMapOf(
                    "fc_id" to fcAuthedProperties.fcId,
            "name" to pageAndScreenProperties.name,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
            )
            val eventProps = mutableEventProps.toMap()

            val mutableUserProps: MutableMap<String, Any?> = mutableMapOf(
            )

            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: My Account Event Props: $mutableEventProps User Props: $mutableUserProps")
            }

                getPlayAndroid().logPage(customDestinationPageName_, eventProps)

        }
        /**
         * This follows the same flow as myAccount, under this event's own id, name and hash.
         */
        override fun collectionsList(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String) {
            // Avo validation and debugger reporting
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoAssertMessages = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "VKa87s_ua2",
                    "29d2813be0ecd245d3f20b8113e5195f09584ce492c89ccea9fea51eb5d44724",
                    avoAssertMessages
                );

                if (__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ !== null || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "VKa87s_ua2",
                        "Collections List",
                        avoAssertMessages.map {
                            mapOf<String, Any?>(
                                "tag" to it::class.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString()
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            )
                        ),
                        emptyList()
                    )
                }

            }
            // End of Avo validation and debugger reporting

            val mutableEventProps: MutableMap<String, Any?> = mutableMapOf(
                    "fc_id" to fcAuthedProperties.fcId,
            "name" to pageAndScreenProperties.name,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
            )
            val eventProps = mutableEventProps.toMap()

            val mutableUserProps: MutableMap<String, Any?> = mutableMapOf(
            )

            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Collections List Event Props: $mutableEventProps User Props: $mutableUserProps")
            }

                getPlayAndroid().logPage(customDestinationPageName_, eventProps)

        }
        /**
         * This follows the same flow as myAccount, under this event's own id, name and hash.
         */
        override fun collectionDetail(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String) {
            // Avo validation and debugger reporting
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoAssertMessages = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "kOvtQOTeac",
                    "f8253370b54a45b4a2b32e8588f44721b58151a6769616e5c37028fbf6aa4258",
                    avoAssertMessages
                );

                if (__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ !== null || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "kOvtQOTeac",
                        "Collection Detail",
                        avoAssertMessages.map {
                            mapOf<String, Any?>(
                                "tag" to it::class.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString()
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            )
                        ),
                        emptyList()
                    )
                }

            }
            // End of Avo validation and debugger reporting

            val mutableEventProps: MutableMap<String, Any?> = mutableMapOf(
                    "fc_id" to fcAuthedProperties.fcId,
            "name" to pageAndScreenProperties.name,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
            )
            val eventProps = mutableEventProps.toMap()

            val mutableUserProps: MutableMap<String, Any?> = mutableMapOf(
            )

            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Collection Detail Event Props: $mutableEventProps User Props: $mutableUserProps")
            }

                getPlayAndroid().logPage(customDestinationPageName_, eventProps)

        }
    }
}
