package com.valvanor.play.data

import android.util.Log
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Logged whenever the reflective inspector call below throws an exception, whatever the cause, so
 * this text also covers failures inside an inspector that is present.
 */
private const val MISSING_INSPECTOR_MESSAGE =
    "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."

@kotlin.Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "UNREACHABLE_CODE",
    "UNUSED_IMPORT",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PropertyName"
)
interface Avo {
    /**
     * The empty companion object gives Avo.Companion as a receiver, so extension functions can be
     * declared on it and called as Avo.name without an instance.
     * The companion implements Avo, so calls made on Avo itself reach this one process-wide
     * instance and its shared state.
     */
    companion object : Avo {
        /**
         * Reading this before any init call throws UninitializedPropertyAccessException. Every
         * init overload reassigns it.
         */
        lateinit var __ENV__: AvoEnv

        /**
         * Stays null unless initAvoWithInspector is called.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * Replaced on every init call; reading it before the first one throws
         * UninitializedPropertyAccessException.
         */
        lateinit var playAndroid: ICustomDestination

        /**
         * Local session ID for a visitor
         */
        private lateinit var sysFcSessionId: String

        /**
         * Distinguishes the mobile app sending the events
         */
        private lateinit var sysSiteId: SiteId

        /**
         * Defaults to true until an init call overwrites it with that call's strict value.
         */
        var __STRICT__: Boolean = true

        @JvmName("getEnv")
        private fun get__ENV__(): AvoEnv = __ENV__

        @JvmName("playAndroidDestination")
        private fun getPlayAndroid(): ICustomDestination = playAndroid

        /**
         * Defaults to Logcat under the tag "AvoLogger". The init warning and the staging-key error
         * below call Log directly, not this logger.
         */
        private var __LOGGER__: ((String) -> Unit) = { message -> Log.d("AvoLogger", message) }

        /**
         * You can call this method to set custom logger. Use it when the desired logging method is different from Logcat, ie. when using Timber or Firebase Crashlytics.
         * @param logger custom logger function
         */
        fun setAvoLogger(logger: (String) -> Unit) {
            // The last call wins; there is no way back to the default except passing a Logcat
            // lambda again.
            __LOGGER__ = logger
        }

        /**
         * Overwrites both values on every call. Calling it after init changes the site and session
         * for everything that reads them afterwards.
         */
        override fun setSystemProperties(siteId: SiteId, fcSessionId: String) {
            sysSiteId = siteId
            sysFcSessionId = fcSessionId

        }

        /**
         * This debugger overload always delegates with strict = false, unlike the plain overload
         * below, which defaults to true. It still passes through the Inspector class check.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, debugger: Any?) {
            __MOBILE_DEBUGGER__ = debugger
            __MOBILE_DEBUGGER_SET_SCHEMA_ID__("YOUR_AVO_SCHEMA_ID")

            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, false
            )
        }

        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, debugger: Any?, strict: Boolean) {
            __MOBILE_DEBUGGER__ = debugger
            __MOBILE_DEBUGGER_SET_SCHEMA_ID__("YOUR_AVO_SCHEMA_ID")

            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, strict
            )
        }

        /**
         * Defaults to strict mode and calls initAvoBase directly. It skips the Inspector class
         * check that the initAvo overloads perform, and sets __INSPECTOR__ first.
         */
        override fun initAvoWithInspector(avoInspector: Any?, env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination) {
            __INSPECTOR__ = avoInspector

            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, true)
        }

        override fun initAvoWithInspector(avoInspector: Any?, env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            __INSPECTOR__ = avoInspector

            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, strict)
        }

        /**
         * Defaults to strict mode, so an Inspector on the classpath outside PROD makes this call
         * throw.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination) {
            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, true
            )
        }

        /**
         * Runs initAvoBase before probing for the Inspector class, so the check reads the newly
         * set __ENV__ and __STRICT__. If the strict branch throws, environment, system properties
         * and destination have already been assigned.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, strict)

            try {
                // Only whether the class can be loaded matters; the returned Class is discarded.
                // When it is absent, ClassNotFoundException ends the check with nothing logged.
                Class.forName("app.avo.inspector.AvoInspector")

                // In PROD the Inspector check never throws or logs, even in strict mode.
                if (__ENV__ != AvoEnv.PROD) {
                    // Checking for release version
                    if (__STRICT__) {
                        // Thrown after initialization has already finished, so a caller that
                        // catches it is left with a fully initialized singleton.
                        throw IllegalArgumentException("[Avo Strict Mode] You have Avo Inspector enabled and included in your project. You should use `initAvoWithInspector(...)` init method instead of `initAvo(...)` to utilize Avo Inspector.")
                    } else {
                        Log.e(
                            "AvoLogger",
                            "You have Avo Inspector enabled and included in your project. You should use `initAvoWithInspector(...)` init method instead of `initAvo(...)` to utilize Avo Inspector..")
                    }
                }
            } catch (e: ClassNotFoundException) {
                // All is well, we don't have Inspector imported in our project. Let's move along.
            }
        }

        /**
         * Order matters: __STRICT__ and __ENV__ are set before the destination is created, and the
         * branches below read __ENV__.
         */
        private fun initAvoBase(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            __STRICT__ = strict

            // Only assign from within this `init` method!
            __ENV__ = env

            setSystemProperties(
                siteId, fcSessionId)

            // Assigned before make is called, so playAndroid is set even when make throws.
            playAndroid = playAndroidDestination
            try {
                if (__ENV__ == AvoEnv.PROD) {
                    // PROD and DEV make the same two-argument call.
                    playAndroid.make(__ENV__, null)
                } else if (__ENV__ == AvoEnv.DEV) {
                    playAndroid.make(__ENV__, null)
                } else {
                    // Any environment other than PROD and DEV logs this error and then still
                    // creates the destination the same way.
                    Log.e("Avo","No staging key is set for Play Android. Head to destination settings in Avo to set a staging key.")
                    playAndroid.make(__ENV__, null)
                }
            } catch (e: AvoException) {
                // The single-argument fallback runs only after an AvoException from the
                // two-argument call. It sits outside the try, so an exception thrown here
                // propagates to the init caller.
                playAndroid.make(__ENV__)
            }
            // The "init" meta call is made only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                AvoInvoke.invokeMeta(
                    "init",
                    emptyList()
                )
            }
        }

        // Tablature pick level must lie between 1 and 3
        private fun assertTablaturePickLevel(tablaturePickLevel: Int): List<AvoAssertMessage> {
            // Both bounds are checked independently and their messages are appended min first,
            // then max. An in-range level is expected to produce no messages, for example 2. A
            // level of 0 can fail only the min check, and 4 only the max check.
            val messages = ArrayList<AvoAssertMessage>()
            // The min and max checks share one id, so they are distinguished only by their message
            // contents.
            messages.addAll(AvoAssert.assertMin("c47t9iNYDw-M", "tablature_pick_level", 1, tablaturePickLevel))
            messages.addAll(AvoAssert.assertMax("c47t9iNYDw-M", "tablature_pick_level", 3, tablaturePickLevel))
            return messages
        }


        override fun splash(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validation runs everywhere except PROD, and in PROD only while the mobile debugger
            // is enabled; the event is sent in every case.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "svqeAtehmx",
                    "3632ebaab8a326e3a0a4be6b4208bb2cb5f8c05927dc8d575c99a60c9cd02484",
                    inspectorResults
                )
                // && binds tighter than ||, so this posts outside PROD only when a debugger
                // instance exists, and in PROD only when it is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "svqeAtehmx",
                        "Splash",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            // Values are read when the event fires, so the current site id and session id go with
            // each event.
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty here and used only in the log line; no user properties reach the
            // destination.
            val userProps = emptyMap<String, Any>()
            // Payload logging happens only outside PROD, even when the mobile debugger is enabled
            // in PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Splash Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // The page is logged under the caller's custom destination name, while the "name" prop
            // comes from pageAndScreenProperties, so the two names can differ.
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * Logged through logEvent rather than logPage and takes no page name.
         */
        override fun demoVideoClicked() {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "m0rBZ71qsb",
                    "caadc3ff5dd2249a7672695a54341d24939537e02494559f68cffded39f0ca0d",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "m0rBZ71qsb",
                        "Demo Video Clicked",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            // No "name" prop here, unlike the page events, because this is a plain event with no
            // page properties.
            val props = mapOf<String, Any>(
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Demo Video Clicked Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // The inspector is looked up reflectively so older inspector versions without this method still work
            __INSPECTOR__?.run {
                try {
                    // getDeclaredMethod only finds methods declared on the runtime class itself,
                    // not inherited ones; a miss throws NoSuchMethodException, which lands in the
                    // catch below.
                    val trackSchemaMethod = javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Needed when the method is not public; without it invoke throws
                    // IllegalAccessException.
                    trackSchemaMethod.isAccessible = true
                    trackSchemaMethod.invoke(this, "Demo Video Clicked", props, "m0rBZ71qsb", "caadc3ff5dd2249a7672695a54341d24939537e02494559f68cffded39f0ca0d")
                } catch (exception: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent after the inspector step whether or not that step failed. Only this event goes
            // through the inspector; the page events skip it.
            playAndroid.logEvent("Demo Video Clicked", props)
        }

        override fun demoVideoPlayer(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "qwW3SjqYNc",
                    "654a2aea5daede79d35e125486f4c509795924c0acc19ada9142d8712940eb64",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "qwW3SjqYNc",
                        "Demo Video Player",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Demo Video Player Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }

        override fun accountFcCreation(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "j1gyH3zNq4",
                    "645bcb52e8088ca49bc0ec5613018e36ee3ef18c3850e2ad408e67b5d38021e5",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "j1gyH3zNq4",
                        "Account FC Creation",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Account FC Creation Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * Validates and reports the Account FC Sign-In event, then logs it as a page
         * on the Play Android destination.
         */
        override fun accountFcSignIn(pageAndScreenProperties : Group.PageAndScreenProperties, customDestinationPageName_ : kotlin.String) {
            // Schema checks run outside PROD. In PROD they run only when the mobile debugger is
            // enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __event_SchemaErrors_ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("pYT677Lro-", "a05c4e3358fe9d5db6ade18be91ec44a2981687cd82622cf42b65240321413f6", __event_SchemaErrors_)
                // Outside PROD, a debugger instance must exist before posting. In PROD, the
                // enabled check alone decides.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debug payload shows the enum name (PLAY_ANDROID), while the sent props
                    // carry the underlying value (play_android).
                    __MOBILE_DEBUGGER_POST_EVENT__("pYT677Lro-", "Account FC Sign-In", __event_SchemaErrors_.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf<Map<String,String>>())
                }
            }
            val __eventProps__ = mapOf("name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProps__ = emptyMap<kotlin.String, Any?>()
            if (__ENV__ != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Account FC Sign-In Event Props: ${__eventProps__.toMutableMap()} User Props: ${__userProps__.toMutableMap()}")
            // The page is logged under the custom destination name, and the "name" property
            // carries pageAndScreenProperties.name.
            playAndroid.logPage(customDestinationPageName_, __eventProps__)
        }

        /**
         * Validates and reports the Trial Started event, passes it to the inspector if one
         * is set, then logs it on the Play Android destination.
         */
        override fun trialStarted(fcAuthedProperties : Group.FcAuthedProperties, utmMediumFirst : String?, utmMediumLast : String?, utmSourceFirst : String?, utmSourceLast : String?, utmCampaignFirst : String?, utmCampaignLast : String?, sku : kotlin.String, value : kotlin.Int) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __event_SchemaErrors_ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("aHJ8U-il5aG", "46dddae66661c871dc61f9da4093051e0b570679789275c81530a058cf37df02", __event_SchemaErrors_)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // toString() turns a null UTM value into the text "null" here, while the sent
                    // props keep the real null.
                    __MOBILE_DEBUGGER_POST_EVENT__("aHJ8U-il5aG", "Trial Started", __event_SchemaErrors_.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "hJcSiSbe8l", "name" to "utm_medium_first", "value" to utmMediumFirst.toString()), mapOf("id" to "YTuW7WAHdN", "name" to "utm_medium_last", "value" to utmMediumLast.toString()), mapOf("id" to "CE8Su0sB17", "name" to "utm_source_first", "value" to utmSourceFirst.toString()), mapOf("id" to "XBWpDhypLL", "name" to "utm_source_last", "value" to utmSourceLast.toString()), mapOf("id" to "cVpj26DI28", "name" to "utm_campaign_first", "value" to utmCampaignFirst.toString()), mapOf("id" to "XG7iBP1kCI", "name" to "utm_campaign_last", "value" to utmCampaignLast.toString()), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "X3hxIVYvmu", "name" to "value", "value" to value.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf<Map<String,String>>())
                }
            }
            val __eventProps__ = mapOf("fc_id" to fcAuthedProperties.fcId, "utm_medium_first" to utmMediumFirst, "utm_medium_last" to utmMediumLast, "utm_source_first" to utmSourceFirst, "utm_source_last" to utmSourceLast, "utm_campaign_first" to utmCampaignFirst, "utm_campaign_last" to utmCampaignLast, "sku" to sku, "value" to value, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProps__ = emptyMap<kotlin.String, Any?>()
            if (__ENV__ != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Trial Started Event Props: ${__eventProps__.toMutableMap()} User Props: ${__userProps__.toMutableMap()}")
            if (__INSPECTOR__ != null) {
                try {
                    // The method is looked up by name at call time, so the inspector needs no
                    // fixed type. If it lacks this four-argument method, the exception is caught
                    // below and the event is still sent.
                    __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).apply { isAccessible = true }.invoke(__INSPECTOR__!!, "Trial Started", __eventProps__, "aHJ8U-il5aG", "46dddae66661c871dc61f9da4093051e0b570679789275c81530a058cf37df02")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // The event is sent even when schema errors were collected; errors are only reported.
            playAndroid.logEvent("Trial Started", __eventProps__)
        }

        override fun completedOrder(
            fcAuthedProperties: Group.FcAuthedProperties,
            utmMediumFirst: String,
            utmSourceFirst: String?,
            utmSourceLast: String?,
            utmCampaignFirst: String?,
            utmCampaignLast: String?,
            customDestinationAmount_: Double,
            userId_: String,
            playSubCreated: String,
            playSubIap: Boolean,
            playSubPaymentSource: String,
            playSubSku: String,
            playSubStatus: PlaySubStatus,
            countryCode: String?,
            paymentMethod: String?,
            timeZoneIdentifier: String?,
            lastPurchaseCurrency: String,
            revenue: Double?,
            currency: String,
            price: Double,
            sku: String,
            isSubscriptionOffer: Boolean?,
            isPreviouslyFreemium: Boolean?,
            isBundleOffer: Boolean,
        ) {
            // The debugger block runs outside production always, and in production only when the
            // mobile debugger is enabled. Otherwise no assertion messages are collected.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("Iw3RUNgZkP", "2d78aec7858b6b018f6815e0154f1a1c11100a18a78da5bf1b44fb34d9175af9", messages)
                // Report to the mobile debugger when one is attached outside production, or when it is enabled in production
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // The sequence is lazy and is only read when toList() runs at the post call.
                    val schemaMessages = messages.asSequence().map {
                        mapOf<String, Any?>(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    // Nullable values go through toString(), so a null here becomes the text
                    // "null". The same value in eventProperties stays a real null.
                    val eventIntegrationsMetadata: MutableList<Map<String, Any?>> = mutableListOf(
                        mutableMapOf("id" to "hJcSiSbe8l", "name" to "utm_medium_first", "value" to utmMediumFirst),
                        mutableMapOf("id" to "CE8Su0sB17", "name" to "utm_source_first", "value" to utmSourceFirst.toString()),
                        mutableMapOf("id" to "XBWpDhypLL", "name" to "utm_source_last", "value" to utmSourceLast.toString()),
                        mutableMapOf("id" to "cVpj26DI28", "name" to "utm_campaign_first", "value" to utmCampaignFirst.toString()),
                        mutableMapOf("id" to "XG7iBP1kCI", "name" to "utm_campaign_last", "value" to utmCampaignLast.toString()),
                        mutableMapOf("id" to "avo-enriched-type-revenue-custom-amount", "name" to "Custom Destination Amount", "value" to customDestinationAmount_.toString()),
                        mutableMapOf("id" to "MtjpHq5b4s9w", "name" to "country_code", "value" to countryCode.toString()),
                        mutableMapOf("id" to "lPTmmvhKnrCD", "name" to "payment_method", "value" to paymentMethod.toString()),
                        mutableMapOf("id" to "BQFcL7noJd", "name" to "time_zone_identifier", "value" to timeZoneIdentifier.toString()),
                        mutableMapOf("id" to "t0RLy2nDSpcs", "name" to "revenue", "value" to revenue.toString()),
                        mutableMapOf("id" to "1_MYPffvd491", "name" to "currency", "value" to currency),
                        mutableMapOf("id" to "YvsM7OtA55hU", "name" to "price", "value" to price.toString()),
                        mutableMapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku),
                        mutableMapOf("id" to "hEFMZNsKxW", "name" to "is_subscription_offer", "value" to isSubscriptionOffer.toString()),
                        mutableMapOf("id" to "DCtFA8wHo7", "name" to "is_previously_freemium", "value" to isPreviouslyFreemium.toString()),
                        mutableMapOf("id" to "lCJheDJHC", "name" to "is_bundle_offer", "value" to isBundleOffer.toString()),
                        mutableMapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mutableMapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )

                    // User metadata mirrors userProperties below, plus the user id, which is
                    // passed to setUserProperties rather than stored as a property.
                    val userIntegrationsMetadata: MutableList<Map<String, Any?>> = mutableListOf(
                        mutableMapOf(
                            "id" to "avo-enriched-type-user-id",
                            "name" to "User Id",
                            "value" to userId_,
                        ),
                        mutableMapOf("id" to "eP_fbgtQi", "name" to "play_sub_created", "value" to playSubCreated),
                        mutableMapOf("id" to "4N30t4UOSX", "name" to "play_sub_iap", "value" to playSubIap.toString()),
                        mutableMapOf("id" to "0kUp9XkLD7", "name" to "play_sub_payment_source", "value" to playSubPaymentSource),
                        mutableMapOf("id" to "yXSggu1vw0", "name" to "play_sub_sku", "value" to playSubSku),
                        mutableMapOf("id" to "iL8GRqMVH9", "name" to "play_sub_status", "value" to playSubStatus.toString()),
                        mutableMapOf("id" to "80pbHoW8_l", "name" to "last_purchase_currency", "value" to lastPurchaseCurrency),
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__("Iw3RUNgZkP", "Completed Order", schemaMessages.toList(), eventIntegrationsMetadata, userIntegrationsMetadata)
                }
            }

            // sysSiteId and sysFcSessionId are lateinit. Reading them before they are assigned
            // throws UninitializedPropertyAccessException, so an event sent too early fails here.
            val eventProperties: MutableMap<String, Any?> = mutableMapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "utm_medium_first" to utmMediumFirst,
                "utm_source_first" to utmSourceFirst,
                "utm_source_last" to utmSourceLast,
                "utm_campaign_first" to utmCampaignFirst,
                "utm_campaign_last" to utmCampaignLast,
                "country_code" to countryCode,
                "payment_method" to paymentMethod,
                "time_zone_identifier" to timeZoneIdentifier,
                "revenue" to revenue,
                "currency" to currency,
                "price" to price,
                "sku" to sku,
                "is_subscription_offer" to isSubscriptionOffer,
                "is_previously_freemium" to isPreviouslyFreemium,
                "is_bundle_offer" to isBundleOffer,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties: MutableMap<String, Any?> = mutableMapOf(
                "play_sub_created" to playSubCreated,
                "play_sub_iap" to playSubIap,
                "play_sub_payment_source" to playSubPaymentSource,
                "play_sub_sku" to playSubSku,
                "play_sub_status" to playSubStatus.underlying,
                "last_purchase_currency" to lastPurchaseCurrency,
            )

            if (__ENV__ != AvoEnv.PROD) {
                // The maps are copied before logging, so the log reflects the properties as built
                // at this point.
                val eventPropsForLogging = eventProperties.toMutableMap()
                val userPropsForLogging= userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Completed Order Event Props: $eventPropsForLogging User Props: $userPropsForLogging")
            }

            // The inspector is optional; its schema tracking method is looked up reflectively
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own class,
                    // not an inherited one. The parameter types must match exactly:
                    // MutableMap::class.java is java.util.Map.
                    val method = inspector::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This allows the call even when the method is not public.
                    method.isAccessible = true
                    method.invoke(inspector, "Completed Order", eventProperties, "Iw3RUNgZkP", "2d78aec7858b6b018f6815e0154f1a1c11100a18a78da5bf1b44fb34d9175af9")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // User properties are set before the revenue and event calls are made.
            playAndroid.setUserProperties(userId_, userProperties)
            // Revenue is reported from customDestinationAmount_, not from the revenue or price
            // properties.
            playAndroid.revenue(customDestinationAmount_, eventProperties)
            playAndroid.logEvent("Completed Order", eventProperties)
        }

        override fun songsList(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String,
        ) {
            // This uses the same debugger gating as completedOrder.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("PHwKblqLqk", "f23cc3eb46048e9c4c6c08ec3849b8a232f3a9649cf2adef50f7fba469f74cf4", messages)
                // Report to the mobile debugger when one is attached outside production, or when it is enabled in production
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val schemaMessages = messages.asSequence().map {
                        mapOf<String, Any?>(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    val eventIntegrationsMetadata: MutableList<Map<String, Any?>> = mutableListOf(
                        mutableMapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        mutableMapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mutableMapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )
                    // The list is empty because this event sets no user properties.
                    val userIntegrationsMetadata: MutableList<Map<String, Any?>> = mutableListOf<Map<String, Any?>>(
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__("PHwKblqLqk", "Songs List", schemaMessages.toList(), eventIntegrationsMetadata, userIntegrationsMetadata)
                }
            }

            val eventProperties: MutableMap<String, Any?> = mutableMapOf(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // This map is only used for the non-production log line and is never passed to a
            // destination.
            val userProperties: MutableMap<String, Any?> = mutableMapOf()
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropsForLogging = eventProperties.toMutableMap()
                val userPropsForLogging= userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Songs List Event Props: $eventPropsForLogging User Props: $userPropsForLogging")
            }

            // The page name sent is customDestinationPageName_. The "name" property comes from
            // pageAndScreenProperties.name, and the two can differ.
            playAndroid.logPage(customDestinationPageName_, eventProperties)
        }

        override fun levelPickerModal(
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
            fcAuthedProperties: Avo.Group.FcAuthedProperties,

            customDestinationPageName_: String
        ) {
            // In PROD the whole validation step is skipped unless the mobile debugger is enabled.
            // Production then only builds the map and calls logPage.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // This id goes both to AvoInvoke and to the debugger post, so the assertion
                // results and the posted event refer to the same event.
                val avoFunctionEventId = "V1FJ0B02z3"
                val avoFunctionEventSchemaId = "2b33e6d70c6c51cdb9554a452cd89f76ab66212a50e2667544f19d4de0d79b81"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                // Runs outside PROD even when no debugger is attached. The assertion messages it
                // collects are then built but never posted.
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                // Outside PROD, posting needs a debugger instance; in PROD, it needs the debugger
                // enabled flag. A non-PROD build with no debugger still validates but posts
                // nothing.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Here site_id shows sysSiteId.name, e.g. PLAY_ANDROID, while the sent map
                    // uses underlying, e.g. play_android.
                    val schema = listOf(

                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),

                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),


                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )

                    )

                    // These page events carry no object properties, so this list is always empty.
                    val avoFunctionEventObject = emptyList<Nothing>()

                    // Each assertion becomes one entry tagged with the simple name of its runtime
                    // class. No assertions gives an empty list.
                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Level Picker Modal",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            // mapOf keeps insertion order, so this event logs name before fc_id, while the other
            // three log fc_id first. The keys sent are the same.
            val map = mapOf("name" to pageAndScreenProperties.name, "fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            // Page events set no user properties, so the log always shows an empty map here.
            val userProperties = emptyMap<String, Any>()

            // The log prints the same map that is passed to logPage, so it shows exactly what is
            // sent.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Level Picker Modal Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // The custom destination page name is the page argument; the screen name travels
            // inside map as "name".
            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun articleDetail(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "DKpGZxHLWo"
                val avoFunctionEventSchemaId = "8eba2fb3c521946388ee3140009a8c3cc8a83a5f9fd3f95c991f51f4f3916b60"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(

                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),

                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),


                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )

                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Article Detail",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            // Same keys as Level Picker Modal in a different order; only the debug log text
            // differs.
            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Article Detail Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun myPath(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "eWkB39nnPA"
                val avoFunctionEventSchemaId = "5e50b752b1cb1090fad7b3846540327d30b8b11b97965fbfff16fb6cfa4092cb"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(

                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),

                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),


                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )

                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "My Path",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: My Path Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun articlesList(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "II0ab9UJpf"
                val avoFunctionEventSchemaId = "38fb2cba91d17b47b4acf928180733ac04920b31bf4b5c8751d67be356485bf7"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(

                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),

                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),


                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )

                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Articles List",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Articles List Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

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

        override fun skillsListFiltered(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            // The environment is read once, so validation and sending agree even if it changes
            // mid-call.
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                // Validation runs in every non-PROD build, and in PROD only when the mobile
                // debugger is enabled.
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // The first argument must match the event id posted to the debugger below,
                    // "AX_1wpVrc" here. Assertion results are appended to the list passed in.
                    AvoInvoke.invoke("AX_1wpVrc", "7ceeb7739bec753465e84ada1d764029ca05516ec7a67480b624ba59d0410e29", __AVO_ASSERT_MESSAGES__)
                    // Posting is narrower than validating. Outside PROD a debugger instance must
                    // exist; in PROD it must be enabled. With no debugger outside PROD, the
                    // collected messages are not posted.
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "AX_1wpVrc", "Skills List Filtered",
                            __AVO_ASSERT_MESSAGES__.map {
                                // One map per assertion. The "tag" is the assertion's runtime
                                // class name.
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                // mapOf keeps insertion order, so the log prints {name=..., fc_id=...,
                // site_id=..., fc_session_id=...}. "name" comes from pageAndScreenProperties, not
                // from customDestinationPageName_.
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                // There are no user properties. This empty map only feeds the log line.
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    // The event name in this text is hand-matched to the method. Keep it in step
                    // with the name posted to the debugger.
                    __LOGGER__("[avo] Event Sent: Skills List Filtered Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sending happens in every environment, including PROD, regardless of validation
                // results.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "SJJvgaMR7e".
         */
        override fun skillsListFilterPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("SJJvgaMR7e", "2dd2b58d5d8e610d8d599b8bf1f29f9a1c8aee6eaac8a00b7ee0b71343ae2fb8", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "SJJvgaMR7e", "Skills List Filter Picker",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Skills List Filter Picker Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "hM7WzruEIJ".
         */
        override fun songsListFiltered(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("hM7WzruEIJ", "9361afae3d526069eaecb3b4dbccf43b54c2a8c33bfc5227e040a9137a525d33", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "hM7WzruEIJ", "Songs List Filtered",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Songs List Filtered Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "e_mZRfB4sc".
         */
        override fun songsListFilterPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("e_mZRfB4sc", "ecdd10abb605e7dac48cc0fcd53f01924702b6ede1949f4d687216629b7f939e", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "e_mZRfB4sc", "Songs List Filter Picker",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Songs List Filter Picker Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Tracks the chord challenge list page. The custom destination page name is used both as
         * the page name for logPage and as a debugger app property.
         */
        override fun chordChallengeList(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // Appends any assertion messages to the local list. In the code here those
                // messages only reach the debugger; nothing checks the list before sending, so a
                // failed check never stops the event.
                AvoInvoke.invoke(
                    "9AzBhTnxRK",
                    "68f2a259cdf65d8e1e4f886e97dfa08c62ff0b1c4353150c27fe81d743a1b70a",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debugger's site_id entry uses the enum's toString(), which gives its
                    // name (PLAY_ANDROID). The sent event uses underlying instead
                    // ("play_android").
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    // This page has no event-specific properties. Every value sent comes from the
                    // authed or page groups, or from the system fields.
                    val eventProperties = emptyList<Map<String, String>>()
                    // One map per assertion message, tagged with its class's simple name. If
                    // validation added nothing, this list is empty and the debugger still receives
                    // the event.
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    // The event id passed here must match the one given to AvoInvoke.invoke above,
                    // so the debugger entry lines up with its validation.
                    __MOBILE_DEBUGGER_POST_EVENT__("9AzBhTnxRK", "Chord Challenge List", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            // No user properties are set for page events. This map is empty only so it can appear
            // in the log line.
            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                // Runs only outside production, so property values, including fc_id and the
                // session id, never reach the logger in production.
                val __message__ = "[avo] Event Sent: Chord Challenge List Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList. Only the event id, schema hash and event name differ.
         */
        override fun chordChallengeDetail(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // This event id and hash belong to Chord Challenge Detail. Reusing another page's
                // pair would validate against the wrong event.
                AvoInvoke.invoke(
                    "tpBXg75Lqw",
                    "bb8eef98f7b5f2ef14350fa5dd9cac382f43047a7d3137f4e4372a8b2d8be737",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("tpBXg75Lqw", "Chord Challenge Detail", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Detail Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList, for the picker page. It sends the same four event
         * properties.
         */
        override fun chordChallengePicker(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // The id passed here must match the one passed to the debugger post below.
                AvoInvoke.invoke(
                    "W4qOv6ZgtH",
                    "a682bff76e1d700f19acfad06cd9e2a8dfdee489ae03d31ae916d6ce242ae212",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("W4qOv6ZgtH", "Chord Challenge Picker", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Picker Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList, for the tour page. Like the others, it throws if the
         * system fields are unset.
         */
        override fun chordChallengeTour(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // The id passed here must match the one passed to the debugger post below.
                AvoInvoke.invoke(
                    "TFC_Eq4Cua",
                    "30b66474a6f877a348b5f4ffb4dd8c32731165ef8840811f360f10e2c4378d5c",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("TFC_Eq4Cua", "Chord Challenge Tour", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Tour Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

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

        public override fun practiceMode(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
            customDestinationPageName_: String,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
        ) {
            // In prod with the debugger disabled, this whole block is skipped, so no validation runs and
            // nothing reaches the debugger.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


                val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
                val __INSPECTOR_OPTIONS_TITLE__ = "Practice Mode"
                AvoInvoke.invoke(
                    "9IU0_d4FH7",
                    "228d2d76835bde4d8996ad8d17ab3b521280186fe57d2d5157895ac1609833ef",
                    __INSPECTOR_OPTIONS__,
                )

                // In non-prod builds, posting needs only a debugger instance; in prod it needs the
                // debugger to be enabled. This is narrower than the outer check, so validation can run
                // without anything being posted.
                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    val __INSPECTOR_PROPERTIES__ = arrayOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ), 
                        mapOf(
                            "id" to "N8SYMYOK_4n9",
                            "name" to "practice_sheet_id",
                            "value" to practiceSheetId,
                        ), 
                        mapOf(
                            "id" to "yXTt08qnhNIn",
                            "name" to "practice_sheet_slug",
                            "value" to practiceSheetSlug,
                        ), 
                        mapOf(
                            "id" to "5r0YaYOdTY7x",
                            "name" to "practice_sheet_title",
                            "value" to practiceSheetTitle,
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
                    ).toList()

                    val __INSPECTOR_SCREEN_PROPERTIES__ = 
                        listOf<Map<String, Any?>>()

                    // This is read only after AvoInvoke.invoke has had the list, so any messages added
                    // during that call are included here.
                    val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
                        mapOf(
                            "tag" to error::class.java.simpleName,
                            "propertyId" to error.propertyId,
                            "message" to error.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("9IU0_d4FH7", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
                }
            }
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // The user-property map is always empty here; it exists only for the log line.
            val __USER_PROPERTIES__ = emptyMap<String, Any?>()
            // Logging is non-prod only. The maps print in Kotlin's toString form, e.g. {fc_id=…,
            // site_id=play_android, fc_session_id=…}.
            if (__ENV__ != AvoEnv.PROD) {
                val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
                val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__ ("[avo] Event Sent: Practice Mode Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
            }

            // Page events are logged under the custom destination name. That name itself is not in the
            // event map; the map carries pageAndScreenProperties.name as "name".
            playAndroid.logPage(customDestinationPageName_,
                __EVENT_PROPERTIES__)    }

        public override fun tablatureFullscreen(
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            customDestinationPageName_: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


                val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
                val __INSPECTOR_OPTIONS_TITLE__ = "Tablature Fullscreen"
                AvoInvoke.invoke(
                    "DiYjN-Grdm",
                    "bedfd37590541c41a99c54798d7e982384565abdaeebd94e147b9da4dbc44487",
                    __INSPECTOR_OPTIONS__,
                )

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    val __INSPECTOR_PROPERTIES__ = arrayOf(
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
                    ).toList()

                    val __INSPECTOR_SCREEN_PROPERTIES__ = 
                        listOf<Map<String, Any?>>()

                    val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
                        mapOf(
                            "tag" to error::class.java.simpleName,
                            "propertyId" to error.propertyId,
                            "message" to error.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("DiYjN-Grdm", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
                }
            }
            val __EVENT_PROPERTIES__ = mapOf(
                "name" to pageAndScreenProperties.name,
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val __USER_PROPERTIES__ = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
                val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__ ("[avo] Event Sent: Tablature Fullscreen Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
            }

            playAndroid.logPage(customDestinationPageName_,
                __EVENT_PROPERTIES__)    }

        public override fun accountCreationStarted(appVersion: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


                val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
                val __INSPECTOR_OPTIONS_TITLE__ = "Account Creation Started"
                AvoInvoke.invoke(
                    "VFTqChI1O-",
                    "b25a1bafc2cde6b9ce0ff4f0696276c3d73d366a1566da733af08d72f82bc809",
                    __INSPECTOR_OPTIONS__,
                )

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    val __INSPECTOR_PROPERTIES__ = arrayOf(
                        mapOf(
                            "id" to "6dK71n__J-OX",
                            "name" to "app_version",
                            "value" to appVersion.toString(),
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
                    ).toList()

                    val __INSPECTOR_SCREEN_PROPERTIES__ = 
                        listOf<Map<String, Any?>>()

                    val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
                        mapOf(
                            "tag" to error::class.java.simpleName,
                            "propertyId" to error.propertyId,
                            "message" to error.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("VFTqChI1O-", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
                }
            }
            val __EVENT_PROPERTIES__ = mapOf(
                "app_version" to appVersion,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val __USER_PROPERTIES__ = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
                val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__ ("[avo] Event Sent: Account Creation Started Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
            }

            val inspector = __INSPECTOR__
            if (inspector != null) {
                // The inspector is looked up reflectively so older inspector versions stay supported
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class, not
                    // inherited ones. A missing method, or an exception thrown inside the invoked method,
                    // lands in the catch below; the event is still sent to playAndroid afterwards.
                    inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).also { method ->
                        method.isAccessible = true
                        method.invoke(inspector, "Account Creation Started", __EVENT_PROPERTIES__, "VFTqChI1O-", "b25a1bafc2cde6b9ce0ff4f0696276c3d73d366a1566da733af08d72f82bc809")
                    }
                } catch (err: Exception) {
                    __LOGGER__ ("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This event name, the id and the hash must match the values passed to AvoInvoke and the
            // inspector above, so that all three report the same event.
            playAndroid.logEvent("Account Creation Started",
                __EVENT_PROPERTIES__)    }

        public override fun abandonedIap(fcAuthedProperties: Avo.Group.FcAuthedProperties) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


                val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
                val __INSPECTOR_OPTIONS_TITLE__ = "Abandoned IAP"
                AvoInvoke.invoke(
                    "XJmXXpzRijy",
                    "e2154be54628721f11a4272cb27a020b1d4138bd9b19cc9cbac51e2ac7fa7b1d",
                    __INSPECTOR_OPTIONS__,
                )

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    val __INSPECTOR_PROPERTIES__ = arrayOf(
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
                    ).toList()

                    val __INSPECTOR_SCREEN_PROPERTIES__ = 
                        listOf<Map<String, Any?>>()

                    val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
                        mapOf(
                            "tag" to error::class.java.simpleName,
                            "propertyId" to error.propertyId,
                            "message" to error.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("XJmXXpzRijy", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
                }
            }
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val __USER_PROPERTIES__ = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
                val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__ ("[avo] Event Sent: Abandoned IAP Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
            }

            val inspector = __INSPECTOR__
            if (inspector != null) {
                // The inspector is looked up reflectively so older inspector versions stay supported
                try {
                    inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).also { method ->
                        method.isAccessible = true
                        method.invoke(inspector, "Abandoned IAP", __EVENT_PROPERTIES__, "XJmXXpzRijy", "e2154be54628721f11a4272cb27a020b1d4138bd9b19cc9cbac51e2ac7fa7b1d")
                    }
                } catch (err: Exception) {
                    __LOGGER__ ("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Abandoned IAP",
                __EVENT_PROPERTIES__)    }

        override fun checkoutStarted(
            ecommerceCartProperties: Group.EcommerceCartProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            currency: String
        ) {
            // Schema evaluation and the debugger post run outside PROD, or in PROD only when the
            // mobile debugger is enabled. Sending the event does not depend on this.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // enabled
                val evaluatedSchema: MutableList<AvoAssertMessage> = mutableListOf()
                // This id and hash are repeated in the debugger post and the inspector call below.
                // All three must stay identical.
                AvoInvoke.invoke("2PvLIKgwABd", "2f15b82567902e72421845b0a39e66ca19ff01a93feb1a9e9696cb053f7137dc", evaluatedSchema)

                // && binds tighter than ||, so this reads as (not PROD and a debugger is set) or
                // (PROD and the debugger is enabled). Add parentheses before changing either half.
                if (__ENV__ != AvoEnv.PROD && (__MOBILE_DEBUGGER__ != null) || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        // mobile enabled
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "2PvLIKgwABd",
                        "Checkout Started",
                        evaluatedSchema.map {
                            // Values here are built with string templates, so enums show their
                            // constant name rather than underlying, and null shows as "null". For
                            // example, Path.ROCK appears as "ROCK" here but is sent as "Rock".
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "1_MYPffvd491",
                                "name" to "currency",
                                "value" to "$currency"
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to "$sysSiteId"
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to "$sysFcSessionId"
                            )
                        ),
                        listOf()
                    )
                }
            }
            // Keys are the event's property names. Null arguments stay in the map as null values
            // instead of being left out.
            val eventProperties: MutableMap<String, Any?> = mutableMapOf()

            eventProperties["price"] = ecommerceCartProperties.price

            eventProperties["fc_id"] = fcAuthedProperties.fcId

            eventProperties["currency"] = currency

            // The wire value comes from underlying, so PLAY_ANDROID is sent as "play_android".
            eventProperties["site_id"] = sysSiteId.underlying
            eventProperties["fc_session_id"] = sysFcSessionId

            val userProperties: MutableMap<String, Any?> = mutableMapOf()
            // The payload is printed only outside PROD. userProperties is always empty at this
            // point.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Checkout Started Event Props: ${eventProperties} User Props: ${userProperties}")
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup needs an exact match on name and parameter types (String, Map,
                    // String, String). Any mismatch throws NoSuchMethodException, which the catch
                    // below turns into a log line.
                    val method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Lets the call go through even when the declared method is not public.
                    method.isAccessible = true
                    method.invoke(
                        inspector,
                        "Checkout Started",
                        eventProperties,
                        "2PvLIKgwABd",
                        "2f15b82567902e72421845b0a39e66ca19ff01a93feb1a9e9696cb053f7137dc"
                    )
                } catch (e: Exception) {
                    // This catches every Exception, including errors thrown from inside the
                    // invoked method, not only a missing method. The event is still sent below.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This runs whatever happened in the schema check or the inspector call, so those
            // steps never block the event.
            playAndroid.logEvent("Checkout Started", eventProperties)
        }

        override fun watchedVideo(
            fcAuthedProperties: Group.FcAuthedProperties,
            collectionProperties: Group.CollectionProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String?,
            courseSlug: String?,
            courseName: String?,
            path: Path?,
            instrument: Instrument?,
            playlist: Playlist?,
            playlistId: String?,
            level: String?,
            pathId: String?,
            genre: Genre?,
            appVersion: String,
            timeZone: String?,
            watchedTo: Int?,
            watchedToPercentage: Int?,
            watchedToSeconds: Int?,
            position: Int,
            totalLength: Int?
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // enabled
                val evaluatedSchema: MutableList<AvoAssertMessage> = mutableListOf()
                // This id and hash are repeated in the debugger post and the inspector call below.
                // All three must stay identical.
                AvoInvoke.invoke("C9apWAdZqI7L", "0172c827e3d2e26083701d2341fc9f168cc6d2dd6e16683e1e61859e8f5ca9f7", evaluatedSchema)

                if (__ENV__ != AvoEnv.PROD && (__MOBILE_DEBUGGER__ != null) || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // mobile enabled
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "C9apWAdZqI7L",
                        "Watched Video",
                        evaluatedSchema.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "G_XC-AJki5P",
                                "name" to "lesson_id",
                                "value" to "$lessonId"
                            ),
                            mapOf(
                                "id" to "FNDB0PTFf-d",
                                "name" to "lesson_slug",
                                "value" to "$lessonSlug"
                            ),
                            mapOf(
                                "id" to "U2RrshbKWDac",
                                "name" to "lesson_type",
                                "value" to "$lessonType"
                            ),
                            mapOf(
                                "id" to "GPqSv0hcUyyP",
                                "name" to "lesson_name",
                                "value" to "$lessonName"
                            ),
                            mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to "$courseId"),
                            mapOf(
                                "id" to "Vax8oQCzw_j",
                                "name" to "course_slug",
                                "value" to "$courseSlug"
                            ),
                            mapOf(
                                "id" to "JfKEYKTi12qs",
                                "name" to "course_name",
                                "value" to "$courseName"
                            ),
                            mapOf("id" to "lYzSBYzuCdm", "name" to "path", "value" to "$path"),
                            mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to "$instrument"),
                            mapOf("id" to "gqawccin2TP", "name" to "playlist", "value" to "$playlist"),
                            mapOf(
                                "id" to "5iW5ksSw7ZF",
                                "name" to "playlist_id",
                                "value" to "$playlistId"
                            ),
                            mapOf("id" to "DmU_IR1g8_0", "name" to "level", "value" to "$level"),
                            mapOf("id" to "T991pAbYsmmd", "name" to "path_id", "value" to "$pathId"),
                            mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to "$genre"),
                            mapOf(
                                "id" to "6dK71n__J-OX",
                                "name" to "app_version",
                                "value" to "$appVersion"
                            ),
                            mapOf("id" to "U00SL5vA5-XG", "name" to "timeZone", "value" to "$timeZone"),
                            mapOf("id" to "n4p_FyzbXC30", "name" to "watchedTo", "value" to "$watchedTo"),
                            mapOf(
                                "id" to "KEsGGB-yKJ",
                                "name" to "watched_to_percentage",
                                "value" to "$watchedToPercentage"
                            ),
                            mapOf(
                                "id" to "5im0C_2CGS",
                                "name" to "watched_to_seconds",
                                "value" to "$watchedToSeconds"
                            ),
                            mapOf(
                                "id" to "g7OK1y1YgnOh",
                                "name" to "position",
                                "value" to "$position"
                            ),
                            mapOf(
                                "id" to "gS5SQLr60jWe",
                                "name" to "total_length",
                                "value" to "$totalLength"
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to "$sysSiteId"
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to "$sysFcSessionId"
                            )
                        ),
                        listOf()
                    )
                }
            }
            // Only underlying values and raw arguments go into this map, never the template
            // strings sent to the debugger.
            val eventProperties: MutableMap<String, Any?> = mutableMapOf()

            eventProperties["fc_id"] = fcAuthedProperties.fcId

            eventProperties["collection_name"] = collectionProperties.collectionName
            eventProperties["collection_id"] = collectionProperties.collectionId

            eventProperties["lesson_id"] = lessonId

            eventProperties["lesson_slug"] = lessonSlug

            // A null enum argument is stored as a null value, not as the string "null".
            eventProperties["lesson_type"] = lessonType?.underlying
            eventProperties["lesson_name"] = lessonName

            eventProperties["course_id"] = courseId

            eventProperties["course_slug"] = courseSlug

            eventProperties["course_name"] = courseName

            eventProperties["path"] = path?.underlying

            eventProperties["instrument"] = instrument?.underlying

            eventProperties["playlist"] = playlist?.underlying

            eventProperties["playlist_id"] = playlistId

            eventProperties["level"] = level

            eventProperties["path_id"] = pathId

            eventProperties["genre"] = genre?.underlying

            eventProperties["app_version"] = appVersion

            eventProperties["timeZone"] = timeZone

            // This key is camelCase, unlike its neighbours. The debugger entry uses the same
            // spelling, so change both together.
            eventProperties["watchedTo"] = watchedTo

            eventProperties["watched_to_percentage"] = watchedToPercentage

            eventProperties["watched_to_seconds"] = watchedToSeconds

            eventProperties["position"] = position

            eventProperties["total_length"] = totalLength

            eventProperties["site_id"] = sysSiteId.underlying
            eventProperties["fc_session_id"] = sysFcSessionId

            val userProperties: MutableMap<String, Any?> = mutableMapOf()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Watched Video Event Props: ${eventProperties} User Props: ${userProperties}")
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    method.isAccessible = true
                    method.invoke(
                        inspector,
                        "Watched Video",
                        eventProperties,
                        "C9apWAdZqI7L",
                        "0172c827e3d2e26083701d2341fc9f168cc6d2dd6e16683e1e61859e8f5ca9f7"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Watched Video", eventProperties)
        }

        public override fun tablatureCollapsed(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            appVersion: String,
        ) {
            // Validation runs outside PROD, or in PROD only when the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

                // Validation results are collected into __validationSchemas, which feeds the debugger
                // message list below.
                AvoInvoke.invoke(
                    "jqxOeXumdI4s",
                    "8da874a124339b49641335cd6bb19b1cb274a81ee159c9659cd5447f5c9e783b",
                    __validationSchemas
                )

                // && binds tighter than ||, so the event is posted to the debugger only when outside PROD
                // with a debugger set, or in PROD with the debugger enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // toString() turns a null lessonType or lessonName into the text "null", and shows enum
                    // names such as SONG rather than the underlying value sent below. fc_id is not listed
                    // here.
                    val __eventProperties: List<Map<String, Any?>> = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                    mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                    mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                    mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                    mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                        )
                        val __userProperties: List<Map<String, Any?>> = listOf(

                        )
                        // Each message's tag is the runtime class's simple name, so renaming an
                        // AvoAssertMessage subclass changes what the debugger shows.
                        val __msgList = __validationSchemas.map { msg -> mapOf(
                        "tag" to msg.javaClass.simpleName, 
                        "propertyId" to msg.propertyId,
                        "message" to msg.message
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("jqxOeXumdI4s", "Tablature Collapsed", __msgList, __eventProperties, __userProperties)
                }
            }

            // This is the payload actually sent. lessonType goes out as its underlying value, or null.
            // Reading sysSiteId or sysFcSessionId before they are assigned throws, and then no event is
            // logged.
            val __eventProperties = mapOf<String, Any?>(
            "fc_id" to fcAuthedProperties.fcId,
            "lesson_id" to lessonId,
            "lesson_slug" to lessonSlug,
            "lesson_type" to lessonType?.underlying,
            "lesson_name" to lessonName,
            "app_version" to appVersion,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId)
            // Events are logged only outside PROD. User properties are always an empty map here.
            if (__ENV__ != AvoEnv.PROD) {
                val __logPropertiesJson = __eventProperties.toMutableMap()
                val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
                val __logMessage = "[avo] Event Sent: Tablature Collapsed Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
                __LOGGER__(__logMessage)
            }

            // The inspector method is found by reflection and made accessible. Any Exception, such as a
            // missing method, is caught and logged, so tracking still reaches logEvent.
            try {
                __INSPECTOR__?.let {
                    // getDeclaredMethod only sees methods declared on the inspector's own runtime class, not
                    // inherited ones.
                    it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).apply { isAccessible = true }
                }?.invoke(
                    __INSPECTOR__, 
                    "Tablature Collapsed",
                    __eventProperties,
                    "jqxOeXumdI4s",
                    "8da874a124339b49641335cd6bb19b1cb274a81ee159c9659cd5447f5c9e783b"
                )
            } catch (e: Exception ) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }

                                // This is reached in every environment, after validation, logging and the
                                // inspector call have run.
                                playAndroid.logEvent(
                    "Tablature Collapsed",
                    eventProperties = __eventProperties,
                    )

        }

        /**
          * Same flow as tablatureCollapsed, with its own event id and hash.
          */
        public override fun tablatureExpanded(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            appVersion: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

                // The id and hash here must match the ones passed to the inspector further down.
                AvoInvoke.invoke(
                    "bCVd3BjuJi0a",
                    "978ba53ade64c7aaaff4aeef510cdac519a4bc1475db5f842f35c289513cf787",
                    __validationSchemas
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val __eventProperties: List<Map<String, Any?>> = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                    mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                    mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                    mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                    mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                        )
                        val __userProperties: List<Map<String, Any?>> = listOf(

                        )
                        val __msgList = __validationSchemas.map { msg -> mapOf(
                        "tag" to msg.javaClass.simpleName, 
                        "propertyId" to msg.propertyId,
                        "message" to msg.message
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("bCVd3BjuJi0a", "Tablature Expanded", __msgList, __eventProperties, __userProperties)
                }
            }

            val __eventProperties = mapOf<String, Any?>(
            "fc_id" to fcAuthedProperties.fcId,
            "lesson_id" to lessonId,
            "lesson_slug" to lessonSlug,
            "lesson_type" to lessonType?.underlying,
            "lesson_name" to lessonName,
            "app_version" to appVersion,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId)
            if (__ENV__ != AvoEnv.PROD) {
                val __logPropertiesJson = __eventProperties.toMutableMap()
                val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
                val __logMessage = "[avo] Event Sent: Tablature Expanded Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
                __LOGGER__(__logMessage)
            }

            try {
                __INSPECTOR__?.let {
                    it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).apply { isAccessible = true }
                }?.invoke(
                    __INSPECTOR__, 
                    "Tablature Expanded",
                    __eventProperties,
                    "bCVd3BjuJi0a",
                    "978ba53ade64c7aaaff4aeef510cdac519a4bc1475db5f842f35c289513cf787"
                )
            } catch (e: Exception ) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }

                                playAndroid.logEvent(
                    "Tablature Expanded",
                    eventProperties = __eventProperties,
                    )

        }

        /**
          * Same flow as tablatureCollapsed, with its own event id and hash.
          */
        public override fun lessonChordsClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            appVersion: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

                // The id and hash here must match the ones passed to the inspector further down.
                AvoInvoke.invoke(
                    "l4T6FbGMhZyv",
                    "1fb93a9097d6d06f71d161e11a3a4ca63d7509123be397a2f2f6187baabcabd9",
                    __validationSchemas
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val __eventProperties: List<Map<String, Any?>> = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                    mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                    mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                    mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                    mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                    mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                    mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                        )
                        val __userProperties: List<Map<String, Any?>> = listOf(

                        )
                        val __msgList = __validationSchemas.map { msg -> mapOf(
                        "tag" to msg.javaClass.simpleName, 
                        "propertyId" to msg.propertyId,
                        "message" to msg.message
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("l4T6FbGMhZyv", "Lesson Chords Clicked", __msgList, __eventProperties, __userProperties)
                }
            }

            val __eventProperties = mapOf<String, Any?>(
            "fc_id" to fcAuthedProperties.fcId,
            "lesson_id" to lessonId,
            "lesson_slug" to lessonSlug,
            "lesson_type" to lessonType?.underlying,
            "lesson_name" to lessonName,
            "app_version" to appVersion,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId)
            if (__ENV__ != AvoEnv.PROD) {
                val __logPropertiesJson = __eventProperties.toMutableMap()
                val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
                val __logMessage = "[avo] Event Sent: Lesson Chords Clicked Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
                __LOGGER__(__logMessage)
            }

            try {
                __INSPECTOR__?.let {
                    it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).apply { isAccessible = true }
                }?.invoke(
                    __INSPECTOR__, 
                    "Lesson Chords Clicked",
                    __eventProperties,
                    "l4T6FbGMhZyv",
                    "1fb93a9097d6d06f71d161e11a3a4ca63d7509123be397a2f2f6187baabcabd9"
                )
            } catch (e: Exception ) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }

                                playAndroid.logEvent(
                    "Lesson Chords Clicked",
                    eventProperties = __eventProperties,
                    )

        }

        // Sends "Video Playback Buffer Completed" with the lesson and video properties
        override fun videoPlaybackBufferCompleted(
                    fcAuthedProperties: Avo.Group.FcAuthedProperties,
                    videoProperties: Avo.Group.VideoProperties,
                    lessonId: String,
                    lessonSlug: String,
                    lessonType: Avo.LessonType?,
                    lessonName: String?
            ) {
                // Validation runs outside PROD, or in PROD only when the mobile debugger is
                // enabled. The list is passed in mutable so the call can add assert messages, and
                // it is read only when posting to the debugger below.
                if (this.__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val _validatorsList = mutableListOf<AvoAssertMessage>()
                    AvoInvoke.invoke("IZUpZQpVYMkq", "94120bb00486c80a8fb47f7511d45e5ab1200cad840168782ed0bd5249671a59", _validatorsList)

                    // In non-PROD builds this posts whenever a debugger object is attached; in
                    // PROD the enabled check alone decides. The && binds tighter than ||, so this
                    // reads as two separate environment cases.
                    if (this.__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || this.__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        // These values go through toString(), so a null lessonType or lessonName
                        // becomes the text "null". Enums show their constant name, such as
                        // "PLAY_ANDROID", rather than the "play_android" sent with the event.
                        val _rulesProps = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                            mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                            mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                            mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                        val _excludedValidators = emptyList<Any>()
                        val _assertMessages = _validatorsList.map { v ->
                            mapOf("tag" to v.javaClass.simpleName, "propertyId" to v.propertyId, "message" to v.message)
                        }
                        __MOBILE_DEBUGGER_POST_EVENT__("IZUpZQpVYMkq", "Video Playback Buffer Completed", _assertMessages, _rulesProps, _excludedValidators)
                    }
                }

                // Enums are sent as their underlying strings, and a null lessonType or lessonName
                // stays null in the map. Reading sysSiteId or sysFcSessionId before they are
                // assigned throws UninitializedPropertyAccessException, so both must be set before
                // any event function is called.
                val _eventProperties = mapOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "watched_to_seconds" to videoProperties.watchedToSeconds,
                    "watched_to_percentage" to videoProperties.watchedToPercentage,
                    "position" to videoProperties.position,
                    "total_length" to videoProperties.totalLength,
                    "bitrate" to videoProperties.bitrate,
                    "framerate" to videoProperties.framerate,
                    "video_player" to videoProperties.videoPlayer,
                    "sound" to videoProperties.sound,
                    "full_screen" to videoProperties.fullScreen,
                    "quality" to videoProperties.quality,
                    "livestream" to videoProperties.livestream,
                    "lesson_id" to lessonId,
                    "lesson_slug" to lessonSlug,
                    "lesson_type" to lessonType?.underlying,
                    "lesson_name" to lessonName,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId)
                val _userProperties = emptyMap<String, Any?>()

                // The event is logged only outside PROD. The user property map is always empty, so
                // it prints as {}.
                if (this.__ENV__ != AvoEnv.PROD) {
                    val _logEventProps = _eventProperties.toMutableMap()
                    val _logUserProps = _userProperties.toMutableMap()
                    val _logMessage = "[avo] Event Sent: Video Playback Buffer Completed" +
                                " Event Props: " + _logEventProps +
                                " User Props: " + _logUserProps

                    this.__LOGGER__(_logMessage)
                }

                val inspector = this.__INSPECTOR__
                if (inspector != null) {
                    try {
                        // The method is looked up by name and exact parameter types on the
                        // inspector's own class, and getDeclaredMethod ignores inherited methods.
                        // Setting isAccessible lets a non-public method be called.
                        inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                            .apply {
                                isAccessible = true
                            }.invoke(inspector, "Video Playback Buffer Completed", _eventProperties, "IZUpZQpVYMkq", "94120bb00486c80a8fb47f7511d45e5ab1200cad840168782ed0bd5249671a59")
                    } catch (exc: Exception) {
                        // the inspector lacks the schema tracking method
                        this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                    }
                }

                // This runs in every environment, after the debugger and inspector steps, whatever
                // they reported.
                this.playAndroid.logEvent(
                    "Video Playback Buffer Completed", _eventProperties)
            }

        // Sends "Video Player Back 10" with the lesson, video and timestamp properties
        override fun videoPlayerBack10(
                    fcAuthedProperties: Avo.Group.FcAuthedProperties,
                    videoProperties: Avo.Group.VideoProperties,
                    lessonId: String,
                    lessonSlug: String,
                    lessonType: Avo.LessonType?,
                    lessonName: String?,
                    timestampFrom: String?,
                    timestampTo: String?
            ) {
                if (this.__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val _validatorsList = mutableListOf<AvoAssertMessage>()
                    AvoInvoke.invoke("2zUhsShatNcE", "7444bb59882d83c1ac61709e27a832d7ac6343b1769acbb48e7d644d64fbe47a", _validatorsList)

                    // The posting rule is the same as for the buffer event. Null timestamps show
                    // as "null" here but stay null in the event map.
                    if (this.__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || this.__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        val _rulesProps = listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                            mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                            mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                            mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                            mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()),
                            mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                        val _excludedValidators = emptyList<Any>()
                        val _assertMessages = _validatorsList.map { v ->
                            mapOf("tag" to v.javaClass.simpleName, "propertyId" to v.propertyId, "message" to v.message)
                        }
                        __MOBILE_DEBUGGER_POST_EVENT__("2zUhsShatNcE", "Video Player Back 10", _assertMessages, _rulesProps, _excludedValidators)
                    }
                }

                // Same shape as the buffer event, plus timestamp_from and timestamp_to, which may
                // be null.
                val _eventProperties = mapOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "watched_to_seconds" to videoProperties.watchedToSeconds,
                    "watched_to_percentage" to videoProperties.watchedToPercentage,
                    "position" to videoProperties.position,
                    "total_length" to videoProperties.totalLength,
                    "bitrate" to videoProperties.bitrate,
                    "framerate" to videoProperties.framerate,
                    "video_player" to videoProperties.videoPlayer,
                    "sound" to videoProperties.sound,
                    "full_screen" to videoProperties.fullScreen,
                    "quality" to videoProperties.quality,
                    "livestream" to videoProperties.livestream,
                    "lesson_id" to lessonId,
                    "lesson_slug" to lessonSlug,
                    "lesson_type" to lessonType?.underlying,
                    "lesson_name" to lessonName,
                    "timestamp_from" to timestampFrom,
                    "timestamp_to" to timestampTo,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId)
                val _userProperties = emptyMap<String, Any?>()

                if (this.__ENV__ != AvoEnv.PROD) {
                    val _logEventProps = _eventProperties.toMutableMap()
                    val _logUserProps = _userProperties.toMutableMap()
                    val _logMessage = "[avo] Event Sent: Video Player Back 10" +
                                " Event Props: " + _logEventProps +
                                " User Props: " + _logUserProps

                    this.__LOGGER__(_logMessage)
                }

                val inspector = this.__INSPECTOR__
                if (inspector != null) {
                    try {
                        inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                            .apply {
                                isAccessible = true
                            }.invoke(inspector, "Video Player Back 10", _eventProperties, "2zUhsShatNcE", "7444bb59882d83c1ac61709e27a832d7ac6343b1769acbb48e7d644d64fbe47a")
                    } catch (exc: Exception) {
                        // the inspector lacks the schema tracking method
                        this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                    }
                }

                this.playAndroid.logEvent(
                    "Video Player Back 10", _eventProperties)
            }

        override fun videoPlayerChromecast(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Validation runs outside PROD, or in PROD only when the mobile debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("Sc0zZfF0-j8z", "ff3bafc9f41e9f71db79eb399f926157b8e7ce063dc3db6c9cb3574b7405cc04", validationMessages)
                // Outside PROD, posting needs a debugger instance; in PROD, it needs the debugger
                // enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null lesson name shows as "null" and
                    // lessonType shows the constant name (e.g. "SONG"), not its underlying value.
                    __MOBILE_DEBUGGER_POST_EVENT__("Sc0zZfF0-j8z", "Video Player Chromecast", validationMessages.map {
                        mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }, listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    ), emptyList())
                }
            }

            // Nullable arguments stay as null values in the map rather than being dropped;
            // lessonType is sent as its underlying string, e.g. SONG becomes "song".
            val eventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            // The full property map is logged only outside PROD.
            if (get__ENV__() != AvoEnv.PROD) {
                val loggedEventProperties = eventProperties.toMutableMap()
                val loggedUserProperties = userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Video Player Chromecast Event Props: $loggedEventProperties User Props: $loggedUserProperties")
            }

            // Called reflectively so inspector versions without this method only log a warning
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds methods declared on the inspector's own class,
                    // not inherited ones.
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Video Player Chromecast", eventProperties, "Sc0zZfF0-j8z", "ff3bafc9f41e9f71db79eb399f926157b8e7ce063dc3db6c9cb3574b7405cc04")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, after validation and schema tracking, whatever their
            // outcome.
            playAndroid.logEvent("Video Player Chromecast", eventProperties)
        }

        override fun videoPlayerForward10(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, timestampFrom: String?, timestampTo: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("HVvquwtC3Yh1", "b22de7c5d3a129699a859665a7e89ebd1d9b5caf083fd64732e46b94b576eeb3", validationMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("HVvquwtC3Yh1", "Video Player Forward 10", validationMessages.map {
                        mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }, listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()),
                        mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    ), emptyList())
                }
            }

            // The videoProperties fields go into the sent map but not into the debugger props list
            // above.
            val eventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "watched_to_seconds" to videoProperties.watchedToSeconds,
                "watched_to_percentage" to videoProperties.watchedToPercentage,
                "position" to videoProperties.position,
                "total_length" to videoProperties.totalLength,
                "bitrate" to videoProperties.bitrate,
                "framerate" to videoProperties.framerate,
                "video_player" to videoProperties.videoPlayer,
                "sound" to videoProperties.sound,
                "full_screen" to videoProperties.fullScreen,
                "quality" to videoProperties.quality,
                "livestream" to videoProperties.livestream,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "timestamp_from" to timestampFrom,
                "timestamp_to" to timestampTo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            if (get__ENV__() != AvoEnv.PROD) {
                val loggedEventProperties = eventProperties.toMutableMap()
                val loggedUserProperties = userProperties.toMutableMap()
                __LOGGER__("[avo] Event Sent: Video Player Forward 10 Event Props: $loggedEventProperties User Props: $loggedUserProperties")
            }

            // Called reflectively so inspector versions without this method only log a warning
            __INSPECTOR__?.let {
                try {
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Video Player Forward 10", eventProperties, "HVvquwtC3Yh1", "b22de7c5d3a129699a859665a7e89ebd1d9b5caf083fd64732e46b94b576eeb3")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Video Player Forward 10", eventProperties)
        }

        override fun videoPlayerRestart(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            bitrate: Int?,
            fullScreen: Boolean?,
            networkType: String?,
            position: Int?,
            sound: Int?,
            totalLength: Int?,
            videoPlayer: String?
        ) {
            // Validation runs only outside PROD, or in PROD when the mobile debugger is enabled.
            // In PROD with no debugger, the event is built and sent without any checks.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val destinationMessages = mutableListOf<AvoAssertMessage>()
                // destinationMessages is passed in here and read after this call to build
                // inspectorMessages.
                AvoInvoke.invoke("KzYyRrCDAzbS",
                                 "c38e905aef9893c5ff54ed5c323050b019d7967282ad80bc71cae3d4139ededa",
                                 destinationMessages)
                // && binds tighter than ||, so this reads (not PROD and a debugger object exists)
                // or (PROD and the debugger is enabled).
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD &&
                        __MOBILE_DEBUGGER_ENABLED__()) {
                    // toString() on a null argument yields the text "null". SiteId.toString()
                    // gives the constant name, e.g. "PLAY_ANDROID", not its underlying value as
                    // sent in eventProperties.
                    val inspectorGroups = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "JgDOdynSR4vU", "name" to "bitrate", "value" to bitrate.toString()),
                        mapOf("id" to "3c3cR-fj6Esy", "name" to "full_screen", "value" to fullScreen.toString()),
                        mapOf("id" to "psleWLt4nZEW", "name" to "network_type", "value" to networkType.toString()),
                        mapOf("id" to "g7OK1y1YgnOh", "name" to "position", "value" to position.toString()),
                        mapOf("id" to "8KmyX3OzKSJH", "name" to "sound", "value" to sound.toString()),
                        mapOf("id" to "gS5SQLr60jWe",
                              "name" to "total_length",
                              "value" to totalLength.toString()),
                        mapOf("id" to "jBSd7eGLbNId",
                              "name" to "video_player",
                              "value" to videoPlayer.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    // Each message becomes a map tagged with its concrete class name, e.g. the
                    // simple name of an AvoAssertMessage subclass.
                    val inspectorMessages = destinationMessages.map { message ->
                        mapOf(
                            "tag" to message::class.java.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message,
                        )
                    }
                    val inspectorMetadata = listOf<Map<String, Any?>>()
                    __MOBILE_DEBUGGER_POST_EVENT__("KzYyRrCDAzbS",
                                                   "Video Player Restart",
                                                   inspectorMessages,
                                                   inspectorGroups,
                                                   inspectorMetadata)
                }
            }
            // Unlike the inspector groups, absent values stay real nulls here. lessonType and
            // siteId are sent as their underlying strings, e.g. "play_android".
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "bitrate" to bitrate,
                "full_screen" to fullScreen,
                "network_type" to networkType,
                "position" to position,
                "sound" to sound,
                "total_length" to totalLength,
                "video_player" to videoPlayer,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties = mapOf<String, Any?>()
            // The full property maps are printed only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropsLog = eventProperties.toMutableMap()
                val userPropsLog = userProperties.toMutableMap()
                val log = "[avo] Event Sent: Video Player Restart Event Props: $eventPropsLog User Props: $userPropsLog"
                __LOGGER__(log)
            }
            // The inspector is optional; its tracking method is looked up by name
            try {
                // getDeclaredMethod only sees methods declared on the inspector's own class, not
                // inherited ones. A missing method throws NoSuchMethodException, which the catch
                // below turns into a log line.
                __INSPECTOR__?.let { inspector ->
                    val method: java.lang.reflect.Method =
                            inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                                                                                                                        String::class.java,
                                                                                                                        Map::class.java,
                                                                                                                        String::class.java,
                                                                                                                        String::class.java)
                    // Allows the call even when the method is not public.
                    method.setAccessible(true)
                    method.invoke(inspector,"Video Player Restart",eventProperties,"KzYyRrCDAzbS","c38e905aef9893c5ff54ed5c323050b019d7967282ad80bc71cae3d4139ededa")
                }
            } catch (e: Exception) {
                // Any exception from the lookup or from the invoked method itself lands here and
                // gets this same message. Tracking then continues to logEvent.
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            // Reached whether or not validation, logging or the inspector step ran, so the event
            // is always sent.
            playAndroid.logEvent("Video Player Restart", eventProperties)
        }

        override fun videoPlayerScrubBackward(
            fcAuthedProperties: Group.FcAuthedProperties,
            videoProperties: Group.VideoProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            timestampFrom: String?,
            timestampTo: String?
        ) {
            // Same validation and debugger rules as videoPlayerRestart, with this event's own id
            // and hash.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val destinationMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("gTXLHNzBTMtX",
                                 "454f32545d17d7ede1e610908750e5f48c21d2d6d598d658be21d666156af8bb",
                                 destinationMessages)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD &&
                        __MOBILE_DEBUGGER_ENABLED__()) {
                    val inspectorGroups = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "1tpa8FsoMBcE",
                              "name" to "timestamp_from",
                              "value" to timestampFrom.toString()),
                        mapOf("id" to "Hc2F3KH_A_5u",
                              "name" to "timestamp_to",
                              "value" to timestampTo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val inspectorMessages = destinationMessages.map { message ->
                        mapOf(
                            "tag" to message::class.java.simpleName,
                            "propertyId" to message.propertyId,
                            "message" to message.message,
                        )
                    }
                    val inspectorMetadata = listOf<Map<String, Any?>>()
                    __MOBILE_DEBUGGER_POST_EVENT__("gTXLHNzBTMtX",
                                                   "Video Player Scrub Backward",
                                                   inspectorMessages,
                                                   inspectorGroups,
                                                   inspectorMetadata)
                }
            }
            // The VideoProperties group is flattened into top-level keys alongside the lesson and
            // scrub fields.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "watched_to_seconds" to videoProperties.watchedToSeconds,
                "watched_to_percentage" to videoProperties.watchedToPercentage,
                "position" to videoProperties.position,
                "total_length" to videoProperties.totalLength,
                "bitrate" to videoProperties.bitrate,
                "framerate" to videoProperties.framerate,
                "video_player" to videoProperties.videoPlayer,
                "sound" to videoProperties.sound,
                "full_screen" to videoProperties.fullScreen,
                "quality" to videoProperties.quality,
                "livestream" to videoProperties.livestream,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "timestamp_from" to timestampFrom,
                "timestamp_to" to timestampTo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId)
            val userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropsLog = eventProperties.toMutableMap()
                val userPropsLog = userProperties.toMutableMap()
                val log = "[avo] Event Sent: Video Player Scrub Backward Event Props: $eventPropsLog User Props: $userPropsLog"
                __LOGGER__(log)
            }
            // The inspector is optional; its tracking method is looked up by name
            try {
                __INSPECTOR__?.let { inspector ->
                    val method: java.lang.reflect.Method =
                            inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                                                                                                                        String::class.java,
                                                                                                                        Map::class.java,
                                                                                                                        String::class.java,
                                                                                                                        String::class.java)
                    method.setAccessible(true)
                    method.invoke(inspector,"Video Player Scrub Backward",eventProperties,"gTXLHNzBTMtX","454f32545d17d7ede1e610908750e5f48c21d2d6d598d658be21d666156af8bb")
                }
            } catch (e: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
            playAndroid.logEvent("Video Player Scrub Backward", eventProperties)
        }

        override fun videoPlayerScrubForward(
            fcAuthedProperties: Group.FcAuthedProperties,
            videoProperties: Group.VideoProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            timestampFrom: String?,
            timestampTo: String?,
        ) {
            // In PROD the assert checks and debugger posting run only when the mobile debugger is
            // enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __UNMATCHED_ASSERTS_LIST__ = mutableListOf<Any>()

                // The event id and hash passed here must match the ones given to the debugger and the
                // inspector below, so all three describe the same event.
                AvoInvoke.invoke(
                    "pV6Bdn4PqjhF",
                    "1cd7f1f901e19693bef6c62f4095387aa1d49b98e260c4392eb87180d57abdd6",
                    __UNMATCHED_ASSERTS_LIST__
                )

                // Outside PROD an event is posted only when a debugger object is set. In PROD it is posted
                // only when the debugger is enabled, the same condition that let PROD into the outer
                // block.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "pV6Bdn4PqjhF",
                        "Video Player Scrub Forward",
                        __UNMATCHED_ASSERTS_LIST__.map { mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to (it as AvoAssertMessage).propertyId,
                            "message" to it.message
                        ) },
                        listOf(
                            mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()), mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()), mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                        ),
                        listOf()
                    )
                }
            }

            // Enums go out as their underlying strings here, so LessonType.SONG becomes "song", while
            // the debugger props above use toString() and show "SONG". Nulls stay null here but become
            // the text "null" there.
            val eventProperties = mapOf<String, Any?>(
                                "fc_id" to fcAuthedProperties.fcId, "watched_to_seconds" to videoProperties.watchedToSeconds, "watched_to_percentage" to videoProperties.watchedToPercentage, "position" to videoProperties.position, "total_length" to videoProperties.totalLength, "bitrate" to videoProperties.bitrate, "framerate" to videoProperties.framerate, "video_player" to videoProperties.videoPlayer, "sound" to videoProperties.sound, "full_screen" to videoProperties.fullScreen, "quality" to videoProperties.quality, "livestream" to videoProperties.livestream, "lesson_id" to lessonId, "lesson_slug" to lessonSlug, "lesson_type" to lessonType?.underlying, "lesson_name" to lessonName, "timestamp_from" to timestampFrom, "timestamp_to" to timestampTo, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId,
                        )

            // No user properties are attached, so the logged user map is always empty.
            val userProperties = mapOf<String, Any?>(
                        )

            // Event payloads are written to the logger only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                val eventMap = eventProperties.toMutableMap()
                val userMap = userProperties.toMutableMap()
                val message = "[avo] Event Sent: Video Player Scrub Forward Event Props: ${eventMap} " +
                        "User Props: $userMap"
                __LOGGER__(message)
            }

            __INSPECTOR__?.let {
                try {
                    val methodName = "avoFunctionTrackSchemaFromEvent"
                    // The inspector is held as Any?, so the method is found by its name and exact parameter
                    // list (String, Map, String, String). Changing either makes the lookup fail.
                    val method = it::class.java.getDeclaredMethod(methodName, String::class.java,
                            Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                            it,
                        "Video Player Scrub Forward",
                        eventProperties,
                        "pV6Bdn4PqjhF",
                        "1cd7f1f901e19693bef6c62f4095387aa1d49b98e260c4392eb87180d57abdd6"
                    )
                } catch (ex: Exception) {
                // Any exception, whether the method is missing or the inspector itself throws, is only
                // logged, and the event still reaches logEvent below.
                __LOGGER__("Included Avo Inspector version does not support the latest features used in " +
                            "Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sent last and unconditionally, so an inspector failure cannot stop the event.
            playAndroid.logEvent("Video Player Scrub Forward", eventProperties)
        }

        override fun backingTrackMuteClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityId: String?,
            activitySlug: String?,
            activityTitle: String?,
            backingTrackMuted: Boolean?,
            backingTrackName: String?,
            backingTrackType: BackingTrackType?,
            screen: String?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __UNMATCHED_ASSERTS_LIST__ = mutableListOf<Any>()

                AvoInvoke.invoke(
                    "kWBmdzpIrZTl",
                    "1946ca51a4be1946796bef6447e53e52b65344b8e13cf62f6c67c33f0d924243",
                    __UNMATCHED_ASSERTS_LIST__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "kWBmdzpIrZTl",
                        "Backing Track Mute Clicked",
                        __UNMATCHED_ASSERTS_LIST__.map { mapOf(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to (it as AvoAssertMessage).propertyId,
                            "message" to it.message
                        ) },
                        listOf(
                            mapOf("id" to "0scsV5MvF5XV", "name" to "activity_id", "value" to activityId.toString()), mapOf("id" to "zmPMjKsIoF9c", "name" to "activity_slug", "value" to activitySlug.toString()), mapOf("id" to "VwSYbEn4f5J1", "name" to "activity_title", "value" to activityTitle.toString()), mapOf("id" to "-WoZeDnEf81S", "name" to "backing_track_muted", "value" to backingTrackMuted.toString()), mapOf("id" to "V2nzwUGCCr5j", "name" to "backing_track_name", "value" to backingTrackName.toString()), mapOf("id" to "g-S2_DOPTOnT", "name" to "backing_track_type", "value" to backingTrackType.toString()), mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                        ),
                        listOf()
                    )
                }
            }

            // backingTrackMuted stays a Boolean or null here, while the debugger copy turns it into the
            // text "true", "false" or "null".
            val eventProperties = mapOf<String, Any?>(
                                "fc_id" to fcAuthedProperties.fcId, "activity_id" to activityId, "activity_slug" to activitySlug, "activity_title" to activityTitle, "backing_track_muted" to backingTrackMuted, "backing_track_name" to backingTrackName, "backing_track_type" to backingTrackType?.underlying, "screen" to screen, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId,
                        )

            val userProperties = mapOf<String, Any?>(
                        )

            if (__ENV__ != AvoEnv.PROD) {
                val eventMap = eventProperties.toMutableMap()
                val userMap = userProperties.toMutableMap()
                val message = "[avo] Event Sent: Backing Track Mute Clicked Event Props: ${eventMap} " +
                        "User Props: $userMap"
                __LOGGER__(message)
            }

            __INSPECTOR__?.let {
                try {
                    val methodName = "avoFunctionTrackSchemaFromEvent"
                    val method = it::class.java.getDeclaredMethod(methodName, String::class.java,
                            Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                            it,
                        "Backing Track Mute Clicked",
                        eventProperties,
                        "kWBmdzpIrZTl",
                        "1946ca51a4be1946796bef6447e53e52b65344b8e13cf62f6c67c33f0d924243"
                    )
                } catch (ex: Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in " +
                            "Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Backing Track Mute Clicked", eventProperties)
        }

        override fun backingTrackSoloClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityId: String?,
            activitySlug: String?,
            activityTitle: String?,
            backingTrackName: String?,
            backingTrackSoloed: Boolean?,
            backingTrackType: BackingTrackType?,
            screen: String?,
        ) {
            // In PROD with the debugger disabled this whole block is skipped, so no assert
            // messages are collected and nothing reaches the debugger.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                // The messages list is filled by reference here and later mapped into tag,
                // propertyId and message entries for the debugger.
                AvoInvoke.invoke("h2unYFWf7zjc", "92613ce5a82fc3dad0507073e4303c3906a45525ab57102bead2cd07f0471db0", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null argument shows as the text
                    // "null", and enums show their constant name. For example,
                    // BackingTrackType.GUITAR appears as "GUITAR" here but as "Guitar" in the
                    // tracked payload, and site_id appears as "PLAY_ANDROID" here but as
                    // "play_android" when tracked.
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "0scsV5MvF5XV",
                        "name" to "activity_id",
                        "value" to activityId.toString()
                    ), mapOf(
                        "id" to "zmPMjKsIoF9c",
                        "name" to "activity_slug",
                        "value" to activitySlug.toString()
                    ), mapOf(
                        "id" to "VwSYbEn4f5J1",
                        "name" to "activity_title",
                        "value" to activityTitle.toString()
                    ), mapOf(
                        "id" to "V2nzwUGCCr5j",
                        "name" to "backing_track_name",
                        "value" to backingTrackName.toString()
                    ), mapOf(
                        "id" to "FpbSdR5h2-i2",
                        "name" to "backing_track_soloed",
                        "value" to backingTrackSoloed.toString()
                    ), mapOf(
                        "id" to "g-S2_DOPTOnT",
                        "name" to "backing_track_type",
                        "value" to backingTrackType.toString()
                    ), mapOf(
                        "id" to "crcwHDE1m6d7",
                        "name" to "screen",
                        "value" to screen.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    // No user properties are defined for this event, so the debugger receives an
                    // empty list.
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "h2unYFWf7zjc",
                        "Backing Track Solo Clicked",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            // This is the payload actually tracked. Nulls stay null rather than becoming "null",
            // enums are sent as their underlying text, and fc_id is included even though the
            // debugger list above leaves it out.
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "activity_id" to activityId,
                "activity_slug" to activitySlug,
                "activity_title" to activityTitle,
                "backing_track_name" to backingTrackName,
                "backing_track_soloed" to backingTrackSoloed,
                "backing_track_type" to backingTrackType?.underlying,
                "screen" to screen,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // This is always empty and only appears in the log line; it is never tracked.
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                // toMutableMap copies the map only to format it for the log; the tracked map is
                // unchanged.
                __LOGGER__("[avo] Event Sent: Backing Track Solo Clicked Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            // Copying to a local lets the null check smart-cast; the var itself could be
            // reassigned between the check and the call.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup matches the exact parameter types (String, Map, String, String).
                    // An inspector object without that signature throws NoSuchMethodException,
                    // which lands in the catch below.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This is needed when the matched method is not public; without it, invoke
                    // throws IllegalAccessException and only the log line below results.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Backing Track Solo Clicked", userEventProperties, "h2unYFWf7zjc", "92613ce5a82fc3dad0507073e4303c3906a45525ab57102bead2cd07f0471db0")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs in every environment and always comes last, after the debugger, logging
            // and inspector steps.
            playAndroid.logEvent("Backing Track Solo Clicked", userEventProperties)
        }

        /**
         * This has the same flow as backingTrackSoloClicked. appVersion is non-null, so it is
         * passed to the debugger without toString.
         */
        override fun chordChallengeRoundStarted(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
            chordFingerings: String?,
            chordIds: String?,
            durationInSeconds: Int?,
            tempo: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("zv0l2t201-Kk", "18056d076dfd73743caf86bfe75e13cc4ca14c141a142476228180b76a70b809", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Only the nullable values become the text "null" here. For example, tempo =
                    // null shows as "null", but it is sent as null in the tracked map.
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "6dK71n__J-OX",
                        "name" to "app_version",
                        "value" to appVersion
                    ), mapOf(
                        "id" to "RC22xORKeV6a",
                        "name" to "chord_fingerings",
                        "value" to chordFingerings.toString()
                    ), mapOf(
                        "id" to "EeOg8JSkLlNO",
                        "name" to "chord_ids",
                        "value" to chordIds.toString()
                    ), mapOf(
                        "id" to "VoEQq75YZnwF",
                        "name" to "duration_in_seconds",
                        "value" to durationInSeconds.toString()
                    ), mapOf(
                        "id" to "Sn3T9-7teIjt",
                        "name" to "tempo",
                        "value" to tempo.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "zv0l2t201-Kk",
                        "Chord Challenge Round Started",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "app_version" to appVersion,
                "chord_fingerings" to chordFingerings,
                "chord_ids" to chordIds,
                "duration_in_seconds" to durationInSeconds,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Chord Challenge Round Started Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Chord Challenge Round Started", userEventProperties, "zv0l2t201-Kk", "18056d076dfd73743caf86bfe75e13cc4ca14c141a142476228180b76a70b809")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Chord Challenge Round Started", userEventProperties)
        }

        /**
         * This has the same flow as the other events. A null highScore or score is tracked as
         * null, not as zero.
         */
        override fun chordChallengeScoreRecorded(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
            highScore: Int?,
            score: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("EAPFb3LM8Agy", "61be1e9ff794eb5eec9cbb4b7e180e3e47b018fcb2e9317a60b6e8e72eab7710", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "6dK71n__J-OX",
                        "name" to "app_version",
                        "value" to appVersion
                    ), mapOf(
                        "id" to "Teyj9rTPZyd_",
                        "name" to "high_score",
                        "value" to highScore.toString()
                    ), mapOf(
                        "id" to "dFP_H7fA_W12",
                        "name" to "score",
                        "value" to score.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "EAPFb3LM8Agy",
                        "Chord Challenge Score Recorded",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "app_version" to appVersion,
                "high_score" to highScore,
                "score" to score,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Chord Challenge Score Recorded Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Chord Challenge Score Recorded", userEventProperties, "EAPFb3LM8Agy", "61be1e9ff794eb5eec9cbb4b7e180e3e47b018fcb2e9317a60b6e8e72eab7710")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Chord Challenge Score Recorded", userEventProperties)
        }

        override fun collectionClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
            collectionId: String?,
            collectionName: String?,
            countryCode: String?,
        ) {
            // In production this block runs only when the mobile debugger is enabled, so ordinary
            // production sends skip building the assertion list.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __result__ = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "Abf5X5BqCddx",
                    "b061583ec38f2504b1c0ab836567bd444b3294cae06ddeb770146f7909cc4697",
                    __result__
                )

                // Outside production a debugger object must be set for the post, while in
                // production the debugger must be enabled. The validation block above can run when
                // neither holds, and its results are then not posted.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    // Debugger values come from toString(), so a null argument shows as "null" and
                    // site_id shows the enum name, for example PLAY_ANDROID, while the sent event
                    // carries play_android. fc_id is not posted here.
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "Abf5X5BqCddx",
                        "Collection Clicked",
                        __result__.map { 
                            mapOf<String, Any?>(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf<Map<String, Any?>>(
                            mapOf("id" to "6dK71n__J-OX","name" to "app_version", "value" to appVersion),
                            mapOf("id" to "eoTgwiC_8ygd","name" to "collection_id", "value" to collectionId.toString()),
                            mapOf("id" to "lOwu9g624k-t","name" to "collection_name", "value" to collectionName.toString()),
                            mapOf("id" to "MtjpHq5b4s9w","name" to "country_code", "value" to countryCode.toString()),
                            mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
                        ),
                        listOf<Map<String, Any?>>(
                        ),
                    )
                }
            }

            // Nullable arguments stay null in this map rather than becoming "null" strings.
            // site_id uses the underlying string, not the enum name.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "app_version" to appVersion,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "country_code" to countryCode,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>(
            )

            // Console logging is limited to non-production environments.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Collection Clicked " +
                    "Event Props: ${eventProperties.toMutableMap()} " +
                    "User Props: ${userProperties.toMutableMap()}"
                )
            }

            // The inspector is held as Any?, so its method is looked up by name and parameter
            // types at run time. getDeclaredMethod finds only methods declared on the inspector's
            // own class, and isAccessible lets a non-public one be called.
            if(__INSPECTOR__ != null) {
                try {
                    __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).let {
                        it.isAccessible = true
                        it.invoke(
                            __INSPECTOR__,
                            "Collection Clicked",
                            eventProperties,
                            "Abf5X5BqCddx",
                            "b061583ec38f2504b1c0ab836567bd444b3294cae06ddeb770146f7909cc4697"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup or the call is caught here, so a missing or
                    // failing inspector method never stops the logEvent call below.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
                }
            }
            // Sent in every environment, after validation, logging and inspection. Those steps
            // only produce side output and never change the map sent here.
            playAndroid.logEvent("Collection Clicked", eventProperties)
        }

        override fun collectionCourseClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            appVersion: String,
            collectionId: String?,
            collectionName: String?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __result__ = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "7tylo0o4TznJ",
                    "88aa2f1adbbce4f268b7e28a5f20d9d1bba1b4b91f53dd599b509789e750a579",
                    __result__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "7tylo0o4TznJ",
                        "Collection Course Clicked",
                        __result__.map { 
                            mapOf<String, Any?>(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf<Map<String, Any?>>(
                            mapOf("id" to "5gq2PzU-ZOj","name" to "course_id", "value" to courseId),
                            mapOf("id" to "Vax8oQCzw_j","name" to "course_slug", "value" to courseSlug.toString()),
                            mapOf("id" to "JfKEYKTi12qs","name" to "course_name", "value" to courseName.toString()),
                            mapOf("id" to "6dK71n__J-OX","name" to "app_version", "value" to appVersion),
                            mapOf("id" to "eoTgwiC_8ygd","name" to "collection_id", "value" to collectionId.toString()),
                            mapOf("id" to "lOwu9g624k-t","name" to "collection_name", "value" to collectionName.toString()),
                            mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
                        ),
                        listOf<Map<String, Any?>>(
                        ),
                    )
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "app_version" to appVersion,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Collection Course Clicked " +
                    "Event Props: ${eventProperties.toMutableMap()} " +
                    "User Props: ${userProperties.toMutableMap()}"
                )
            }

            if(__INSPECTOR__ != null) {
                try {
                    __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).let {
                        it.isAccessible = true
                        it.invoke(
                            __INSPECTOR__,
                            "Collection Course Clicked",
                            eventProperties,
                            "7tylo0o4TznJ",
                            "88aa2f1adbbce4f268b7e28a5f20d9d1bba1b4b91f53dd599b509789e750a579"
                        )
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
                }
            }
            playAndroid.logEvent("Collection Course Clicked", eventProperties)
        }

        override fun createdAccount(
            fcAuthedProperties: Group.FcAuthedProperties,
            identitySource: IdentitySource,
            screen: String?,
            userId: String?,
            accountCreate: Boolean?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __result__ = mutableListOf<AvoAssertMessage>()

                AvoInvoke.invoke(
                    "fVMmZt3cf0OR",
                    "0bf085f977249ed135aa7f7e476f8970cf91f699829448e5e2d1d8dc489a51fa",
                    __result__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "fVMmZt3cf0OR",
                        "Created Account",
                        __result__.map { 
                            mapOf<String, Any?>(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf<Map<String, Any?>>(
                            mapOf("id" to "cFZvCrF7b4VP","name" to "identity_source", "value" to identitySource.toString()),
                            mapOf("id" to "crcwHDE1m6d7","name" to "screen", "value" to screen.toString()),
                            mapOf("id" to "kIXNSlNGzV","name" to "userId", "value" to userId.toString()),
                            mapOf("id" to "KoExUo6ixz","name" to "account_create", "value" to accountCreate.toString()),
                            mapOf("id" to "Wn4nsY4agU","name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id", "value" to sysFcSessionId),
                        ),
                        listOf<Map<String, Any?>>(
                        ),
                    )
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "identity_source" to identitySource.underlying,
                "screen" to screen,
                "userId" to userId,
                "account_create" to accountCreate,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Created Account " +
                    "Event Props: ${eventProperties.toMutableMap()} " +
                    "User Props: ${userProperties.toMutableMap()}"
                )
            }

            if(__INSPECTOR__ != null) {
                try {
                    __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    ).let {
                        it.isAccessible = true
                        it.invoke(
                            __INSPECTOR__,
                            "Created Account",
                            eventProperties,
                            "fVMmZt3cf0OR",
                            "0bf085f977249ed135aa7f7e476f8970cf91f699829448e5e2d1d8dc489a51fa"
                        )
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.");
                }
            }
            playAndroid.logEvent("Created Account", eventProperties)
        }

        public override fun emailSignup(
            locationProperties: Group.LocationProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            ctaLocation: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("U3vSpirGC9Al", "2269dffeab76d9ca1bd6a8e44e924a372c65f5b4c20cc1a473d573fe608a2c91", schemaErrors)

                // Outside PROD the debugger gets the event only when one is attached; in PROD only
                // when it is enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventProperties = listOf<Map<String, Any?>>(
                        mapOf("id" to "gteVFC3yPI", "name" to "cta_location", "value" to ctaLocation),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val userProperties = listOf<Map<String, Any?>>()
                    val schemaErrorsMap = schemaErrors.map {
                        mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("U3vSpirGC9Al", "Email Signup", schemaErrorsMap, eventProperties, userProperties)
                }
            }

            // country_code, timezone and fc_id are sent but not listed for the debugger above.
            val eventProperties: Map<String, Any?> = mapOf(
                "country_code" to locationProperties.countryCode,
                "timezone" to locationProperties.timezone,
                "fc_id" to fcAuthedProperties.fcId,
                "cta_location" to ctaLocation,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties: Map<String, Any?> = mapOf()

            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = eventProperties.toMutableMap()
                val userPropertiesString = userProperties.toMutableMap()
                val logMessage = "[avo] Event Sent: Email Signup Event Props: $eventPropertiesString User Props: $userPropertiesString"
                __LOGGER__(logMessage)
            }

            // The inspector is called by reflection; versions without this method only log a notice.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own
                    // runtime class, not an inherited one.
                    val trackEventMethod = inspector::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                     // Lets a non-public method be invoked.
                     trackEventMethod.isAccessible = true
                     // Must pass the same id and hash as the AvoInvoke.invoke call above.
                     trackEventMethod.invoke(inspector, "Email Signup", eventProperties, "U3vSpirGC9Al", "2269dffeab76d9ca1bd6a8e44e924a372c65f5b4c20cc1a473d573fe608a2c91")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending comes last, after validation, logging and the inspector.
            playAndroid.logEvent("Email Signup", eventProperties)        }

        public override fun favoriteRemoved(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            practiceSheetId: String?,
            contentType: String?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CqZ8QDql7ncY", "2142b38ac87cc1f229aa6935e8ae2807f89f1765347605809cc52f59aea98187", schemaErrors)

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventProperties = listOf<Map<String, Any?>>(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "l44CHl0Xv_GV", "name" to "content_type", "value" to contentType.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val userProperties = listOf<Map<String, Any?>>()
                    val schemaErrorsMap = schemaErrors.map {
                        mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message)
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__("CqZ8QDql7ncY", "Favorite Removed", schemaErrorsMap, eventProperties, userProperties)
                }
            }

            val eventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "practice_sheet_id" to practiceSheetId,
                "content_type" to contentType,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties: Map<String, Any?> = mapOf()

            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = eventProperties.toMutableMap()
                val userPropertiesString = userProperties.toMutableMap()
                val logMessage = "[avo] Event Sent: Favorite Removed Event Props: $eventPropertiesString User Props: $userPropertiesString"
                __LOGGER__(logMessage)
            }

            // The inspector is called by reflection; versions without this method only log a notice.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val trackEventMethod = inspector::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                     trackEventMethod.isAccessible = true
                     // Must pass the same id and hash as the AvoInvoke.invoke call above.
                     trackEventMethod.invoke(inspector, "Favorite Removed", eventProperties, "CqZ8QDql7ncY", "2142b38ac87cc1f229aa6935e8ae2807f89f1765347605809cc52f59aea98187")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending comes last; playAndroid receives the map with null values kept.
            playAndroid.logEvent("Favorite Removed", eventProperties)        }

        override fun favoriteAdded(
            fcAuthedProperties: Group.FcAuthedProperties,
            lessonId: String?,
            lessonSlug: String?,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String?,
            courseSlug: String?,
            courseName: String?,
            practiceSheetId: String?,
            contentType: String?,
        ) {
            // Validation and debugger work run outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val validationErrors0 = mutableListOf<AvoAssertMessage>()
                // validationErrors0 is passed to this call, and whatever it holds afterwards is
                // forwarded as debugger messages.
                AvoInvoke.invoke(
                    "fkSvHDgYeLoO",
                    "b477bc63126e2a060efc82f76df5b86fab61c7da19ef8410943342042385c395",
                    validationErrors0
                )
                // Outside PROD, posting needs only a debugger instance. In PROD, the debugger must
                // report itself enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val props = mutableListOf<Map<String, Any?>>()
                    props.add(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()))
                    props.add(
                        mapOf(
                            "id" to "FNDB0PTFf-d",
                            "name" to "lesson_slug",
                            "value" to lessonSlug.toString()
                        )
                    )
                    // The debugger gets the enum constant name (for example "SONG"), while
                    // analytics gets the underlying value ("song"). Likewise, a null argument
                    // shows as the text "null" in the debugger but stays a real null in analytics.
                    props.add(mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()))
                    props.add(
                        mapOf(
                            "id" to "GPqSv0hcUyyP",
                            "name" to "lesson_name",
                            "value" to lessonName.toString()
                        )
                    )
                    props.add(mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Vax8oQCzw_j",
                            "name" to "course_slug",
                            "value" to courseSlug.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "JfKEYKTi12qs",
                            "name" to "course_name",
                            "value" to courseName.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "N8SYMYOK_4n9",
                            "name" to "practice_sheet_id",
                            "value" to practiceSheetId.toString()
                        )
                    )
                    props.add(
                        mapOf(
                            "id" to "l44CHl0Xv_GV",
                            "name" to "content_type",
                            "value" to contentType.toString()
                        )
                    )
                    // sysSiteId.toString() yields the constant name, such as "PLAY_ANDROID", not
                    // the "play_android" that goes to analytics.
                    props.add(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val groups = listOf<Any>()
                    val msgs = mutableListOf<Map<String, Any?>>()
                    // Each message is tagged with the runtime class's simple name, so renaming an
                    // assertion class changes the tag the debugger shows.
                    for (msg in validationErrors0) {
                        msgs.add(
                            mapOf(
                                "tag" to msg.javaClass.simpleName,
                                "propertyId" to msg.propertyId,
                                "message" to msg.message
                            )
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "fkSvHDgYeLoO",
                        "Favorite Added",
                        msgs,
                        props,
                        groups
                    )
                }
            }

            val propsForAnalytics = mutableMapOf<String, Any?>()
            // fc_id goes to analytics only; the debugger property list never includes it.
            propsForAnalytics.put("fc_id", fcAuthedProperties.fcId)
            propsForAnalytics.put("lesson_id", lessonId)
            propsForAnalytics.put("lesson_slug", lessonSlug)
            propsForAnalytics.put("lesson_type", lessonType?.underlying)
            propsForAnalytics.put("lesson_name", lessonName)
            propsForAnalytics.put("course_id", courseId)
            propsForAnalytics.put("course_slug", courseSlug)
            propsForAnalytics.put("course_name", courseName)
            propsForAnalytics.put("practice_sheet_id", practiceSheetId)
            propsForAnalytics.put("content_type", contentType)
            propsForAnalytics.put("site_id", sysSiteId.underlying)
            propsForAnalytics.put("fc_session_id", sysFcSessionId)

            val groupsForAnalytics = mutableMapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                // The maps are copied before being printed, and this log line is written only
                // outside PROD.
                __LOGGER__("[avo] Event Sent: Favorite Added Event Props: " + propsForAnalytics.toMutableMap()
                    .toString() + " User Props: " + groupsForAnalytics.toMutableMap().toString())
            }

            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's runtime
                    // class with exactly these four parameter types. It does not look in
                    // superclasses.
                    val avoFunctionTrackSchemaFromEvent = it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Setting isAccessible lets the call succeed even when the matched method is
                    // not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        it,
                        "Favorite Added",
                        propsForAnalytics,
                        "fkSvHDgYeLoO",
                        "b477bc63126e2a060efc82f76df5b86fab61c7da19ef8410943342042385c395"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, after the optional inspector call, with the same map the
            // inspector received.
            Avo.playAndroid.logEvent("Favorite Added", propsForAnalytics)
        }

        override fun streakIconClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Same flow as favoriteAdded: validate, optionally post to the debugger, then log,
                // inspect and send.
                val validationErrors0 = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "0EXZNEbec9iR",
                    "54fe7774ce7ca3a2dbcd4bb5af4b633cfeaba634a7f458be563de444065c3707",
                    validationErrors0
                )
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val props = mutableListOf<Map<String, Any?>>()
                    props.add(mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion))
                    props.add(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()))
                    props.add(
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val groups = listOf<Any>()
                    val msgs = mutableListOf<Map<String, Any?>>()
                    for (msg in validationErrors0) {
                        msgs.add(
                            mapOf(
                                "tag" to msg.javaClass.simpleName,
                                "propertyId" to msg.propertyId,
                                "message" to msg.message
                            )
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "0EXZNEbec9iR",
                        "Streak Icon Clicked",
                        msgs,
                        props,
                        groups
                    )
                }
            }

            val propsForAnalytics = mutableMapOf<String, Any?>()
            propsForAnalytics.put("fc_id", fcAuthedProperties.fcId)
            propsForAnalytics.put("app_version", appVersion)
            propsForAnalytics.put("site_id", sysSiteId.underlying)
            propsForAnalytics.put("fc_session_id", sysFcSessionId)

            val groupsForAnalytics = mutableMapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Streak Icon Clicked Event Props: " + propsForAnalytics.toMutableMap()
                    .toString() + " User Props: " + groupsForAnalytics.toMutableMap().toString())
            }

            __INSPECTOR__?.let {
                try {
                    val avoFunctionTrackSchemaFromEvent = it::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        it,
                        "Streak Icon Clicked",
                        propsForAnalytics,
                        "0EXZNEbec9iR",
                        "54fe7774ce7ca3a2dbcd4bb5af4b633cfeaba634a7f458be563de444065c3707"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            Avo.playAndroid.logEvent("Streak Icon Clicked", propsForAnalytics)
        }

        override fun lessonMarkedAsComplete(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, path: Path, instrument: Instrument, playlist: Playlist, playlistId: String, level: String, pathId: String?, genre: Genre, isOnPath: Boolean?, videoId: String?) {
            // Schema checks run outside PROD, or in PROD only when the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val rawSchemaErrors: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                  "YmJFucVrG4xu",
                  "0c7444e505f4c4b6219b801f337b8345cab4f9e73ac831bb58d07a4fcecc44bd",
                  rawSchemaErrors,
                )
                // Outside PROD an attached debugger is enough. In PROD it must also report itself
                // enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Debug values go through toString(), so a null shows as "null" and an enum
                    // shows its constant name, such as ELECTRIC_MINUSGUITAR, not
                    // "electric-guitar". fc_id is not in this list.
                    val debugEventProps: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "lYzSBYzuCdm", "name" to "path", "value" to path.toString()),
                        mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to instrument.toString()),
                        mapOf("id" to "gqawccin2TP", "name" to "playlist", "value" to playlist.toString()),
                        mapOf("id" to "5iW5ksSw7ZF", "name" to "playlist_id", "value" to playlistId),
                        mapOf("id" to "DmU_IR1g8_0", "name" to "level", "value" to level),
                        mapOf("id" to "T991pAbYsmmd", "name" to "path_id", "value" to pathId.toString()),
                        mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to genre.toString()),
                        mapOf("id" to "Q4hiTa0pVJxi", "name" to "is_on_path", "value" to isOnPath.toString()),
                        mapOf("id" to "2nuQGFmwvEx3", "name" to "video_id", "value" to videoId.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )
                    val debugSchemaErrors: List<Map<String, Any?>> =
                      rawSchemaErrors.map { error ->
                        mapOf("tag" to "${error::class.java.simpleName}", "propertyId" to error.propertyId,
                        "message" to error.message,)
                    }
                    // This event carries no user properties, so the debugger receives an empty
                    // list.
                    val debugUserProps: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                      "YmJFucVrG4xu",
                      "Lesson Marked as Complete",
                      debugSchemaErrors,
                      debugEventProps,
                      debugUserProps,
                    )
                }
            }
            // These are the values actually sent. Enums map to their underlying strings, and a
            // null optional parameter stays null rather than becoming "null".
            val eventProps: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "path" to path.underlying,
                "instrument" to instrument.underlying,
                "playlist" to playlist.underlying,
                "playlist_id" to playlistId,
                "level" to level,
                "path_id" to pathId,
                "genre" to genre.underlying,
                "is_on_path" to isOnPath,
                "video_id" to videoId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any?> = emptyMap()
            // Event logging happens only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Lesson Marked as Complete Event Props: " + eventProps + " User Props: " + userProps)
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup needs this exact name and the parameter types (String, Map,
                    // String, String). Any mismatch throws, and the catch below handles it.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                      "avoFunctionTrackSchemaFromEvent",
                      String::class.java,
                      Map::class.java,
                      String::class.java,
                      String::class.java)
                    // Lets the call reach the method even when it is not public.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(
                      inspector,
                      "Lesson Marked as Complete",
                      eventProps,
                      "YmJFucVrG4xu",
                      "0c7444e505f4c4b6219b801f337b8345cab4f9e73ac831bb58d07a4fcecc44bd")
                } catch (_: Exception) {
                    // This catches lookup failures and exceptions thrown inside the inspector, so
                    // a failing inspector never stops the event send below.
                    __LOGGER__.invoke("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs whether or not an inspector is set or its call failed.
            playAndroid.logEvent("Lesson Marked as Complete", eventProps)
        }

        @Suppress("KotlinConstantConditions")
        override fun lessonUnmarkedAsComplete(
            fcAuthedProperties: Group.FcAuthedProperties,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            path: Path,
            instrument: Instrument,
            playlist: Playlist,
            playlistId: String,
            level: String,
            pathId: String?,
            genre: Genre,
            isOnPath: Boolean?,
            videoId: String?,
        ) {
            // The assertion and debugger work runs outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERT__ = arrayListOf<AvoAssertMessage>()
                // Assertion messages are collected into __ASSERT__ here and are forwarded to the
                // debugger below.
                AvoInvoke.invoke("8tLAF6SC9ea3", "482a0810975e66d77422ede81323034e5aae1a7aa295b5a5f124379a7693d71c", __ASSERT__)
                // Outside PROD a debugger instance must exist. In PROD the enabled check alone
                // decides.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null becomes the text "null" and an
                    // enum shows its constant name. For example, LessonType.SONG appears as "SONG"
                    // here but is sent as "song" below.
                    val __EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "lYzSBYzuCdm", "name" to "path", "value" to path.toString()),
                        mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to instrument.toString()),
                        mapOf("id" to "gqawccin2TP", "name" to "playlist", "value" to playlist.toString()),
                        mapOf("id" to "5iW5ksSw7ZF", "name" to "playlist_id", "value" to playlistId),
                        mapOf("id" to "DmU_IR1g8_0", "name" to "level", "value" to level),
                        mapOf("id" to "T991pAbYsmmd", "name" to "path_id", "value" to pathId.toString()),
                        mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to genre.toString()),
                        mapOf("id" to "Q4hiTa0pVJxi", "name" to "is_on_path", "value" to isOnPath.toString()),
                        mapOf("id" to "2nuQGFmwvEx3", "name" to "video_id", "value" to videoId.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "8tLAF6SC9ea3",
                        "Lesson Unmarked as Complete",
                        __ASSERT__.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        __EVENT_PROPERTIES__,
                        listOf()
                    )
                }
            }

            // Unlike the debugger list, this map keeps nulls as null, sends enums by their
            // underlying value and includes fc_id. sysSiteId and sysFcSessionId must already be
            // set, or reading them throws.
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "path" to path.underlying,
                "instrument" to instrument.underlying,
                "playlist" to playlist.underlying,
                "playlist_id" to playlistId,
                "level" to level,
                "path_id" to pathId,
                "genre" to genre.underlying,
                "is_on_path" to isOnPath,
                "video_id" to videoId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // User properties are always empty for this event.
            val __USER_PROPERTIES__ = mapOf<String, Any?>()

            // Events are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: " + "Lesson Unmarked as Complete" + " Event Props: " + __EVENT_PROPERTIES__.toMutableMap() + " User Props: " + __USER_PROPERTIES__?.toMutableMap())
            }

            // The inspector is optional, so its tracking method is looked up reflectively.
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones.
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Needed so a non-public method can still be invoked.
                    method.isAccessible = true
                    method.invoke(it, "Lesson Unmarked as Complete", __EVENT_PROPERTIES__, "8tLAF6SC9ea3", "482a0810975e66d77422ede81323034e5aae1a7aa295b5a5f124379a7693d71c")
                } catch (e : Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            (playAndroid).logEvent("Lesson Unmarked as Complete", __EVENT_PROPERTIES__)

        }

        @Suppress("KotlinConstantConditions")
        override fun practiceModeCountInClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?,
            status: Boolean?,
        ) {
            // Same gating as in lessonUnmarkedAsComplete: outside PROD, or PROD with the mobile
            // debugger enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERT__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke("P1r-L8LqZau1", "a3a2fe5ff864401e81ad4c0eaa5b0504f37307be15c9bcad02e90293bd4bd2eb", __ASSERT__)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // A null tempo or status shows as "null" in this list but is sent as a real
                    // null below.
                    val __EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "N8lFEKVda6if", "name" to "status", "value" to status.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "P1r-L8LqZau1",
                        "Practice Mode Count-In Clicked",
                        __ASSERT__.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        __EVENT_PROPERTIES__,
                        listOf()
                    )
                }
            }

            // fc_id is sent only in this map, not in the debugger list.
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "status" to status,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val __USER_PROPERTIES__ = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: " + "Practice Mode Count-In Clicked" + " Event Props: " + __EVENT_PROPERTIES__.toMutableMap() + " User Props: " + __USER_PROPERTIES__?.toMutableMap())
            }

            // The inspector is optional, so its tracking method is looked up reflectively.
            __INSPECTOR__?.let {
                try {
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Practice Mode Count-In Clicked", __EVENT_PROPERTIES__, "P1r-L8LqZau1", "a3a2fe5ff864401e81ad4c0eaa5b0504f37307be15c9bcad02e90293bd4bd2eb")
                } catch (e : Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            (playAndroid).logEvent("Practice Mode Count-In Clicked", __EVENT_PROPERTIES__)

        }

        override fun practiceModeExit(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?
        ) {
            // In production with the mobile debugger off, the assertion and debugger steps are
            // skipped, but the event is still built and sent further down.
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {

            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "gx87boT5Y0mR"
                val eventHash = "1aa154537c374279ec55054dfb4fe58e48de8436c5fd49aa324bdd94a0809110"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                // && binds tighter than ||. The debugger is posted to outside production when one
                // is attached, and in production only when it is enabled.
                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    // Every tracked property is shown; none are filtered out for the debugger.
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    // tag is the runtime class name of each assertion message, so subclasses
                    // report their own name.
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Exit", messageList, shownEventProps,shownMessageProps)
                }
            }

            // Unlike the debugger list, these values keep their types and nulls. A null tempo is
            // sent as null, not as "null".
            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // These events set no user properties, so the log line always shows an empty map.
            val transformedUserProperties = emptyMap<String, Any?>()

            // Event logging goes only to non-production environments.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Exit Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Exit"
                // The id and hash must match the ones used for the assertion step above, or the
                // inspector and debugger report the event under different keys.
                val eventId = "gx87boT5Y0mR"
                val eventHash = "1aa154537c374279ec55054dfb4fe58e48de8436c5fd49aa324bdd94a0809110"
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own runtime
                    // class, not inherited ones. A missing method or a failure inside the call is
                    // caught below, so the event is still logged.
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Lets the inspector method be called even when it is not public.
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment and after the inspector step, so an inspector failure
            // never suppresses the event.
            playAndroid.logEvent("Practice Mode Exit", transformedEventProperties)

        }

        override fun practiceModeFeedbackButtonClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String?,
            practiceSheetTitle: String?,
            tempo: Int?,
            appVersion: String?
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {

            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "Wh4B8WI9Mk33"
                val eventHash = "bb240162d5adbc6e2517b95a9e1616444a6c5bf93bc71f04cdb3eee38992c2a5"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug.toString()),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle.toString()),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Feedback Button Clicked", messageList, shownEventProps,shownMessageProps)
                }
            }

            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val transformedUserProperties = emptyMap<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Feedback Button Clicked Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Feedback Button Clicked"
                val eventId = "Wh4B8WI9Mk33"
                val eventHash = "bb240162d5adbc6e2517b95a9e1616444a6c5bf93bc71f04cdb3eee38992c2a5"
                try {
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Practice Mode Feedback Button Clicked", transformedEventProperties)

        }

        override fun practiceModeLaunched(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String,
            practiceSheetTitle: String?,
            tempo: Int?,
            appVersion: String
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())  {

            } else {
                val avoAssertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                val eventId = "fiGPIdbfbRkF"
                val eventHash = "54f3cfb89f3e3220884ccdfb9a61257f6e96e2701e43ccb7a50fe2d191236e33"
                AvoInvoke.invoke(eventId, eventHash,avoAssertMessages)

                if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val allTrackedEventProps = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle.toString()),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val shownEventProps = allTrackedEventProps.toList()
                    val shownMessageProps = listOf<String>()
                    val messageList = avoAssertMessages.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId, "Practice Mode Launched", messageList, shownEventProps,shownMessageProps)
                }
            }

            val transformedEventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val transformedUserProperties = emptyMap<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Launched Event Props: $transformedEventProperties User Props: $transformedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                val eventName = "Practice Mode Launched"
                val eventId = "fiGPIdbfbRkF"
                val eventHash = "54f3cfb89f3e3220884ccdfb9a61257f6e96e2701e43ccb7a50fe2d191236e33"
                try {
                    val method = __INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(__INSPECTOR__, eventName, transformedEventProperties, eventId, eventHash)
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Practice Mode Launched", transformedEventProperties)

        }

        override fun practiceModeNextLessonClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String?,
            practiceSheetSlug: String?,
            practiceSheetTitle: String,
            tempo: Int?,
            appVersion: String,
            nextActivityId: String?,
            nextActivitySlug: String?,
            nextActivityTitle: String?,
            nextActivityType: String?
        ) {
            // Outside PROD this block always runs; in PROD it runs only when the mobile debugger
            // is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __EVENT_ASSERTS__ = arrayListOf<AvoAssertMessage>()
                // The list passed here is the one mapped into the error entries posted below.
                AvoInvoke.invoke("0sjJPUdi-lNb", "47364e19bd1cdb5633b98d45e02e394a4b4f462ecb63f6ab0b9191964f4f2384", __EVENT_ASSERTS__)
                // Posting needs a debugger object outside PROD, or the enabled flag in PROD.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Nullable values pass through toString(), so a missing id shows as the text
                    // "null" here rather than an absent value. site_id shows the enum name, e.g.
                    // PLAY_ANDROID, not the sent "play_android".
                    var __EVENT_SCHEMA__: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId.toString()),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug.toString()),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "Kh9sBptRQ-0q", "name" to "next_activity_id", "value" to nextActivityId.toString()),
                        mapOf("id" to "A2o2tN3vyDPo", "name" to "next_activity_slug", "value" to nextActivitySlug.toString()),
                        mapOf("id" to "e-PCkn29vMKF", "name" to "next_activity_title", "value" to nextActivityTitle.toString()),
                        mapOf("id" to "kbeM5avar8tP", "name" to "next_activity_type", "value" to nextActivityType.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __EVENT_ERRORS__ = __EVENT_ASSERTS__.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("0sjJPUdi-lNb", "Practice Mode Next Lesson Clicked", __EVENT_ERRORS__, __EVENT_SCHEMA__, emptyList())
                }
            }

            // Null arguments stay in the map as keys with null values rather than being dropped.
            // fc_id is sent but is not listed in the debugger schema.
            var eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "next_activity_id" to nextActivityId,
                "next_activity_slug" to nextActivitySlug,
                "next_activity_title" to nextActivityTitle,
                "next_activity_type" to nextActivityType,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty; it only appears in the log line.
            var userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Next Lesson Clicked" + " Event Props: " + eventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            __INSPECTOR__?.let {
                try {
                    // The method is found by name and exact parameter types. A mismatch throws
                    // NoSuchMethodException, which is caught below.
                    val avoFunctionTrackSchemaFromEvent = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(it, "Practice Mode Next Lesson Clicked", eventProperties, "0sjJPUdi-lNb", "47364e19bd1cdb5633b98d45e02e394a4b4f462ecb63f6ab0b9191964f4f2384")
                } catch (error: Exception) {
                    // Any reflection failure is logged and swallowed so the event still reaches
                    // logEvent.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent in every environment, after the debug and inspector steps.
            playAndroid.logEvent("Practice Mode Next Lesson Clicked", eventProperties)
        }

        override fun practiceModePause(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?,
            title: String?
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __EVENT_ASSERTS__ = arrayListOf<AvoAssertMessage>()
                // This event id and hash must match the id used in the debugger post and the
                // inspector call below.
                AvoInvoke.invoke("WH6PJDYb2fn9", "bb8635304683c6b4ee3ccbd87cdeae9a688d226ada2f704de82d7f1f2c688bd8", __EVENT_ASSERTS__)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // The sheet id, slug and title are non-null in this event, so they are passed
                    // without toString(); tempo and title may show as "null".
                    var __EVENT_SCHEMA__: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "Vhp2wSvQllLx", "name" to "title", "value" to title.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __EVENT_ERRORS__ = __EVENT_ASSERTS__.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__("WH6PJDYb2fn9", "Practice Mode Pause", __EVENT_ERRORS__, __EVENT_SCHEMA__, emptyList())
                }
            }

            // tempo and title may be null and are kept as null entries.
            var eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "title" to title,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            var userProperties = mapOf<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Practice Mode Pause" + " Event Props: " + eventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            // Same reflective lookup as the other event; an exception is only logged.
            __INSPECTOR__?.let {
                try {
                    val avoFunctionTrackSchemaFromEvent = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(it, "Practice Mode Pause", eventProperties, "WH6PJDYb2fn9", "bb8635304683c6b4ee3ccbd87cdeae9a688d226ada2f704de82d7f1f2c688bd8")
                } catch (error: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent in every environment, after the debug and inspector steps.
            playAndroid.logEvent("Practice Mode Pause", eventProperties)
        }

        override fun practiceModePlaybackCheckpointReached(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int,
            appVersion: String,
            checkpointPercent: Int?,
            collectionId: String?,
            collectionName: String?,
            lessonType: LessonType?,
            tablaturePickLevel: Int,
        ) {
            // Assert the parameters we received
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Assertions are only collected outside PROD or with the mobile debugger enabled,
                // so a plain PROD build sends values unchecked.
                val __avoAsserts = mutableListOf<AvoAssertMessage>()
                // tablature_pick_level is the only parameter checked here; other values are passed
                // through as given.
                __avoAsserts.addAll(Avo.assertTablaturePickLevel(tablaturePickLevel))
                AvoInvoke.invoke(
                    "LfjGMhgojNKN",
                    "dbbc7ceba271e0ae4825d9308a7fbe9edaefcf114546a654f21b0560333eeef3",
                    __avoAsserts
                )
                // && binds tighter than ||, so outside PROD the debugger gets the event only when
                // __MOBILE_DEBUGGER__ is set, and in PROD only when the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "LfjGMhgojNKN",
                        "Practice Mode Playback Checkpoint Reached",
                        __avoAsserts.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "N8SYMYOK_4n9",
                                "name" to "practice_sheet_id",
                                "value" to practiceSheetId
                            ),
                            mapOf(
                                "id" to "yXTt08qnhNIn",
                                "name" to "practice_sheet_slug",
                                "value" to practiceSheetSlug
                            ),
                            mapOf(
                                "id" to "5r0YaYOdTY7x",
                                "name" to "practice_sheet_title",
                                "value" to practiceSheetTitle
                            ),
                            mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                            mapOf(
                                "id" to "6dK71n__J-OX",
                                "name" to "app_version",
                                "value" to appVersion
                            ),
                            mapOf(
                                "id" to "o2Hyp08Kr_X6",
                                "name" to "checkpoint_percent",
                                "value" to checkpointPercent.toString()
                            ),
                            mapOf(
                                "id" to "eoTgwiC_8ygd",
                                "name" to "collection_id",
                                "value" to collectionId.toString()
                            ),
                            mapOf(
                                "id" to "lOwu9g624k-t",
                                "name" to "collection_name",
                                "value" to collectionName.toString()
                            ),
                            mapOf(
                                "id" to "U2RrshbKWDac",
                                "name" to "lesson_type",
                                "value" to lessonType.toString()
                            ),
                            mapOf(
                                "id" to "c47t9iNYDw-M",
                                "name" to "tablature_pick_level",
                                "value" to tablaturePickLevel.toString()
                            ),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            ),
                        ),
                        listOf()
                    )
                }

                if (__STRICT__) {
                    if (__avoAsserts.isNotEmpty()) {
                        // Only the first assertion's message is reported, and throwing here means
                        // the event is never logged or sent to the inspector.
                        throw IllegalArgumentException("Error sending event 'Practice Mode Playback Checkpoint Reached': ${__avoAsserts[0].message}")
                    }
                } else {
                    // In non-strict mode every assertion is printed and the event is still tracked
                    // with the failing value.
                    __avoAsserts.forEach { assert ->
                        println("[avo] ${assert.message}")
                    }
                }
            }

            // This map is what is actually sent, so lesson_type carries the lowercase wire value,
            // while the debugger payload above shows the enum name via toString(). Null optional
            // values stay null here but become the string "null" in the debugger list.
            val trackedEventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "app_version" to appVersion,
                "checkpoint_percent" to checkpointPercent,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "lesson_type" to lessonType?.underlying,
                "tablature_pick_level" to tablaturePickLevel,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val trackedUserProps = emptyMap<String, Any?>()
            // Copies to mutable maps only for printing, and only outside PROD, so PROD never logs
            // property values.
            if (__ENV__ != AvoEnv.PROD) {
                val eventProperties = trackedEventProps.toMutableMap()
                val userProperties = trackedUserProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Practice Mode Playback Checkpoint Reached Event Props: $eventProperties User Props: $userProperties")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    // The inspector is typed Any?, so the method is found by name and exact
                    // parameter types (String, Map, String, String); any signature change makes
                    // the lookup fail.
                    val avoFunctionTrackSchemaFromEvent =
                        inspector::class.java.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    // Lets the call reach the method even if it is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        inspector,
                        "Practice Mode Playback Checkpoint Reached",
                        trackedEventProps,
                        "LfjGMhgojNKN",
                        "dbbc7ceba271e0ae4825d9308a7fbe9edaefcf114546a654f21b0560333eeef3"
                    )
                } catch (err: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs last and is skipped only when strict mode threw above.
            playAndroid.logEvent(
                "Practice Mode Playback Checkpoint Reached",
                trackedEventProps
            )
        }

        /**
         * No assertions are added for this event, so the list stays empty and this function has no
         * strict-mode throw path.
         */
        override fun practiceSheetTempoClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int,
        ) {
            // Assert the parameters we received
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __avoAsserts = mutableListOf<AvoAssertMessage>()
                // The list is passed empty, so nothing beyond what AvoInvoke.invoke adds can be
                // reported to the debugger.
                AvoInvoke.invoke(
                    "rO2SFK94lLNd",
                    "537325d8a199f5d986e68d41be2488ebf0a304d2318bcfe5f76916f52bb23178",
                    __avoAsserts
                )
                // Same precedence as the other event: && is evaluated before ||.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "rO2SFK94lLNd",
                        "Practice Sheet Tempo Clicked",
                        __avoAsserts.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "N8SYMYOK_4n9",
                                "name" to "practice_sheet_id",
                                "value" to practiceSheetId
                            ),
                            mapOf(
                                "id" to "yXTt08qnhNIn",
                                "name" to "practice_sheet_slug",
                                "value" to practiceSheetSlug
                            ),
                            mapOf(
                                "id" to "5r0YaYOdTY7x",
                                "name" to "practice_sheet_title",
                                "value" to practiceSheetTitle
                            ),
                            mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            ),
                        ),
                        listOf()
                    )
                }

            }

            // Unlike the debugger list, fc_id is included here and values keep their native types,
            // so tempo stays an Int.
            val trackedEventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val trackedUserProps = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                val eventProperties = trackedEventProps.toMutableMap()
                val userProperties = trackedUserProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Practice Sheet Tempo Clicked Event Props: $eventProperties User Props: $userProperties")
            }
            // As with the other event, a missing or incompatible inspector is only logged and
            // tracking continues.
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        inspector::class.java.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        inspector,
                        "Practice Sheet Tempo Clicked",
                        trackedEventProps,
                        "rO2SFK94lLNd",
                        "537325d8a199f5d986e68d41be2488ebf0a304d2318bcfe5f76916f52bb23178"
                    )
                } catch (err: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent(
                "Practice Sheet Tempo Clicked",
                trackedEventProps
            )
        }

        override fun presetDownloaded(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, appVersion: String, countryCode: String?, presetId: String?, timezone: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate the event outside production or when the mobile debugger is enabled
                val assertResults = mutableListOf<AvoAssertMessage>()
                // The collected assertion messages are only forwarded to the debugger and never
                // affect what is sent.
                AvoInvoke.invoke(
                    "FbsXTsqml93P",
                    "619c309cd49b0a2903d48e467cf26b415d9c76771def9949c4d612dd97352dba",
                    assertResults,
                )

                // Outside production the debugger only needs to be attached, while in production
                // it must report itself enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Post event to the Mobile Debugger view - since we are only sending it to the Mobile Debugger, we check if in dev or in production mode with devMode enabled
                    val eventProperties = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
                        mapOf("id" to "MtjpHq5b4s9w", "name" to "country_code", "value" to countryCode.toString()),
                        mapOf("id" to "qYdjesCu15Nw", "name" to "preset_id", "value" to presetId.toString()),
                        mapOf("id" to "gnXsU9esOqgR", "name" to "timezone", "value" to timezone.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )

                    val userProperties = listOf<Map<String, Any>>(

                    )

                    // Each assertion is tagged by the simple class name of its message type.
                    val eventAssertionResults = assertResults.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("FbsXTsqml93P", "Preset Downloaded", eventAssertionResults, eventProperties, userProperties)
                }
            }

            // Null optional values stay in the map as keys with null values rather than being
            // dropped. fc_id is sent but never appears in the debugger list.
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "app_version" to appVersion,
                "country_code" to countryCode,
                "preset_id" to presetId,
                "timezone" to timezone,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Disable logging in production
                __LOGGER__("[avo] Event Sent: Preset Downloaded Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let {
                try {
                    // Report the event schema to the attached inspector via reflection
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Preset Downloaded", eventProperties, "FbsXTsqml93P", "619c309cd49b0a2903d48e467cf26b415d9c76771def9949c4d612dd97352dba")
                } catch (ex: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Sending always happens last, whatever the environment, assertion results or
            // inspector outcome.
            playAndroid.logEvent("Preset Downloaded", eventProperties)
        }

        /**
         * This follows the same flow as presetDownloaded, carrying only the lesson fields.
         */
        override fun lessonFeedbackClicked(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate the event outside production or when the mobile debugger is enabled
                val assertResults = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "2xdfInuDg4Ez",
                    "56737083d8bc62638e94768ab788fe7ec0b0efcacd24e6b013816ffc5d962eaa",
                    assertResults,
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Post event to the Mobile Debugger view - since we are only sending it to the Mobile Debugger, we check if in dev or in production mode with devMode enabled
                    val eventProperties = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )

                    val userProperties = listOf<Map<String, Any>>(

                    )

                    val eventAssertionResults = assertResults.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("2xdfInuDg4Ez", "Lesson Feedback Clicked", eventAssertionResults, eventProperties, userProperties)
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProperties = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Disable logging in production
                __LOGGER__("[avo] Event Sent: Lesson Feedback Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let {
                try {
                    // Report the event schema to the attached inspector via reflection
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Lesson Feedback Clicked", eventProperties, "2xdfInuDg4Ez", "56737083d8bc62638e94768ab788fe7ec0b0efcacd24e6b013816ffc5d962eaa")
                } catch (ex: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Lesson Feedback Clicked", eventProperties)
        }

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

        override fun videoPlaybackCompleted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Schema checks are built only outside PROD or when the mobile debugger is enabled, so
            // release builds skip this work.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schema = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("ZVf4IjYeoXqu", "94cba4b7062c7760d7bda978a6de257c18500f7bb248c49a186c108b3548cce2", schema)
                // Outside PROD, events are posted only if a debugger instance exists. In PROD,
                // they are posted only if the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Here lessonType and sysSiteId are shown by enum constant name, e.g. "SONG",
                    // and a null lesson becomes the text "null". The sent event uses the lowercase
                    // underlying values instead.
                    __MOBILE_DEBUGGER_POST_EVENT__("ZVf4IjYeoXqu", "Video Playback Completed", schema.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to "${lessonType}"), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to "${lessonName}"), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to "${sysSiteId}"), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf(), )
                }
            }
            // A null lessonType stays null here rather than becoming a string. The site ID is sent
            // as its underlying value, e.g. "play_android".
            val eventProperties = mapOf<String, Any?>("fc_id" to fcAuthedProperties.fcId,"watched_to_seconds" to videoProperties.watchedToSeconds,"watched_to_percentage" to videoProperties.watchedToPercentage,"position" to videoProperties.position,"total_length" to videoProperties.totalLength,"bitrate" to videoProperties.bitrate,"framerate" to videoProperties.framerate,"video_player" to videoProperties.videoPlayer,"sound" to videoProperties.sound,"full_screen" to videoProperties.fullScreen,"quality" to videoProperties.quality,"livestream" to videoProperties.livestream,"lesson_id" to lessonId,"lesson_slug" to lessonSlug,"lesson_type" to lessonType?.underlying,"lesson_name" to lessonName,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId,)
            val userProperties = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                // This logs only outside PROD. User properties are always empty for this event.
                __LOGGER__("[avo] Event Sent: Video Playback Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // The inspector is reached by reflection so that older inspector versions without this method still work
            __INSPECTOR__?.run {
                try {
                    // This looks only at methods declared on the inspector's own class, not
                    // inherited ones. A missing method throws and is caught below, so tracking
                    // still goes on.
                    this.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let {
                        // This allows the call even when the inspector declares the method
                        // non-public.
                        it.isAccessible = true
                        it.invoke(this, "Video Playback Completed", eventProperties, "ZVf4IjYeoXqu", "94cba4b7062c7760d7bda978a6de257c18500f7bb248c49a186c108b3548cce2")
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs in every environment and after any inspector failure, so the event always
            // reaches the destination.
            this.playAndroid.logEvent("Video Playback Completed",eventProperties)
        }

        override fun videoPlaybackPaused(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schema = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CLvzZTuMW5Wm", "ce60693411779e31a8e42759b8a029a6977ee53ecbfb2f5effc7ca869fd0557d", schema)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__("CLvzZTuMW5Wm", "Video Playback Paused", schema.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to "${lessonType}"), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to "${lessonName}"), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to "${sysSiteId}"), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf(), )
                }
            }
            val eventProperties = mapOf<String, Any?>("fc_id" to fcAuthedProperties.fcId,"watched_to_seconds" to videoProperties.watchedToSeconds,"watched_to_percentage" to videoProperties.watchedToPercentage,"position" to videoProperties.position,"total_length" to videoProperties.totalLength,"bitrate" to videoProperties.bitrate,"framerate" to videoProperties.framerate,"video_player" to videoProperties.videoPlayer,"sound" to videoProperties.sound,"full_screen" to videoProperties.fullScreen,"quality" to videoProperties.quality,"livestream" to videoProperties.livestream,"lesson_id" to lessonId,"lesson_slug" to lessonSlug,"lesson_type" to lessonType?.underlying,"lesson_name" to lessonName,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId,)
            val userProperties = emptyMap<String, Any?>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Video Playback Paused Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            // This works the same way as the completed event, including the fallback log when the
            // method is missing.
            __INSPECTOR__?.run {
                try {
                    this.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let {
                        it.isAccessible = true
                        it.invoke(this, "Video Playback Paused", eventProperties, "CLvzZTuMW5Wm", "ce60693411779e31a8e42759b8a029a6977ee53ecbfb2f5effc7ca869fd0557d")
                    }
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            this.playAndroid.logEvent("Video Playback Paused",eventProperties)
        }

        // Video Playback Resumed
        override fun videoPlaybackResumed(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            // Validation and debugger reporting run only outside PROD, or in PROD when the mobile
            // debugger is enabled. Otherwise the event goes straight to property building and
            // sending.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                // The event id and hash here must match the pair passed to the inspector below, so
                // that validation and schema tracking refer to the same event.
                AvoInvoke.invoke("zJoK-ezv7XIm", "303cc9ff54b056b0f24dc325032cc9f4c44aab9d824d481fb25f1a273812d639", assertMessages)
                // A debugger event is posted only when outside PROD with a debugger object set, or
                // in PROD with the debugger enabled. Validation above can still run with nothing
                // posted.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Lesson Id
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        // Lesson Slug
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        // Lesson Type
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        // Lesson Name
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("zJoK-ezv7XIm", "Video Playback Resumed", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // Nullable arguments stay in the map as null rather than being dropped. lesson_type
            // carries the wire string (for example "song" for SONG), not the enum name.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Watched to Seconds
                "watched_to_seconds" to videoProperties.watchedToSeconds,
                // Watched to Percentage
                "watched_to_percentage" to videoProperties.watchedToPercentage,
                // Position
                "position" to videoProperties.position,
                // Total Length
                "total_length" to videoProperties.totalLength,
                // Bitrate
                "bitrate" to videoProperties.bitrate,
                // Framerate
                "framerate" to videoProperties.framerate,
                // Video Player
                "video_player" to videoProperties.videoPlayer,
                // Sound
                "sound" to videoProperties.sound,
                // Full Screen
                "full_screen" to videoProperties.fullScreen,
                // Quality
                "quality" to videoProperties.quality,
                // Livestream
                "livestream" to videoProperties.livestream,
                // Lesson Id
                "lesson_id" to lessonId,
                // Lesson Slug
                "lesson_slug" to lessonSlug,
                // Lesson Type
                "lesson_type" to lessonType?.underlying,
                // Lesson Name
                "lesson_name" to lessonName,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            // There are never any user properties here. The map exists only for the log line
            // below.
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                // toMutableMap is used only to print the map contents. Nothing is logged in PROD.
                this.__LOGGER__("[avo] Event Sent: Video Playback Resumed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            if (this.__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod finds only a method declared on the inspector's own
                    // runtime class with exactly this signature. A missing or inherited method
                    // throws, ends up in the catch, and the event is still sent below.
                    val avoFunctionTrackSchemaFromEventMethod = this.__INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // This lets the reflective call reach the method even when it is not public.
                    avoFunctionTrackSchemaFromEventMethod.isAccessible = true
                    avoFunctionTrackSchemaFromEventMethod.invoke(this.__INSPECTOR__, "Video Playback Resumed", eventProperties, "zJoK-ezv7XIm", "303cc9ff54b056b0f24dc325032cc9f4c44aab9d824d481fb25f1a273812d639")
                } catch (ex: Exception) {
                    // A failing inspector call only logs this text. It never stops the event from
                    // being sent.
                    this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // The event is sent in every environment, whatever the validation result was.
            this.getPlayAndroid().logEvent("Video Playback Resumed", eventProperties)
        }

        // Video Quality Updated
        override fun videoQualityUpdated(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, bitrate: Int?, framerate: Double?, fullScreen: Boolean?, position: Int?, quality: String?, sound: Int?, totalLength: Int?, videoId: String?, videoPlayer: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("sLeYI18cBMQ6", "e40ab3ac1d60de28dbe9ed79e9113c28e9f6fb8594141919d1e48e59c9ec8120", assertMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Lesson Id
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()),
                        // Lesson Slug
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()),
                        // Lesson Type
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        // Lesson Name
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        // Bitrate
                        mapOf("id" to "JgDOdynSR4vU", "name" to "bitrate", "value" to bitrate.toString()),
                        // Framerate
                        mapOf("id" to "GIZBv8YpPHMc", "name" to "framerate", "value" to framerate.toString()),
                        // Full Screen
                        mapOf("id" to "3c3cR-fj6Esy", "name" to "full_screen", "value" to fullScreen.toString()),
                        // Position
                        mapOf("id" to "g7OK1y1YgnOh", "name" to "position", "value" to position.toString()),
                        // Quality
                        mapOf("id" to "UtMWJAVOnauZ", "name" to "quality", "value" to quality.toString()),
                        // Sound
                        mapOf("id" to "8KmyX3OzKSJH", "name" to "sound", "value" to sound.toString()),
                        // Total Length
                        mapOf("id" to "gS5SQLr60jWe", "name" to "total_length", "value" to totalLength.toString()),
                        // Video Id
                        mapOf("id" to "2nuQGFmwvEx3", "name" to "video_id", "value" to videoId.toString()),
                        // Video Player
                        mapOf("id" to "jBSd7eGLbNId", "name" to "video_player", "value" to videoPlayer.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("sLeYI18cBMQ6", "Video Quality Updated", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // Every video field is optional and passed through unchanged, so a caller that omits
            // one sends null for that key.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Lesson Id
                "lesson_id" to lessonId,
                // Lesson Slug
                "lesson_slug" to lessonSlug,
                // Lesson Type
                "lesson_type" to lessonType?.underlying,
                // Lesson Name
                "lesson_name" to lessonName,
                // Bitrate
                "bitrate" to bitrate,
                // Framerate
                "framerate" to framerate,
                // Full Screen
                "full_screen" to fullScreen,
                // Position
                "position" to position,
                // Quality
                "quality" to quality,
                // Sound
                "sound" to sound,
                // Total Length
                "total_length" to totalLength,
                // Video Id
                "video_id" to videoId,
                // Video Player
                "video_player" to videoPlayer,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                this.__LOGGER__("[avo] Event Sent: Video Quality Updated Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            if (this.__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEventMethod = this.__INSPECTOR__!!::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    avoFunctionTrackSchemaFromEventMethod.isAccessible = true
                    avoFunctionTrackSchemaFromEventMethod.invoke(this.__INSPECTOR__, "Video Quality Updated", eventProperties, "sLeYI18cBMQ6", "e40ab3ac1d60de28dbe9ed79e9113c28e9f6fb8594141919d1e48e59c9ec8120")
                } catch (ex: Exception) {
                    this.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            this.getPlayAndroid().logEvent("Video Quality Updated", eventProperties)
        }

        // Onboarding Quiz Instrument
        override fun onboardingQuizInstrument(fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String) {
            // This follows the same environment and debugger rules as the video events.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate event
                val assertMessages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("TziH2UPnCar", "4023bb2b93430acfc596a148fb8b77018524829f82722b4e3897d4c4ecfe2897", assertMessages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Build props map for debugger event
                    val debuggerEventProperties: List<Map<String, Any>?> = listOf(
                        // Custom Destination Page Name
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_.toString()),
                        // Site Id
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        // FC-Session ID
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId.toString()),
                    )
                    // Build user props map for debugger event
                    val debuggerEventUserProperties: List<Map<String, Any>?> = listOf(

                    )
                    // Build avo assert messages list
                    val avoAssertMessages = assertMessages.map({ avoAssertMessage -> mapOf("tag" to avoAssertMessage.javaClass.simpleName, "propertyId" to avoAssertMessage.propertyId, "message" to avoAssertMessage.message) })
                    // Send debugger event
                    __MOBILE_DEBUGGER_POST_EVENT__("TziH2UPnCar", "Onboarding Quiz Instrument", avoAssertMessages, debuggerEventProperties, debuggerEventUserProperties)
                }
            }
            // The custom page name is left out of these properties because it is passed as the
            // page name below.
            val eventProperties: Map<String, Any?> = mapOf(
                // FC ID
                "fc_id" to fcAuthedProperties.fcId,
                // Site Id
                "site_id" to sysSiteId.underlying,
                // FC-Session ID
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any> = emptyMap()
            if (get__ENV__() != AvoEnv.PROD) {
                this.__LOGGER__("[avo] Event Sent: Onboarding Quiz Instrument Event Props: ${eventProperties.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // This event goes out as a page, named by the caller's string, rather than as a named
            // event. The page name is not put in eventProperties, and no inspector call is made.
            this.getPlayAndroid().logPage("${customDestinationPageName_}", eventProperties)
        }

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

        private var logger: (String) -> Unit = { message -> __LOGGER__(message) }

        override fun pathChanged(
          fcAuthedProperties: Group.FcAuthedProperties,
          userId_: String,
          setDuringOnboarding: Boolean?,
          instrument: Instrument,
          genre: Genre,
          playPathLevel: Int,
          playPathInstrument: PlayPathInstrument,
          playPathGenre: PlayPathGenre,
        ) {
          // Validation and debugger posting run outside PROD, or in PROD only when the debugger is
          // enabled. Otherwise the event is built and sent without checks.
          if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
            val errors: MutableList<AvoAssertMessage> = mutableListOf()

            // The errors list is passed in mutable, and whatever it holds afterwards is forwarded to the
            // debugger below.
            AvoInvoke.invoke("w74d6lmvDhb", "899f407a89bb7e7548d345bcaf3ff7657303de36a1f7fcf3c8da68b7bc34e344", errors)


            // Send the event and its validation results to the Mobile Debugger when it is active
            if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
              // A null setDuringOnboarding shows up here as the string "null". In eventProperties it stays
              // a real null.
              var propList = listOf(
                mapOf("id" to "Mefy2r79f_x", "name" to "set_during_onboarding", "value" to setDuringOnboarding.toString()),
                mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to instrument.toString()),
                mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to genre.toString()),
                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
              )
              // userId_ appears in the debugger list, but it reaches the event only through the
              // setUserProperties call, not through userProperties.
              var userPropList = listOf(
                mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_),
                mapOf("id" to "Mp7u_2_vso", "name" to "play_path_level", "value" to playPathLevel.toString()),
                mapOf("id" to "SGB4eQ5cPO", "name" to "play_path_instrument", "value" to playPathInstrument.toString()),
                mapOf("id" to "KxkjsavOnd", "name" to "play_path_genre", "value" to playPathGenre.toString()),
              )

              // Each error is tagged with the simple name of its runtime class.
              var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
              __MOBILE_DEBUGGER_POST_EVENT__("w74d6lmvDhb", "Path Changed", errorsMap, propList, userPropList)
            }
          }


          var eventProperties = mapOf(
            "fc_id" to fcAuthedProperties.fcId,
            "set_during_onboarding" to setDuringOnboarding,
            "instrument" to instrument.underlying,
            "genre" to genre.underlying,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
          )

          // playPathLevel stays an Int here, while the debugger list stringifies it.
          var userProperties = mapOf(
            "play_path_level" to playPathLevel,
            "play_path_instrument" to playPathInstrument.underlying,
            "play_path_genre" to playPathGenre.underlying,
          )

          if (__ENV__ != AvoEnv.PROD) {
            logger("[avo] Event Sent: Path Changed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
          }

          // The value is copied to a local so the null check smart-casts. The property is a var and
          // cannot be smart-cast.
          val inspector = __INSPECTOR__
          if (inspector != null) {
            try {
              // The method is looked up by name and exact parameter types. getDeclaredMethod only finds
              // methods declared on the inspector's own class, not inherited ones.
              val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
              schemaFromEventMethod.isAccessible = true
              schemaFromEventMethod.invoke(inspector, "Path Changed", eventProperties, "w74d6lmvDhb", "899f407a89bb7e7548d345bcaf3ff7657303de36a1f7fcf3c8da68b7bc34e344")
            } catch (e: Exception) {
              logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
          }

          playAndroid.setUserProperties(userId_, userProperties)
          playAndroid.logEvent("Path Changed", eventProperties)
        }

        /**
          * accountCreate is nullable here but not in accountFacebookContinued. There are no user
          * properties, so setUserProperties is never called.
          */
        override fun accountFcContinued(accountCreate: Boolean?, screen: String?): Unit {
          if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
            val errors: MutableList<AvoAssertMessage> = mutableListOf()

            AvoInvoke.invoke("hTiZQecbf", "71e137f65ee96ce081a6802da2e9d256c408e7094398e7000755b2982564db40", errors)


            // Send the event and its validation results to the Mobile Debugger when it is active
            if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
              var propList = listOf(
                mapOf("id" to "KoExUo6ixz", "name" to "account_create", "value" to accountCreate.toString()),
                mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()),
                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
              )
              var userPropList = listOf<Map<String, Any?>?>()

              var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
              __MOBILE_DEBUGGER_POST_EVENT__("hTiZQecbf", "Account FC Continued", errorsMap, propList, userPropList)
            }
          }


          var eventProperties = mapOf(
            "account_create" to accountCreate,
            "screen" to screen,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
          )


          // This empty map only feeds the log line.
          var userProperties = mapOf<String, Any?>()

          if (__ENV__ != AvoEnv.PROD) {
            logger("[avo] Event Sent: Account FC Continued Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
          }

          val inspector = __INSPECTOR__
          if (inspector != null) {
            try {
              val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
              schemaFromEventMethod.isAccessible = true
              schemaFromEventMethod.invoke(inspector, "Account FC Continued", eventProperties, "hTiZQecbf", "71e137f65ee96ce081a6802da2e9d256c408e7094398e7000755b2982564db40")
            } catch (e: Exception) {
              logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
          }

          playAndroid.logEvent("Account FC Continued", eventProperties)
        }

        override fun accountFacebookContinued(accountCreate: Boolean, screen: String?): Unit {
          if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
            val errors: MutableList<AvoAssertMessage> = mutableListOf()

            AvoInvoke.invoke("AK_hDuo1O0", "ee3b46862baccb553ddcbc521dc77a3d0375a2d4a4b9b44d81abccc9ab626513", errors)


            // Send the event and its validation results to the Mobile Debugger when it is active
            if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
              var propList = listOf(
                mapOf("id" to "KoExUo6ixz", "name" to "account_create", "value" to accountCreate.toString()),
                mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()),
                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
              )
              var userPropList = listOf<Map<String, Any?>?>()

              var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
              __MOBILE_DEBUGGER_POST_EVENT__("AK_hDuo1O0", "Account Facebook Continued", errorsMap, propList, userPropList)
            }
          }


          var eventProperties = mapOf(
            "account_create" to accountCreate,
            "screen" to screen,
            "site_id" to sysSiteId.underlying,
            "fc_session_id" to sysFcSessionId,
          )


          var userProperties = mapOf<String, Any?>()

          if (__ENV__ != AvoEnv.PROD) {
            logger("[avo] Event Sent: Account Facebook Continued Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
          }

          val inspector = __INSPECTOR__
          if (inspector != null) {
            try {
              val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
              schemaFromEventMethod.isAccessible = true
              schemaFromEventMethod.invoke(inspector, "Account Facebook Continued", eventProperties, "AK_hDuo1O0", "ee3b46862baccb553ddcbc521dc77a3d0375a2d4a4b9b44d81abccc9ab626513")
            } catch (e: Exception) {
              logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }
          }

          playAndroid.logEvent("Account Facebook Continued", eventProperties)
        }

        override fun accountCreationPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // In PROD with the debugger off, validation and debugger posting are skipped, but the
            // props below are still built and the page is still logged.
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
                // Do nothing.
            } else {
                // This list is handed to `AvoInvoke.invoke` with the event id and hash. Its
                // contents are what get forwarded to the debugger as messages.
                val messages: MutableList<AvoAssertMessage> = ArrayList()
                AvoInvoke.invoke(
                    "2ZU9F_YaQf",
                    "8ba6913b63f8c7a5ac54a4e7e380434df9ce8ccf0531dca5a40eff746ab5e0e4",
                    messages
                )
                // `&&` binds tighter than `||`. Outside PROD, posting needs only a debugger
                // instance; in PROD it needs the debugger to be enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "2ZU9F_YaQf",
                        "Account Creation Picker",
                        messages.map {
                            // The tag is the simple class name of each message's runtime type, so
                            // each subtype shows under its own name.
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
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
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // `site_id` here is the wire string from `underlying`, e.g. "play_android". The
            // debugger entry above uses `toString()`, which is the enum name, e.g. "PLAY_ANDROID".
            val props = mapOf(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            // No user properties are set for this event. The empty map is kept only for the
            // non-PROD log line.
            val userProps = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Wrapping with toMutableMap() creates a clone of the props
                val copiedProps = props.toMutableMap()
                val copiedUserProps = userProps.toMutableMap()
                // This is logged only outside PROD.
                __LOGGER__("[avo] Event Sent: Account Creation Picker Event Props: $copiedProps User Props: $copiedUserProps")
            }

            // The page is logged under the custom destination name, not
            // `pageAndScreenProperties.name`. That name only travels inside props, and the custom
            // name itself is not in props.
            playAndroid.logPage(customDestinationPageName_, props)
        }

        override fun feedbackMode(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            courseId: String?,
            courseSlug: String?,
            courseName: String?,
            customDestinationPageName_: String,
            mmsResourceLinkId: String
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
                // Do nothing.
            } else {
                val messages: MutableList<AvoAssertMessage> = ArrayList()
                AvoInvoke.invoke(
                    "mk2PkiM3sV",
                    "f2abbc0574c138f6224700178582077d2cefe8c029f287ed8190c13556c09fc8",
                    messages
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "mk2PkiM3sV",
                        "Feedback Mode",
                        messages.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "5gq2PzU-ZOj",
                                "name" to "course_id",
                                "value" to courseId.toString()
                            ),
                            mapOf(
                                "id" to "Vax8oQCzw_j",
                                "name" to "course_slug",
                                "value" to courseSlug.toString()
                            ),
                            mapOf(
                                "id" to "JfKEYKTi12qs",
                                "name" to "course_name",
                                "value" to courseName.toString()
                            ),
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "7_oEan8VC",
                                "name" to "mms_resource_link_id",
                                "value" to mmsResourceLinkId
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
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // Null course fields stay in the map as null values. The debugger copy above turns
            // them into the string "null".
            val props = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "mms_resource_link_id" to mmsResourceLinkId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProps = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Wrapping with toMutableMap() creates a clone of the props
                val copiedProps = props.toMutableMap()
                val copiedUserProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Feedback Mode Event Props: $copiedProps User Props: $copiedUserProps")
            }

            // `fc_id` is sent in props even though the debugger list above leaves it out.
            playAndroid.logPage(customDestinationPageName_, props)
        }

        override fun feedbackModeOnboarding(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            onboardingModalProperties: Group.OnboardingModalProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String,
            firstRun: Boolean?
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
                // Do nothing.
            } else {
                val messages: MutableList<AvoAssertMessage> = ArrayList()
                AvoInvoke.invoke(
                    "1fCgaCV8xt",
                    "cf4dc38e19e4ab4f64062c09b7629b223282b49e50b99f26341d144271df3c2d",
                    messages
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "1fCgaCV8xt",
                        "Feedback Mode Onboarding",
                        messages.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-page-custom-name",
                                "name" to "Custom Destination Page Name",
                                "value" to customDestinationPageName_
                            ),
                            mapOf(
                                "id" to "c9ATW-BG9o",
                                "name" to "first_run",
                                "value" to firstRun.toString()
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
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // `firstRun` may be null and is kept as null here. The debugger entry shows it as
            // "null".
            val props = mapOf(
                "name" to pageAndScreenProperties.name,
                "step" to onboardingModalProperties.step,
                "total_steps" to onboardingModalProperties.totalSteps,
                "fc_id" to fcAuthedProperties.fcId,
                "first_run" to firstRun,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProps = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Wrapping with toMutableMap() creates a clone of the props
                val copiedProps = props.toMutableMap()
                val copiedUserProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Event Props: $copiedProps User Props: $copiedUserProps")
            }

            playAndroid.logPage(customDestinationPageName_, props)
        }

        override fun feedbackModeOnboardingAdvanced(
            fcAuthedProperties: Group.FcAuthedProperties,
            onboardingModalProperties: Group.OnboardingModalProperties
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
                // Do nothing.
            } else {
                val messages: MutableList<AvoAssertMessage> = ArrayList()
                AvoInvoke.invoke(
                    "A-b1A5Plyr",
                    "0c09d8ff706807f2b3aff01e4abdc0ca1de7c0c705c5d5373fa7d87b80cf5d91",
                    messages
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "A-b1A5Plyr",
                        "Feedback Mode Onboarding Advanced",
                        messages.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message,
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString()
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // The step values come from `onboardingModalProperties` as they are; nothing here
            // checks that `step` is within `total_steps`.
            val props = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "step" to onboardingModalProperties.step,
                "total_steps" to onboardingModalProperties.totalSteps,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )
            val userProps = mapOf<String, Any?>(
            )

            if (__ENV__ != AvoEnv.PROD) {
                // Wrapping with toMutableMap() creates a clone of the props
                val copiedProps = props.toMutableMap()
                val copiedUserProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Advanced Event Props: $copiedProps User Props: $copiedUserProps")
            }

            // Only this event reports its schema to the inspector. Any failure to find or call the
            // method is logged, and sending still goes ahead below.
            try {
                val avoInspector = __INSPECTOR__
                if (avoInspector != null) {
                    // `getDeclaredMethod` sees only methods declared on the inspector's own class,
                    // not inherited ones. The parameter types must match exactly: String, Map,
                    // String, String.
                    val avoFunctionTrackSchemaFromEventMethod =
                        avoInspector::class.java.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    // This is needed when the matched method is not public; otherwise `invoke`
                    // throws IllegalAccessException.
                    avoFunctionTrackSchemaFromEventMethod.isAccessible = true
                    avoFunctionTrackSchemaFromEventMethod.invoke(
                        avoInspector,
                        "Feedback Mode Onboarding Advanced",
                        props,
                        "A-b1A5Plyr",
                        "0c09d8ff706807f2b3aff01e4abdc0ca1de7c0c705c5d5373fa7d87b80cf5d91"
                    )
                }
            } catch (error: java.lang.Exception) {
                __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
            }

            // Unlike the page events above, this one goes through `logEvent` with the event name,
            // not `logPage`.
            playAndroid.logEvent("Feedback Mode Onboarding Advanced", props)
        }

        override fun feedbackModeOnboardingDismissed(fcAuthedProperties: Group.FcAuthedProperties,
                onboardingModalProperties: Group.OnboardingModalProperties): Unit {
            // The schema checks run outside production, or in production only when the mobile debugger
            // is switched on. Otherwise production skips straight to building the properties.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                val branchId = "01b66de265675e5153e598aaaddfe54b37ff4f0d4cb1f606c483ea5a5edb2793"

                // schemaErrors is passed as a mutable list, so only the entries it holds when mapped at 47
                // reach the debugger.
                AvoInvoke.invoke("qdUF3h1JdB", branchId, schemaErrors)

                // Outside production a debugger instance must exist. In production the enabled flag is
                // enough.
                if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val currentSystemProperties = listOf(
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                    )
                    // This is always empty when posted to the debugger.
                    var inflight = emptyList<Any>()
                    var entryInfo = "Feedback Mode Onboarding Dismissed"
                    val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
                        "tag" to schemaError::class.java.simpleName,
                        "propertyId" to schemaError.propertyId,
                        "message" to schemaError.message,
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("qdUF3h1JdB", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
                }
            }

            // Keys are snake_case names and site_id is the lowercase underlying string. Reading
            // sysSiteId or sysFcSessionId before they are assigned throws
            // UninitializedPropertyAccessException.
            val eventProperties = mapOf(
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("step", onboardingModalProperties.step),
                Pair("total_steps", onboardingModalProperties.totalSteps),
                Pair("site_id", sysSiteId.underlying),
                Pair("fc_session_id", sysFcSessionId),

            )
            // This is always empty. It only appears in the log line.
            val userProperties = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                // toMutableMap only affects how the maps print. The map passed on is unchanged.
                __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Dismissed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod only sees methods declared on the inspector's own class, not
                    // inherited ones. If it is absent, the NoSuchMethodException is caught here, a notice is
                    // logged, and the event is still sent below.
                    val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    // The name, event id and branch id passed here must match the ones used for this event
                    // above, so the inspector and the debugger report the same event.
                    method.invoke(inspector, "Feedback Mode Onboarding Dismissed", eventProperties, "qdUF3h1JdB", "01b66de265675e5153e598aaaddfe54b37ff4f0d4cb1f606c483ea5a5edb2793")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This runs on every path, including production with no debugger and a failed inspector
            // call. Tracking never depends on the checks above.
            this.getPlayAndroid().logEvent("Feedback Mode Onboarding Dismissed", eventProperties)
        }

        override fun feedbackModeOnboardingCompleted(fcAuthedProperties: Group.FcAuthedProperties,
                onboardingModalProperties: Group.OnboardingModalProperties): Unit {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                val branchId = "ccc61db1bb32da9af9b149d5e43713aa4ee83fbdb1607ab3c08d7c10950babde"

                AvoInvoke.invoke("_ya8ZSzDd7", branchId, schemaErrors)

                if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val currentSystemProperties = listOf(
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                    )
                    var inflight = emptyList<Any>()
                    var entryInfo = "Feedback Mode Onboarding Completed"
                    val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
                        "tag" to schemaError::class.java.simpleName,
                        "propertyId" to schemaError.propertyId,
                        "message" to schemaError.message,
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("_ya8ZSzDd7", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
                }
            }

            val eventProperties = mapOf(
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("step", onboardingModalProperties.step),
                Pair("total_steps", onboardingModalProperties.totalSteps),
                Pair("site_id", sysSiteId.underlying),
                Pair("fc_session_id", sysFcSessionId),

            )
            val userProperties = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(inspector, "Feedback Mode Onboarding Completed", eventProperties, "_ya8ZSzDd7", "ccc61db1bb32da9af9b149d5e43713aa4ee83fbdb1607ab3c08d7c10950babde")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            this.getPlayAndroid().logEvent("Feedback Mode Onboarding Completed", eventProperties)
        }

        override fun feedbackModeScoreReceived(fcAuthedProperties: Group.FcAuthedProperties,
                courseId: String?, courseSlug: String?, courseName: String?, mmsScoreOverall: Int,
                mmsScoreRhythm: Int, mmsScorePitch: Int, mmsLengthPlayedPercentage: Int,
                mmsResourceLinkId: String, mmsScoreTempo: Int): Unit {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaErrors = mutableListOf<AvoAssertMessage>()
                val branchId = "8467302f98809a6ba5cbaafb5213f0b1d6e9bf48a2fbea6686419daabbd9ede3"

                AvoInvoke.invoke("unibDpWg-8", branchId, schemaErrors)

                if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val currentSystemProperties = listOf(
                        mapOf(
                            "id" to "5gq2PzU-ZOj",
                            "name" to "course_id",
                            "value" to courseId.toString(),
                        ),
                        mapOf(
                            "id" to "Vax8oQCzw_j",
                            "name" to "course_slug",
                            "value" to courseSlug.toString(),
                        ),
                        mapOf(
                            "id" to "JfKEYKTi12qs",
                            "name" to "course_name",
                            "value" to courseName.toString(),
                        ),
                        mapOf(
                            "id" to "-IJsbAmByK",
                            "name" to "mms_score_overall",
                            "value" to mmsScoreOverall.toString(),
                        ),
                        mapOf(
                            "id" to "qimtvJqag-",
                            "name" to "mms_score_rhythm",
                            "value" to mmsScoreRhythm.toString(),
                        ),
                        mapOf(
                            "id" to "hNF-CROxV",
                            "name" to "mms_score_pitch",
                            "value" to mmsScorePitch.toString(),
                        ),
                        mapOf(
                            "id" to "YtsCwToLM5",
                            "name" to "mms_length_played_percentage",
                            "value" to mmsLengthPlayedPercentage.toString(),
                        ),
                        mapOf(
                            "id" to "7_oEan8VC",
                            "name" to "mms_resource_link_id",
                            "value" to mmsResourceLinkId,
                        ),
                        mapOf(
                            "id" to "GXUyk28XVM",
                            "name" to "mms_score_tempo",
                            "value" to mmsScoreTempo.toString(),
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
                        )
                    )
                    var inflight = emptyList<Any>()
                    var entryInfo = "Feedback Mode Score Received"
                    val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
                        "tag" to schemaError::class.java.simpleName,
                        "propertyId" to schemaError.propertyId,
                        "message" to schemaError.message,
                        ) }

                    __MOBILE_DEBUGGER_POST_EVENT__("unibDpWg-8", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
                }
            }

            // Null course fields stay null in the sent map, unlike the debugger list where they become
            // the text "null".
            val eventProperties = mapOf(
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("course_id", courseId),
                Pair("course_slug", courseSlug),
                Pair("course_name", courseName),
                Pair("mms_score_overall", mmsScoreOverall),
                Pair("mms_score_rhythm", mmsScoreRhythm),
                Pair("mms_score_pitch", mmsScorePitch),
                Pair("mms_length_played_percentage", mmsLengthPlayedPercentage),
                Pair("mms_resource_link_id", mmsResourceLinkId),
                Pair("mms_score_tempo", mmsScoreTempo),
                Pair("site_id", sysSiteId.underlying),
                Pair("fc_session_id", sysFcSessionId),

            )
            val userProperties = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Feedback Mode Score Received Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(inspector, "Feedback Mode Score Received", eventProperties, "unibDpWg-8", "8467302f98809a6ba5cbaafb5213f0b1d6e9bf48a2fbea6686419daabbd9ede3")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            this.getPlayAndroid().logEvent("Feedback Mode Score Received", eventProperties)
        }

        override fun navigationClicked(
            navigationLabel: String,
        ) {
            // Checks and debugger posting run outside PROD, or in PROD only when the debugger is
            // enabled. Sending the event does not depend on this block.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // The shown code only maps these entries for the debugger. Nothing here stops the
                // event from being sent.
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "X6JeGSE_y1",
                    "cec703a892f5f8923fc979e76da63af432772f6d3c2957493f79b0c3cdf178a2",
                    __ASSERTS__)

                // Outside PROD a debugger instance must exist. In PROD the enabled flag decides.
                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "X6JeGSE_y1",
                        "Navigation Clicked",
                        __ASSERTS__.map {
                            // Each assert is reduced to its class name, property id and message
                            // for the debugger.
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "0YgYIBtrs3",
                                "name" to "navigation_label",
                                "value" to navigationLabel.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // The debugger block shows sysSiteId.toString(), which is the enum constant name such
            // as PLAY_ANDROID unless overridden. The sent value is underlying, such as
            // "play_android".
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "navigation_label" to navigationLabel,

                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            // Empty for this event. It is only printed in the log line.
            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                )

            if (__ENV__ != AvoEnv.PROD) {
                // Only logs outside PROD. toMutableMap copies the maps for printing.
                __LOGGER__("[avo] Event Sent: Navigation Clicked Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod matches the name and the exact parameter types (String,
                    // Map, String, String) and only sees methods declared on the inspector's own
                    // class, not inherited ones.
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    // Allows the call even when the matched method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Navigation Clicked",
                        __AVO_EVENT_PROPS__,
                        "X6JeGSE_y1",
                        "cec703a892f5f8923fc979e76da63af432772f6d3c2957493f79b0c3cdf178a2"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Navigation Clicked", __AVO_EVENT_PROPS__)

        }

        /**
         * A null screen is sent as null. The debugger copy shows the string "null".
         */
        override fun accountGoogleContinued(accountCreate: Boolean, screen: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "lYd_O94hWI",
                    "6793f4939a5c866f1471b68e044037ee5118e46d8be8b81e6645ac49e699a0f7",
                    __ASSERTS__)

                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "lYd_O94hWI",
                        "Account Google Continued",
                        __ASSERTS__.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "KoExUo6ixz",
                                "name" to "account_create",
                                "value" to accountCreate.toString(),
                            ),
                            mapOf(
                                "id" to "crcwHDE1m6d7",
                                "name" to "screen",
                                "value" to screen.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // The id and hash passed to AvoInvoke above and to the inspector below must stay
            // identical for this event.
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "account_create" to accountCreate,

                "screen" to screen,

                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Account Google Continued Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Account Google Continued",
                        __AVO_EVENT_PROPS__,
                        "lYd_O94hWI",
                        "6793f4939a5c866f1471b68e044037ee5118e46d8be8b81e6645ac49e699a0f7"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Account Google Continued", __AVO_EVENT_PROPS__)

        }

        /**
         * Only fcId is read from fcAuthedProperties. The three totals become user properties, not
         * event properties.
         */
        override fun activityStarted(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties,
            userId_: String,
            repeat: Int?,
            playLevelsInpathTotal: Int,
            playCoursesInlevelTotal: Int,
            playActivitiesIncourseTotal: Int,
            activityInstrument: Avo.ActivityInstrument?,
            activityGenre: Avo.ActivityGenre?,
            activityLevel: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "2GfP067a44",
                    "627a38fafdc3ddff491151293df8be5d9233370d167340b9ba52a5654c328a4e",
                    __ASSERTS__)

                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "2GfP067a44",
                        "Activity Started",
                        __ASSERTS__.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "NqKuRVUhGD",
                                "name" to "repeat",
                                "value" to repeat.toString(),
                            ),
                            mapOf(
                                "id" to "QumFqYQn2",
                                "name" to "activity_instrument",
                                "value" to activityInstrument.toString(),
                            ),
                            mapOf(
                                "id" to "gNSL69a17C",
                                "name" to "activity_genre",
                                "value" to activityGenre.toString(),
                            ),
                            mapOf(
                                "id" to "T2tOfp7ar5",
                                "name" to "activity_level",
                                "value" to activityLevel.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-user-id",
                                "name" to "User Id",
                                "value" to userId_.toString()
                            ),
                            mapOf(
                                "id" to "vlpRgflD6k",
                                "name" to "play_levels_inpath_total",
                                "value" to playLevelsInpathTotal.toString(),
                            ),
                            mapOf(
                                "id" to "Q5AbiasxcS",
                                "name" to "play_courses_inlevel_total",
                                "value" to playCoursesInlevelTotal.toString(),
                            ),
                            mapOf(
                                "id" to "L0pxxo9RuJ",
                                "name" to "play_activities_incourse_total",
                                "value" to playActivitiesIncourseTotal.toString(),
                            ),
                        )
                    )
                }
            }
            // Nullable instrument and genre go through ?.underlying, so their keys are still
            // present with a null value. The debugger copy shows "null" or the enum constant name
            // instead.
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "fc_id" to fcAuthedProperties.fcId,

                "activity_id" to activityProperties.activityId,



                "activity_slug" to activityProperties.activitySlug,



                "activity_type" to activityProperties.activityType.underlying,



                "activity_title" to activityProperties.activityTitle,



                "activity_score" to activityProperties.activityScore,



                "activity_type_lesson" to activityProperties.activityTypeLesson,



                "repeat" to repeat,



                "activity_instrument" to activityInstrument?.underlying,



                "activity_genre" to activityGenre?.underlying,



                "activity_level" to activityLevel,



                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            // Only the totals are included. The user id is not a key here and goes as the first
            // argument of setUserProperties, even though the debugger lists it among user
            // properties.
            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                "play_levels_inpath_total" to playLevelsInpathTotal,

                "play_courses_inlevel_total" to playCoursesInlevelTotal,

                "play_activities_incourse_total" to playActivitiesIncourseTotal,

                )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Activity Started Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Activity Started",
                        __AVO_EVENT_PROPS__,
                        "2GfP067a44",
                        "627a38fafdc3ddff491151293df8be5d9233370d167340b9ba52a5654c328a4e"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // User properties are written before the event is logged.
            playAndroid.setUserProperties(userId_, __AVO_USER_PROPS__)

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Activity Started", __AVO_EVENT_PROPS__)

        }

        override fun activityCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties,
            userId_: String,
            nextActivityType: String?,
            nextActivitySlug: String?,
            nextActivityId: String?,
            nextActivityTitle: String?,
            playLevelsInpathCompleted: Int,
            playCoursesInlevelCompleted: Int,
            playActivitiesIncourseCompleted: Int,
            isOnPath: Boolean?,
            activityInstrument: ActivityInstrument?,
            activityGenre: ActivityGenre?,
            activityLevel: Int?,
            cohortBootcamp: Boolean
        ) {
            // The id and hash are passed unchanged to AvoInvoke, the debugger and the inspector.
            // Each event has its own pair.
            val eventId = "T6Rvgx_qdK"
            val eventHash =
                "60531e403b8b0d9abe753ba9acc6cab62bfee9ec8f385c3c9600ef8b713a59dd"

            // Outside PROD this block always runs. In PROD it runs only while the mobile debugger
            // is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Starts empty and is handed to AvoInvoke.invoke, and whatever the list holds
                // afterwards is forwarded as rulesConverted.
                val rules = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(eventId, eventHash, rules)

                // Report the event to the mobile debugger when one is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)
                    || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Debugger values are strings built with toString(), so a null argument shows
                    // as "null" and enums show their constant names. The event payload below keeps
                    // real nulls and underlying values.
                    val devProperties = listOf(
                        mapOf(
                            "id" to "kbeM5avar8tP",
                            "name" to "next_activity_type",
                            "value" to nextActivityType.toString(),
                        ),
                        mapOf(
                            "id" to "A2o2tN3vyDPo",
                            "name" to "next_activity_slug",
                            "value" to nextActivitySlug.toString(),
                        ),
                        mapOf(
                            "id" to "Kh9sBptRQ-0q",
                            "name" to "next_activity_id",
                            "value" to nextActivityId.toString(),
                        ),
                        mapOf(
                            "id" to "e-PCkn29vMKF",
                            "name" to "next_activity_title",
                            "value" to nextActivityTitle.toString(),
                        ),
                        mapOf(
                            "id" to "Q4hiTa0pVJxi",
                            "name" to "is_on_path",
                            "value" to isOnPath.toString(),
                        ),
                        mapOf(
                            "id" to "QumFqYQn2",
                            "name" to "activity_instrument",
                            "value" to activityInstrument.toString(),
                        ),
                        mapOf(
                            "id" to "gNSL69a17C",
                            "name" to "activity_genre",
                            "value" to activityGenre.toString(),
                        ),
                        mapOf(
                            "id" to "T2tOfp7ar5",
                            "name" to "activity_level",
                            "value" to activityLevel.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to Avo.sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to Avo.sysFcSessionId,
                        ),
                    )

                    // Unlike the event's userProperties map, the debugger list also carries the
                    // user id.
                    val userProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-user-id",
                            "name" to "User Id",
                            "value" to userId_,
                        ),
                        mapOf(
                            "id" to "yJI1ZxM7xy",
                            "name" to "play_levels_inpath_completed",
                            "value" to playLevelsInpathCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "MRGVziVa4A",
                            "name" to "play_courses_inlevel_completed",
                            "value" to playCoursesInlevelCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "ncFNXtyhlk",
                            "name" to "play_activities_incourse_completed",
                            "value" to playActivitiesIncourseCompleted.toString(),
                        ),
                        mapOf(
                            "id" to "O3JSoQCJt5",
                            "name" to "cohort_bootcamp",
                            "value" to cohortBootcamp.toString(),
                        ),
                    )

                    // Each rule is tagged with its runtime class name, so the debugger can tell
                    // rule kinds apart.
                    val rulesConverted = rules.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId,
                        "Activity Completed",
                        rulesConverted,
                        devProperties,
                        userProperties,
                    )
                }
            }


            // Nullable arguments stay in the map with null values. The ?. calls keep a missing
            // instrument or genre from throwing.
            val eventProperties = mapOf(
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("activity_id", activityProperties.activityId),
                Pair("activity_slug", activityProperties.activitySlug),
                Pair("activity_type", activityProperties.activityType.underlying),
                Pair("activity_title", activityProperties.activityTitle),
                Pair("activity_score", activityProperties.activityScore),
                Pair("activity_type_lesson", activityProperties.activityTypeLesson),
                Pair("next_activity_type", nextActivityType),
                Pair("next_activity_slug", nextActivitySlug),
                Pair("next_activity_id", nextActivityId),
                Pair("next_activity_title", nextActivityTitle),
                Pair("is_on_path", isOnPath),
                Pair("activity_instrument", activityInstrument?.underlying),
                Pair("activity_genre", activityGenre?.underlying),
                Pair("activity_level", activityLevel),
                Pair("site_id", Avo.sysSiteId.underlying),
                Pair("fc_session_id", Avo.sysFcSessionId),
            )

            // The user id is not in this map. It is passed separately to setUserProperties.
            val userProperties = mapOf<String, Any?>(
                Pair("play_levels_inpath_completed", playLevelsInpathCompleted),
                Pair("play_courses_inlevel_completed", playCoursesInlevelCompleted),
                Pair(
                    "play_activities_incourse_completed",
                    playActivitiesIncourseCompleted
                ),
                Pair("cohort_bootcamp", cohortBootcamp)
            )

            // Console logging happens only outside PROD, whatever the debugger state.
            if (__ENV__ != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Activity Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // Without an inspector, schema tracking is skipped and the event is still logged.
            if (Avo.__INSPECTOR__ != null) {
                try {
                    // The inspector is optional, so its schema tracking is reached by reflection
                    val inspectorMethod = Avo.__INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // which may be non-public, so access is forced before invoking.
                    inspectorMethod.isAccessible = true
                    inspectorMethod.invoke(
                        Avo.__INSPECTOR__,
                        "Activity Completed",
                        eventProperties,
                        eventId,
                        eventHash
                    )
                } catch (e: Exception) {
                    // Any failure, from a missing method to an exception thrown inside it, is only
                    // logged, and the event is still sent to playAndroid below.
                    Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Only Activity Completed updates user properties, and it does so before logging the
            // event.
            playAndroid.setUserProperties(userId_, userProperties)
            playAndroid.logEvent("Activity Completed", eventProperties)
        }

        /**
         * activityProperties comes before fcAuthedProperties here, the reverse of
         * activityCompleted, so positional calls must follow each signature.
         */
        override fun activityDismissed(
            activityProperties: Group.ActivityProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            activityInstrument: ActivityInstrument?,
            activityGenre: ActivityGenre?,
            activityLevel: Int?
        ) {
            val eventId = "55lMCfXAYu"
            val eventHash =
                "72ca4af37e08347b6114009200e559d8f2a525d7869dd486cd0a3c92042c8588"

            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val rules = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(eventId, eventHash, rules)

                // Report the event to the mobile debugger when one is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)
                    || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    val devProperties = listOf(
                        mapOf(
                            "id" to "QumFqYQn2",
                            "name" to "activity_instrument",
                            "value" to activityInstrument.toString(),
                        ),
                        mapOf(
                            "id" to "gNSL69a17C",
                            "name" to "activity_genre",
                            "value" to activityGenre.toString(),
                        ),
                        mapOf(
                            "id" to "T2tOfp7ar5",
                            "name" to "activity_level",
                            "value" to activityLevel.toString(),
                        ),
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to Avo.sysSiteId.toString(),
                        ),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to Avo.sysFcSessionId,
                        ),
                    )

                    // This event has no user properties, so the debugger receives an empty list.
                    val userProperties = listOf<Map<String, Any?>>()

                    val rulesConverted = rules.map {
                        mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        eventId,
                        "Activity Dismissed",
                        rulesConverted,
                        devProperties,
                        userProperties,
                    )
                }
            }


            // Same keys as Activity Completed minus the next_activity and is_on_path fields. Nulls
            // are kept as values.
            val eventProperties = mapOf(
                Pair("activity_id", activityProperties.activityId),
                Pair("activity_slug", activityProperties.activitySlug),
                Pair("activity_type", activityProperties.activityType.underlying),
                Pair("activity_title", activityProperties.activityTitle),
                Pair("activity_score", activityProperties.activityScore),
                Pair("activity_type_lesson", activityProperties.activityTypeLesson),
                Pair("fc_id", fcAuthedProperties.fcId),
                Pair("activity_instrument", activityInstrument?.underlying),
                Pair("activity_genre", activityGenre?.underlying),
                Pair("activity_level", activityLevel),
                Pair("site_id", Avo.sysSiteId.underlying),
                Pair("fc_session_id", Avo.sysFcSessionId),
            )

            // Empty map, used only in the console log line.
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Activity Dismissed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            if (Avo.__INSPECTOR__ != null) {
                try {
                    // The inspector is optional, so its schema tracking is reached by reflection
                    val inspectorMethod = Avo.__INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    inspectorMethod.isAccessible = true
                    inspectorMethod.invoke(
                        Avo.__INSPECTOR__,
                        "Activity Dismissed",
                        eventProperties,
                        eventId,
                        eventHash
                    )
                } catch (e: Exception) {
                    Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }


            // No setUserProperties call here, so this event never updates user properties.
            playAndroid.logEvent("Activity Dismissed", eventProperties)
        }

        override fun courseCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            userId_: String,
            playLevelsInpathCompleted: Int,
            playCoursesInlevelCompleted: Int,
            playActivitiesIncourseCompleted: Int
        ) {
            // Validation and debugger work is skipped only in PROD with the debugger disabled.
            // Every other combination runs it.
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                // The same stream id and hash go to the debugger and the inspector below, so all
                // three must change together for this event. Any assert messages are appended to
                // the list passed in.
                AvoInvoke.invoke(
                    "M-dK1lyXqw",
                    "94b0ad360e07dc63cda29ffb9accf6383a77dd8319a6324a5defde75f4a0edda",
                    __AVO_ASSERT_MESSAGES__
                )

                // && binds tighter than ||, so posting to the debugger is skipped in two cases:
                // outside PROD with no __MOBILE_DEBUGGER__ attached, or in PROD with the debugger
                // disabled. Outside PROD the assert messages collected above are still built even
                // when nothing is posted.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    // Debug values must be non-null strings. A null courseSlug or courseName
                    // becomes the text "null" here, while eventProps below keeps a real null.
                    // site_id shows the enum name here, such as "PLAY_ANDROID", but sends
                    // "play_android" in eventProps.
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    // The user id is shown to the debugger as a user property, but the service
                    // receives it only as the first argument of setUserProperties. The three
                    // counters are shown as strings but sent as Ints.
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_),
                        mapOf("id" to "yJI1ZxM7xy", "name" to "play_levels_inpath_completed", "value" to playLevelsInpathCompleted.toString()),
                        mapOf("id" to "MRGVziVa4A", "name" to "play_courses_inlevel_completed", "value" to playCoursesInlevelCompleted.toString()),
                        mapOf("id" to "ncFNXtyhlk", "name" to "play_activities_incourse_completed", "value" to playActivitiesIncourseCompleted.toString())
                    )
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "M-dK1lyXqw",
                        "Course Completed",
                        __AVO_DBG_ASSERT_MESSAGES__,
                        __AVO_DBG_PROPS__,
                        __AVO_DBG_UP__
                    )
                }
            }

            // Keys here are the wire names. site_id is sent as the lowercase underlying value, and
            // nulls are passed through as they are.
            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProps = mapOf<String, Any?>(
                "play_levels_inpath_completed" to playLevelsInpathCompleted,
                "play_courses_inlevel_completed" to playCoursesInlevelCompleted,
                "play_activities_incourse_completed" to playActivitiesIncourseCompleted
            )

            // Property maps are logged only outside PROD. In PROD nothing is printed for a sent
            // event.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Course Completed Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own class,
                    // not an inherited one, and it must take exactly (String, Map, String,
                    // String).
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This lets the call go through even when the method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Course Completed",
                        eventProps,
                        "M-dK1lyXqw",
                        "94b0ad360e07dc63cda29ffb9accf6383a77dd8319a6324a5defde75f4a0edda"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            // User properties are sent before the event, so the event is logged after this user's
            // counters are updated.
            getPlayAndroid().setUserProperties(userId_, userProps)

            getPlayAndroid().logEvent("Course Completed", eventProps)
        }

        override fun homeSongClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            songProperties: Group.SongProperties
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "-AM67EVH2s",
                    "60a702ee15fc3d210e7bc57fb033676a456ef125766624b4e58cd58cfcecc828",
                    __AVO_ASSERT_MESSAGES__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>()
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "-AM67EVH2s",
                        "Home Song Clicked",
                        __AVO_DBG_ASSERT_MESSAGES__,
                        __AVO_DBG_PROPS__,
                        __AVO_DBG_UP__
                    )
                }
            }

            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "song_name" to songProperties.songName,
                "artist_name" to songProperties.artistName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // This stays empty and is used only in the log line. No user properties are sent for
            // this event.
            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Home Song Clicked Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Home Song Clicked",
                        eventProps,
                        "-AM67EVH2s",
                        "60a702ee15fc3d210e7bc57fb033676a456ef125766624b4e58cd58cfcecc828"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            getPlayAndroid().logEvent("Home Song Clicked", eventProps)
        }

        override fun homeCollectionClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            collectionId: String?,
            collectionName: String?
        ) {
            if (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__()) {
            } else {
                val __AVO_ASSERT_MESSAGES__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "MtygEiOTI-",
                    "3c23f0d90a717d75cc021473635bdb2ee3eeb79800a8b2f1ee773ec4a7a8d07f",
                    __AVO_ASSERT_MESSAGES__
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ == null || (__ENV__ == AvoEnv.PROD && !__MOBILE_DEBUGGER_ENABLED__())) {
                } else {
                    val __AVO_DBG_PROPS__ = mutableListOf<Map<String, Any>>(
                        mapOf("id" to "Vhp2wSvQllLx", "name" to "title", "value" to title.toString()),
                        mapOf("id" to "eoTgwiC_8ygd", "name" to "collection_id", "value" to collectionId.toString()),
                        mapOf("id" to "lOwu9g624k-t", "name" to "collection_name", "value" to collectionName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    val __AVO_DBG_UP__ = mutableListOf<Map<String, Any>>()
                    val __AVO_DBG_ASSERT_MESSAGES__ = mutableListOf<Map<String, Any>>()
                    for (__MESSAGE__ in __AVO_ASSERT_MESSAGES__) {
                        __AVO_DBG_ASSERT_MESSAGES__.add(
                            mapOf(
                                "tag" to __MESSAGE__::class.java.simpleName,
                                "propertyId" to __MESSAGE__.propertyId,
                                "message" to __MESSAGE__.message
                            )
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "MtygEiOTI-",
                        "Home Collection Clicked",
                        __AVO_DBG_ASSERT_MESSAGES__,
                        __AVO_DBG_PROPS__,
                        __AVO_DBG_UP__
                    )
                }
            }

            // title, collectionId and collectionName may be null and are sent as null, not as the
            // text "null".
            val eventProps = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "collection_id" to collectionId,
                "collection_name" to collectionName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__(
                    "[avo] Event Sent: Home Collection Clicked Event Props: ${eventProps.toMutableMap()} User Props: ${userProps.toMutableMap()}"
                )
            }

            // Reports the event schema to an attached Avo Inspector, if any
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Home Collection Clicked",
                        eventProps,
                        "MtygEiOTI-",
                        "3c23f0d90a717d75cc021473635bdb2ee3eeb79800a8b2f1ee773ec4a7a8d07f"
                    )
                } catch (e: Exception) {
                    __LOGGER__(
                        "Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version."
                    )
                }
            }

            getPlayAndroid().logEvent("Home Collection Clicked", eventProps)
        }

        override fun homeRiffClicked (
            fcAuthedProperties: Group.FcAuthedProperties,
            songProperties: Group.SongProperties,
        ) {
            // Checking and debugger work run outside production. In production they run only when
            // the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "PsUBR7ij21",
                    "ea2399bcdab81b42de764998e9f4fcc21d10765ca5491c99dc2005e532348c00",
                    messages,
                )

                // Outside production, a debugger instance is enough to post. In production the
                // debugger must also report itself enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "PsUBR7ij21",
                        "Home Riff Clicked",
                        messages.map { mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        ) },
                        listOf(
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
                        ),
                        listOf(),
                    )
                }
            }

            // This one map goes to the log, the Inspector and playAndroid, so its keys are the
            // event's sent schema.
            val destinationsProps = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "song_name" to songProperties.songName,
                "artist_name" to songProperties.artistName,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProps = mapOf<String, Any?>()

            // The log is written only outside production. User properties are always empty for
            // these events.
            if (__ENV__ != AvoEnv.PROD) {
                val eventProps = destinationsProps.toMutableMap()
                val traitProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Home Riff Clicked Event Props: $eventProps User Props: $traitProps")
            }

            // Skipped entirely when no Inspector instance has been set.
            __INSPECTOR__?.let { avoInspector ->
                try {
                    // getDeclaredMethod searches only methods declared on the Inspector's own
                    // class, not inherited ones. setAccessible allows a non-public method to be
                    // called.
                    val method = avoInspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                    method.setAccessible(true)

                    method.invoke(
                        avoInspector,
                        "Home Riff Clicked",
                        destinationsProps,
                        "PsUBR7ij21",
                        "ea2399bcdab81b42de764998e9f4fcc21d10765ca5491c99dc2005e532348c00",
                    )
                } catch (e: Exception) {
                    // Any exception is swallowed here with this message, whether the method is
                    // missing or fails inside. That way the event below is still sent.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs last and whatever the Inspector outcome, so the event reaches playAndroid even
            // when checks or reflection fail.
            playAndroid.logEvent(
                "Home Riff Clicked",
                destinationsProps,
            )
        }

        // title may be null. In that case the destination map carries null, while the debugger
        // receives the string "null".
        override fun homeArticleClicked (
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "By74HhDO7n",
                    "738b6746a3e3240d524226e623ef4d8870e7b65b7c3862b638a5da9ad2d13bfd",
                    messages,
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "By74HhDO7n",
                        "Home Article Clicked",
                        messages.map { mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        ) },
                        listOf(
                            mapOf(
                                "id" to "Vhp2wSvQllLx",
                                "name" to "title",
                                "value" to title.toString(),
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
                        ),
                        listOf(),
                    )
                }
            }

            val destinationsProps = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                val eventProps = destinationsProps.toMutableMap()
                val traitProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Home Article Clicked Event Props: $eventProps User Props: $traitProps")
            }

            __INSPECTOR__?.let { avoInspector ->
                try {
                    val method = avoInspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                    method.setAccessible(true)

                    method.invoke(
                        avoInspector,
                        "Home Article Clicked",
                        destinationsProps,
                        "By74HhDO7n",
                        "738b6746a3e3240d524226e623ef4d8870e7b65b7c3862b638a5da9ad2d13bfd",
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent(
                "Home Article Clicked",
                destinationsProps,
            )
        }

        // Same flow as homeRiffClicked, with only fc_id, site_id and fc_session_id as properties.
        override fun homeArticlesViewallClicked (
            fcAuthedProperties: Group.FcAuthedProperties,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "lvtIXd1T_o",
                    "7838eb31a9d568728bfa42c379f68946789dd6056d5198f73bd03997cafbe796",
                    messages,
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "lvtIXd1T_o",
                        "Home Articles Viewall Clicked",
                        messages.map { mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        ) },
                        listOf(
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
                        ),
                        listOf(),
                    )
                }
            }

            val destinationsProps = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                val eventProps = destinationsProps.toMutableMap()
                val traitProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Home Articles Viewall Clicked Event Props: $eventProps User Props: $traitProps")
            }

            __INSPECTOR__?.let { avoInspector ->
                try {
                    val method = avoInspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                    method.setAccessible(true)

                    method.invoke(
                        avoInspector,
                        "Home Articles Viewall Clicked",
                        destinationsProps,
                        "lvtIXd1T_o",
                        "7838eb31a9d568728bfa42c379f68946789dd6056d5198f73bd03997cafbe796",
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent(
                "Home Articles Viewall Clicked",
                destinationsProps,
            )
        }

        // Same flow as homeRiffClicked, with only fc_id, site_id and fc_session_id as properties.
        override fun homeCollectionsViewallClicked (
            fcAuthedProperties: Group.FcAuthedProperties,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "wgJ3jO2la5",
                    "924b2bee7c0557d3d198f2f21ffb3e26c42d4d896bdd5e42f1ead0a12a79a8ea",
                    messages,
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "wgJ3jO2la5",
                        "Home Collections Viewall Clicked",
                        messages.map { mapOf(
                            "tag" to it.javaClass.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message,
                        ) },
                        listOf(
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
                        ),
                        listOf(),
                    )
                }
            }

            val destinationsProps = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId,
            )

            val userProps = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                val eventProps = destinationsProps.toMutableMap()
                val traitProps = userProps.toMutableMap()
                __LOGGER__("[avo] Event Sent: Home Collections Viewall Clicked Event Props: $eventProps User Props: $traitProps")
            }

            __INSPECTOR__?.let { avoInspector ->
                try {
                    val method = avoInspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                    )
                    method.setAccessible(true)

                    method.invoke(
                        avoInspector,
                        "Home Collections Viewall Clicked",
                        destinationsProps,
                        "wgJ3jO2la5",
                        "924b2bee7c0557d3d198f2f21ffb3e26c42d4d896bdd5e42f1ead0a12a79a8ea",
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent(
                "Home Collections Viewall Clicked",
                destinationsProps,
            )
        }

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

        override fun homeHeroPaused(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            instrument: Instrument?,
            userLogic: UserLogic
        ) {
            // Outside PROD this block always runs; in PROD it runs only with the mobile debugger
            // enabled. Property validation feeding assertMessages therefore happens only here.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // The event id and hash passed here reappear in the debugger post and inspector
                // call below, so change all three together.
                AvoInvoke.invoke(
                    "kQtbdTw7SX",
                    "161c7c00a7d2d1fbff74aa514ca657f2900756c32317a6fae6d0af253b6ab9aa",
                    assertMessages
                )

                // && binds tighter than ||. Outside PROD this needs a debugger instance; in PROD
                // it needs the debugger enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // The debugger rows use toString(), so a null title shows as "null" and enums
                    // show their constant names (e.g. PLAY_ANDROID) rather than the underlying
                    // wire strings. fc_id is not listed here.
                    val eventProperties = listOf(
                        mapOf(
                            "id" to "Vhp2wSvQllLx",
                            "name" to "title",
                            "value" to title.toString()
                        ),
                        mapOf(
                            "id" to "5cyV2g8tiTr",
                            "name" to "instrument",
                            "value" to instrument.toString()
                        ),
                        mapOf(
                            "id" to "LuuUe9AkmU",
                            "name" to "user_logic",
                            "value" to userLogic.toString()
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
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "kQtbdTw7SX",
                        "Home Hero Paused",
                        assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties,
                        listOf()
                    )
                }
            }

            // These are the sent properties. Enums go out as their underlying strings, and a null
            // title or instrument is kept as a null value rather than dropped.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "instrument" to instrument?.underlying,
                "user_logic" to userLogic.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // No user properties are defined for this event, so this map is only used in the log
            // line.
            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Hero Paused Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // Looked up reflectively so inspector versions without this method are tolerated
            __INSPECTOR__?.let { inspector ->
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones. The four parameter types must match exactly, with
                    // MutableMap resolving to java.util.Map.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This is required to invoke the method if it is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    // This is Method.invoke with the inspector as receiver. A failure inside the
                    // inspector is wrapped in InvocationTargetException and still lands in the
                    // catch below.
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Hero Paused",
                        eventProperties,
                        "kQtbdTw7SX",
                        "161c7c00a7d2d1fbff74aa514ca657f2900756c32317a6fae6d0af253b6ab9aa"
                    )
                } catch (e: Exception) {
                    // Lookup and invoke failures are swallowed here, so a missing or broken
                    // inspector never stops the event from being logged through playAndroid.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This runs in every environment, after the optional debugger and inspector steps.
            playAndroid.logEvent(eventName = "Home Hero Paused", eventProperties = eventProperties)
        }

        override fun homeHeroCompleted(
            fcAuthedProperties: Group.FcAuthedProperties,
            title: String?,
            instrument: Instrument?,
            userLogic: UserLogic
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // This is the same id/hash pairing rule as in homeHeroPaused. This pair belongs to
                // Home Hero Completed.
                AvoInvoke.invoke(
                    "UoRM5FvqD",
                    "84818dd65fcf4cf7c4b2c56ab2ec485424bce237d991d16d58f4d9273607ab62",
                    assertMessages
                )

                // The debugger gating is the same as in homeHeroPaused.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // toString() applies here too, so nulls become "null" and enums show constant
                    // names.
                    val eventProperties = listOf(
                        mapOf(
                            "id" to "Vhp2wSvQllLx",
                            "name" to "title",
                            "value" to title.toString()
                        ),
                        mapOf(
                            "id" to "5cyV2g8tiTr",
                            "name" to "instrument",
                            "value" to instrument.toString()
                        ),
                        mapOf(
                            "id" to "LuuUe9AkmU",
                            "name" to "user_logic",
                            "value" to userLogic.toString()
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
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "UoRM5FvqD",
                        "Home Hero Completed",
                        assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties,
                        listOf()
                    )
                }
            }

            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "title" to title,
                "instrument" to instrument?.underlying,
                "user_logic" to userLogic.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Hero Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let { inspector ->
                try {
                    // This needs an exact declared-method signature match; any failure falls
                    // through to the catch.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Hero Completed",
                        eventProperties,
                        "UoRM5FvqD",
                        "84818dd65fcf4cf7c4b2c56ab2ec485424bce237d991d16d58f4d9273607ab62"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This is sent regardless of inspector outcome.
            playAndroid.logEvent(
                eventName = "Home Hero Completed",
                eventProperties = eventProperties
            )
        }

        override fun homePathLastClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val assertMessages = mutableListOf<AvoAssertMessage>()

                // This id/hash pair belongs to Home Path Last Clicked and must match the debugger
                // and inspector calls below.
                AvoInvoke.invoke(
                    "aon72EDeuy",
                    "ff1d95f91df382f4e59f5b94b7dbeb34fee68722b19128d11b4d672e5e92806f",
                    assertMessages
                )

                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    // Only the system properties are shown to the debugger; the activity fields
                    // and fc_id are sent but not listed here.
                    val eventProperties = listOf(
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
                    )

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "aon72EDeuy",
                        "Home Path Last Clicked",
                        assertMessages.map { message ->
                            mapOf<String, Any?>(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventProperties,
                        listOf()
                    )
                }
            }

            // activityType is read through underlying without a null check, unlike the optional
            // instrument in the hero events.
            val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId,
                "activity_id" to activityProperties.activityId,
                "activity_slug" to activityProperties.activitySlug,
                "activity_type" to activityProperties.activityType.underlying,
                "activity_title" to activityProperties.activityTitle,
                "activity_score" to activityProperties.activityScore,
                "activity_type_lesson" to activityProperties.activityTypeLesson,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userProperties = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Home Path Last Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            __INSPECTOR__?.let { inspector ->
                try {
                    // This uses the same reflective lookup; a mismatched signature is caught and
                    // logged.
                    val avoFunctionTrackSchemaFromEvent = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent(
                        inspector,
                        "Home Path Last Clicked",
                        eventProperties,
                        "aon72EDeuy",
                        "ff1d95f91df382f4e59f5b94b7dbeb34fee68722b19128d11b4d672e5e92806f"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This is always sent, after logging and the inspector attempt.
            playAndroid.logEvent(
                eventName = "Home Path Last Clicked",
                eventProperties = eventProperties
            )
        }

        override fun homePathNextClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            nextActivityId: String?,
            nextActivitySlug: String?,
            nextActivityType: String?,
            nextActivityTitle: String?,
        ) {
            // The validation and debugger work runs outside PROD. In PROD it runs only when the
            // mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    // The list passed here is the one mapped into __DEBUGGER_ASSERTS__ below.
    AvoInvoke.invoke("FC2zvnJcLN","cd4d576952608edc410be81bd1a0eb2affb2b4b4e2525d18bff4d915dcc8c77d",__ASSERT_MESSAGES__,)

    // In PROD, posting needs the debugger enabled. Elsewhere it needs __MOBILE_DEBUGGER__ set.
    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        // Debugger values are strings. A null argument shows as "null", and sysSiteId.toString()
        // gives the enum name (PLAY_ANDROID), not the underlying value (play_android).
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "Kh9sBptRQ-0q","name" to "next_activity_id","value" to nextActivityId.toString()),
            mapOf("id" to "A2o2tN3vyDPo","name" to "next_activity_slug","value" to nextActivitySlug.toString()),
            mapOf("id" to "kbeM5avar8tP","name" to "next_activity_type","value" to nextActivityType.toString()),
            mapOf("id" to "e-PCkn29vMKF","name" to "next_activity_title","value" to nextActivityTitle.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf()
        // Each assert message becomes one entry tagged with its class's simple name.
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "FC2zvnJcLN",
            "Home Path Next Clicked",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Home Path Next Clicked"
            // Unlike the debugger copy, nullable arguments stay null here. site_id is sent as the
            // underlying string.
            val __eventProperties = mapOf<String, Any?>(
           "fc_id" to fcAuthedProperties.fcId,"next_activity_id" to nextActivityId,"next_activity_slug" to nextActivitySlug,"next_activity_type" to nextActivityType,"next_activity_title" to nextActivityTitle,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(

            )
            // Sent events are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
                    // Copied to a local so the null check and the reflective call see one value. A
                    // smart cast on a var property isn't allowed.
                    val __inspector__ = __INSPECTOR__
                    if (__inspector__ != null) {
                        try {
                            // The method is looked up by name and exact parameter types. If it is
                            // absent, NoSuchMethodException is caught below, and the event still
                            // reaches playAndroid.
                            val avoFunctionSchemaFromEvent = __inspector__.javaClass.getDeclaredMethod(
                                "avoFunctionTrackSchemaFromEvent",
                                String::class.java,
                                Map::class.java,
                                String::class.java,
                                String::class.java
                            )
                            // Lets the lookup call a non-public method.
                            avoFunctionSchemaFromEvent.isAccessible = true
                            avoFunctionSchemaFromEvent.invoke(__inspector__, "Home Path Next Clicked", __eventProperties, "FC2zvnJcLN", "cd4d576952608edc410be81bd1a0eb2affb2b4b4e2525d18bff4d915dcc8c77d")
                        } catch (e: Exception) {
                            __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                        };
                    }
            // This event has no user properties, so setUserProperties is not called.
            playAndroid.logEvent("Home Path Next Clicked", __eventProperties)
        }

        override fun home(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            userId_: String,
            customDestinationPageName_: String,
            isNewUser: Boolean?,
            genre: Genre?,
            playCountrycodeFromstore: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    AvoInvoke.invoke("a4GwOy5bu1","84db496df4d1abfd98a9d1146ddc481de578fedcdf5ed2e7d28a32d311c9c0b4",__ASSERT_MESSAGES__,)

    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-page-custom-name","name" to "Custom Destination Page Name","value" to customDestinationPageName_.toString()),
            mapOf("id" to "OC-kEeC8WV","name" to "is_new_user","value" to isNewUser.toString()),
            mapOf("id" to "hhpNuLXPWJX","name" to "genre","value" to genre.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-user-id","name" to "User Id","value" to userId_.toString()),
            mapOf("id" to "ygHoxvjtVs","name" to "play_countrycode_fromstore","value" to playCountrycodeFromstore.toString())
        )
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "a4GwOy5bu1",
            "Home",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Home"
            val __eventProperties = mapOf<String, Any?>(
           "name" to pageAndScreenProperties.name,"fc_id" to fcAuthedProperties.fcId,"is_new_user" to isNewUser,"genre" to genre?.underlying,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(
            "play_countrycode_fromstore" to playCountrycodeFromstore            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
            // User properties are keyed by userId_ and sent before the page. The page is logged
            // under customDestinationPageName_, not the event name "Home".
            playAndroid.setUserProperties(userId_, __userProperties)
            playAndroid.logPage(customDestinationPageName_, __eventProperties)
        }

        override fun onboardingQuizGenreSkipped(
            fcAuthedProperties: Group.FcAuthedProperties,
            userId_: String,
            playPathGenre: PlayPathGenre,
            genre: Genre,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    AvoInvoke.invoke("kB56ihBWlh","1b73dcff0dffdef663f792974a25ccf149e91bf6f883254b639a12e3b940d4be",__ASSERT_MESSAGES__,)

    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "hhpNuLXPWJX","name" to "genre","value" to genre.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-user-id","name" to "User Id","value" to userId_.toString()),
            mapOf("id" to "KxkjsavOnd","name" to "play_path_genre","value" to playPathGenre.toString())
        )
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "kB56ihBWlh",
            "Onboarding Quiz Genre Skipped",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Onboarding Quiz Genre Skipped"
            // Every value here is non-null, so the map is typed Any rather than Any?.
            val __eventProperties = mapOf<String, Any>(
           "fc_id" to fcAuthedProperties.fcId,"genre" to genre.underlying,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(
            "play_path_genre" to playPathGenre.underlying            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
                    val __inspector__ = __INSPECTOR__
                    if (__inspector__ != null) {
                        try {
                            val avoFunctionSchemaFromEvent = __inspector__.javaClass.getDeclaredMethod(
                                "avoFunctionTrackSchemaFromEvent",
                                String::class.java,
                                Map::class.java,
                                String::class.java,
                                String::class.java
                            )
                            avoFunctionSchemaFromEvent.isAccessible = true
                            avoFunctionSchemaFromEvent.invoke(__inspector__, "Onboarding Quiz Genre Skipped", __eventProperties, "kB56ihBWlh", "1b73dcff0dffdef663f792974a25ccf149e91bf6f883254b639a12e3b940d4be")
                        } catch (e: Exception) {
                            __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                        };
                    }
            // play_path_genre goes out as a user property, while genre goes in the event
            // properties.
            playAndroid.setUserProperties(userId_, __userProperties)
            playAndroid.logEvent("Onboarding Quiz Genre Skipped", __eventProperties)
        }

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
            val userProps = mapOf<String, Any?>(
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

        /**
         * Sent as a page via logPage. customDestinationPageName_ becomes the page name and is not
         * added to the property map. pageAndScreenProperties.name is sent under the key "name".
         */
        override fun planSelection(
                fcAuthedProperties: Group.FcAuthedProperties,
                pageAndScreenProperties: Group.PageAndScreenProperties,
                customDestinationPageName_: String,
                flowContext: FlowContext
            ) {
            // Outside PROD this block always runs. In PROD it runs only when the mobile debugger
            // is enabled, so production builds skip schema checks unless the debugger is on.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                // Schema results are collected in the list passed here and forwarded to the
                // debugger below. The id and hash must match the debugger post for this event.
                AvoInvoke.invoke(
                    "BTifKuhgu3",
                    "8625c4bfb1fb15be44fa06fad0433b44d109e1d54d46492dc75e2fb5086d51b9",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    // The debugger shows enum names via toString(), such as PLAY_ANDROID, while
                    // the sent properties use underlying, such as play_android.
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    // Always empty, because these events carry no system properties.
                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    // Each assertion becomes a map tagged with its runtime class's simple name,
                    // plus its property id and message.
                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "BTifKuhgu3",
                        "Plan Selection",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                // These copies are only for printing. mapOf keeps insertion order, so the line
                // reads as {fc_id=..., name=..., flow_context=..., site_id=...,
                // fc_session_id=...}.
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Selection Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Send to Destinations
            playAndroid.logPage(customDestinationPageName_, __EVENT_PROPERTIES__)
        }

        /**
         * Sends "Plan Annual Clicked" with fc_id, flow_context, site_id and fc_session_id.
         */
        override fun planAnnualClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
                flowContext: FlowContext
            ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "YkjB5TeFxX",
                    "af6e3b93e4515205a7c06b373103b94aaa3eeaed65625a30c997b9de519a31ca",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "YkjB5TeFxX",
                        "Plan Annual Clicked",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                // Dev logging runs before the Inspector step, so the line appears even if the
                // inspector call fails.
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Annual Clicked Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                // Any failure here is logged and swallowed, so the event is still sent to
                // playAndroid afterwards.
                try {
                    // getDeclaredMethod matches only a method declared on the inspector's own
                    // class with exactly (String, Map, String, String) parameters. An inherited or
                    // differently typed method throws NoSuchMethodException, which the catch below
                    // turns into a log line.
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Lets the call go through even if the looked-up method is not public; without
                    // it invoke throws IllegalAccessException.
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    // The event name, id and hash passed here must match the ones given to
                    // AvoInvoke and the debugger for this event.
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Plan Annual Clicked",
                        __EVENT_PROPERTIES__,
                        "YkjB5TeFxX",
                        "af6e3b93e4515205a7c06b373103b94aaa3eeaed65625a30c997b9de519a31ca"
                    )
                } catch (e: Exception) {
                    // This also catches errors thrown inside the inspector method, which reach
                    // here wrapped in InvocationTargetException.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Plan Annual Clicked", __EVENT_PROPERTIES__)
        }

        /**
         * Sends "Plan Monthly Clicked" with the same four properties as planAnnualClicked.
         */
        override fun planMonthlyClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
                flowContext: FlowContext
            ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "C0Ou9sDwV",
                    "1d4b915a7bde1b996bebe6b99e1a9faa4f2b853d9086bcae1f45885d57f5ec56",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "C0Ou9sDwV",
                        "Plan Monthly Clicked",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Monthly Clicked Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                try {
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Plan Monthly Clicked",
                        __EVENT_PROPERTIES__,
                        "C0Ou9sDwV",
                        "1d4b915a7bde1b996bebe6b99e1a9faa4f2b853d9086bcae1f45885d57f5ec56"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Plan Monthly Clicked", __EVENT_PROPERTIES__)
        }

        /**
         * Carries fc_id plus the two companion-held values, site_id and fc_session_id. There is no
         * flow_context.
         */
        override fun sessionStarted(fcAuthedProperties: Group.FcAuthedProperties) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "QUjYseZQmH",
                    "f3c35dd44ef5575e0bd8c062e587c334c5fd7a05e43ccd88794719e4b99f3d34",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "QUjYseZQmH",
                        "Session Started",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Session Started Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                // Failures are handled the same way as in planAnnualClicked: logged, and then the
                // event is still sent.
                try {
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Session Started",
                        __EVENT_PROPERTIES__,
                        "QUjYseZQmH",
                        "f3c35dd44ef5575e0bd8c062e587c334c5fd7a05e43ccd88794719e4b99f3d34"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Session Started", __EVENT_PROPERTIES__)
        }

        override fun onboardingQuizGoal(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String) {
            // Validation runs outside PROD or with the mobile debugger enabled. Otherwise PROD
            // sends without any checks.
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("reUDHN0u0", "070a736a7311f367c3e2396b3a37edb15cac582c79214ff0460ec18faf707cc1", __MESSAGES_IN_FUNCTION__)
                // Outside PROD a debugger instance must exist. In PROD it only has to be enabled.
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("reUDHN0u0", "Onboarding Quiz Goal", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf())
                }
            }
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "name" to pageAndScreenProperties.name,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
            )
            if (__ENV__ !== AvoEnv.PROD) {
                // Properties are logged only outside PROD.
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Goal" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // This records a page view named by customDestinationPageName_, not an event. That
            // name is not among the sent properties, and the inspector is never called here.
            getPlayAndroid().logPage(customDestinationPageName_ ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

        override fun onboardingQuizGoalClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, playGoal: PlayGoal, goal: Goal) {
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("pvgz2D259", "abbce0eac52cca80ef40af5b278f5af371de5c69c29c62c0f5d464fbab14024c", __MESSAGES_IN_FUNCTION__)
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("pvgz2D259", "Onboarding Quiz Goal Clicked", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "p6cbt9Ev43", "name" to "goal", "value" to goal.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf(mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_), mapOf("id" to "49zQwHQm61", "name" to "play_goal", "value" to playGoal.toString())))
                }
            }
            // associate keeps the last pair for a repeated key, so a second property with an
            // existing name silently replaces the first.
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "goal" to goal.underlying,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            // play_goal is a user property, unlike goal, which is an event property, even though
            // both enums hold the same values.
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "play_goal" to playGoal.underlying
                ).toTypedArray()
            )
            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Onboarding Quiz Goal Clicked" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // The inspector is called by reflection; older inspector versions may lack this method.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // getDeclaredMethod searches only the inspector's own class, so a method
                    // inherited from a superclass is not found.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    declaredMethod.isAccessible = true
                    // Only event properties go to the inspector; play_goal, a user property, is
                    // never included.
                    declaredMethod.invoke(inspector, "Onboarding Quiz Goal Clicked", (avoFunctionEventProperties.associate { Pair(it.first, it.second) }), "pvgz2D259", "abbce0eac52cca80ef40af5b278f5af371de5c69c29c62c0f5d464fbab14024c")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // User properties are set before the event is logged, so "play_goal" is already on the
            // user when the event arrives.
            getPlayAndroid().setUserProperties(userId_ ,(avoFunctionUserProperties.associate { Pair(it.first, it.second) })) 
            getPlayAndroid().logEvent("Onboarding Quiz Goal Clicked" ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

        override fun videoPlaybackStarted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?) {
            if (__ENV__ !== AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __MESSAGES_IN_FUNCTION__ = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("z10lnnlqrN", "c9cee48b6af2468a66c149e81de7cb3e59d7c7a3cdabc5509ca6b2eb6bdc9030", __MESSAGES_IN_FUNCTION__)
                if ((__ENV__ !== AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ === AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("z10lnnlqrN", "Video Playback Started", __MESSAGES_IN_FUNCTION__.map { message ->
                        mapOf("tag" to message.javaClass.simpleName, "propertyId" to message.propertyId, "message" to message.message)
                    }, listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    ), listOf())
                }
            }
            // Nullable values such as lesson_type and lesson_name are sent as null rather than
            // being left out.
            var avoFunctionEventProperties = arrayOf<Pair<String, Any?>>(
                *listOf(
                    "fc_id" to fcAuthedProperties.fcId,
                    "watched_to_seconds" to videoProperties.watchedToSeconds,
                    "watched_to_percentage" to videoProperties.watchedToPercentage,
                    "position" to videoProperties.position,
                    "total_length" to videoProperties.totalLength,
                    "bitrate" to videoProperties.bitrate,
                    "framerate" to videoProperties.framerate,
                    "video_player" to videoProperties.videoPlayer,
                    "sound" to videoProperties.sound,
                    "full_screen" to videoProperties.fullScreen,
                    "quality" to videoProperties.quality,
                    "livestream" to videoProperties.livestream,
                    "lesson_id" to lessonId,
                    "lesson_slug" to lessonSlug,
                    "lesson_type" to lessonType?.underlying,
                    "lesson_name" to lessonName,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                ).toTypedArray()
            )
            val avoFunctionUserProperties = arrayOf<Pair<String, Any?>>(
            )
            if (__ENV__ !== AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Video Playback Started" + " Event Props: " + avoFunctionEventProperties.associate { Pair(it.first, it.second) }.toMutableMap() +
                    " User Props: " + avoFunctionUserProperties.associate { Pair(it.first, it.second) }.toMutableMap())
            }
            // The inspector is called by reflection; older inspector versions may lack this method.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Video Playback Started", (avoFunctionEventProperties.associate { Pair(it.first, it.second) }), "z10lnnlqrN", "c9cee48b6af2468a66c149e81de7cb3e59d7c7a3cdabc5509ca6b2eb6bdc9030")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            getPlayAndroid().logEvent("Video Playback Started" ,(avoFunctionEventProperties.associate { Pair(it.first, it.second) })) 
        }

        override fun modalViewed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String)  {
            // Validation is skipped in PROD unless the mobile debugger is enabled, so PROD pays no
            // cost for it by default.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                // The same id and hash pair is passed again to the inspector below, so a change
                // must be made in both places.
                AvoInvoke.invoke("k5zPEIvTJC",
                    "6d23c72c27d33f13089dcf20fd70367683f2b1afee2f70cf1dde6b50a31205cb",
                    messages)
                // Outside PROD an attached debugger is enough; in PROD posting also needs the
                // debugger enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Each collected message becomes a map of its class name, property id and
                    // text; with no messages an empty list is posted.
                    __MOBILE_DEBUGGER_POST_EVENT__("k5zPEIvTJC","Modal Viewed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            // mapOf keeps insertion order, so the logged props appear in this order.
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_headlinecopy" to adHeadlinecopy,
                "ad_bodycopy" to adBodycopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // Always empty and only used in the log line below.
            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                // Logging happens only outside PROD.
                __LOGGER__("[avo] Event Sent: Modal Viewed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own
                    // runtime class, not an inherited one, and isAccessible lets a private one be
                    // called.
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Modal Viewed",
                        eventProperties,
                        "k5zPEIvTJC",
                        "6d23c72c27d33f13089dcf20fd70367683f2b1afee2f70cf1dde6b50a31205cb")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Runs in every environment and whatever the inspector step did, after the debugger
            // and logging steps.
            playAndroid.logEvent("Modal Viewed", eventProperties)
        }

        /**
         * Body copy comes before headline copy here, unlike modalViewed, and a non-null String
         * swapped between them still compiles, so positional callers must follow this order.
         */
        override fun modalDismissed(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String)  {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CNxkVOspWO",
                    "677e2cb12281466d3e5b9fcf7746f0ef62979333f55f4bb9b03346ae2500fc51",
                    messages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("CNxkVOspWO","Modal Dismissed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_bodycopy" to adBodycopy,
                "ad_headlinecopy" to adHeadlinecopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Modal Dismissed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Modal Dismissed",
                        eventProperties,
                        "CNxkVOspWO",
                        "677e2cb12281466d3e5b9fcf7746f0ef62979333f55f4bb9b03346ae2500fc51")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Modal Dismissed", eventProperties)
        }

        override fun tooltipViewed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String, tooltipLocation: String)  {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("MIaMRXbBdK",
                    "08ad9e3c3013d304bab3194746e4ff3933ec4633276fda363ba731c519057ce5",
                    messages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("MIaMRXbBdK","Tooltip Viewed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "XodcWBaw8f", "name" to "tooltip_location", "value" to tooltipLocation),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_headlinecopy" to adHeadlinecopy,
                "ad_bodycopy" to adBodycopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "tooltip_location" to tooltipLocation,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Tooltip Viewed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Tooltip Viewed",
                        eventProperties,
                        "MIaMRXbBdK",
                        "08ad9e3c3013d304bab3194746e4ff3933ec4633276fda363ba731c519057ce5")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Tooltip Viewed", eventProperties)
        }

        override fun tooltipDismissed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String, tooltipLocation: String) {
            // Validation runs in every non-PROD environment, and in PROD only while the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("uMMr1CsPmm", "f7e9780a135f39838fd1b064e3e5a57d895ecd495172b324791814f093842d70", errorList)
                // && binds tighter than ||. Outside PROD the event is posted only when a debugger
                // object exists; in PROD it is posted only when the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Calling toString() on a nullable headline turns null into the text "null"
                    // here, while the sent event keeps a real null.
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "XodcWBaw8f", "name" to "tooltip_location", "value" to tooltipLocation), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    // Each tag is the runtime class name of the message, so renaming those classes
                    // changes what the debugger shows.
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("uMMr1CsPmm", "Tooltip Dismissed", actionBody, devProperties, devGroups)
                }
            }

            // fc_id appears only in the sent properties, not in the debugger list. mapOf keeps
            // insertion order, so the log prints keys in this order.
            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "ad_headlinecopy" to adHeadlinecopy, "ad_bodycopy" to adBodycopy, "cta_buttoncopy" to ctaButtoncopy, "tooltip_location" to tooltipLocation, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            // User properties are always empty for this event.
            val userProperties: Map<String, Any?> = emptyMap()

            // Payloads are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: Tooltip Dismissed Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones. Map and MutableMap both resolve to java.util.Map, so the
                    // read-only eventProperties matches the second parameter.
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This lets the call succeed even when the method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "Tooltip Dismissed",
                        eventProperties,
                        "uMMr1CsPmm",
                        "f7e9780a135f39838fd1b064e3e5a57d895ecd495172b324791814f093842d70"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This always comes last and runs whether or not the inspector call succeeded.
            playAndroid.logEvent("Tooltip Dismissed", eventProperties)
        }

        /**
         * Only the three utm values may be null. In the debugger list they become "null", while
         * the sent event keeps them as nulls.
         */
        override fun ctaClicked(fcAuthedProperties: Group.FcAuthedProperties, utmMedium: String?, utmSource: String?, utmCampaign: String?, ctaLocation: String, ctaButtoncopy: String, productName: String, category: String, marketingVersion: String, sku: String, ctaPosition: String, userId: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("xHCRxx0Kz1", "55e2ed6935a022ae39597f121904801e6c1522b80aac33a5c0b900fba6ac8f9d", errorList)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // A property id stays the same across events, for example cta_buttoncopy here
                    // and in Tooltip Dismissed.
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "SlKsuG0pdl8l", "name" to "utm_medium", "value" to utmMedium.toString()), mapOf("id" to "1nL-cRMi9nmx", "name" to "utm_source", "value" to utmSource.toString()), mapOf("id" to "lwig3aI-bLkv", "name" to "utm_campaign", "value" to utmCampaign.toString()), mapOf("id" to "gteVFC3yPI", "name" to "cta_location", "value" to ctaLocation), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "Asg5Ns31HQ", "name" to "product_name", "value" to productName), mapOf("id" to "wLTfZrQExRfL", "name" to "category", "value" to category), mapOf("id" to "aKtObcCELA", "name" to "marketing_version", "value" to marketingVersion), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "bDRVHAsGJ", "name" to "cta_position", "value" to ctaPosition), mapOf("id" to "kIXNSlNGzV", "name" to "userId", "value" to userId), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("xHCRxx0Kz1", "CTA Clicked", actionBody, devProperties, devGroups)
                }
            }

            // The user id is sent under the camel-case key userId, unlike the snake-case keys
            // around it.
            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "utm_medium" to utmMedium, "utm_source" to utmSource, "utm_campaign" to utmCampaign, "cta_location" to ctaLocation, "cta_buttoncopy" to ctaButtoncopy, "product_name" to productName, "category" to category, "marketing_version" to marketingVersion, "sku" to sku, "cta_position" to ctaPosition, "userId" to userId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: CTA Clicked Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "CTA Clicked",
                        eventProperties,
                        "xHCRxx0Kz1",
                        "55e2ed6935a022ae39597f121904801e6c1522b80aac33a5c0b900fba6ac8f9d"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("CTA Clicked", eventProperties)
        }

        /**
         * This follows the same order as the other events: validate, post to the debugger, log,
         * call the inspector, then send.
         */
        override fun homeProductClicked(fcAuthedProperties: Group.FcAuthedProperties, productName: String, sku: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("VsY_SL9pZ3", "15068020d5611f60e71f4972722d48830ab51e7b21cf83beb5637d27d9c3ad6e", errorList)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "Asg5Ns31HQ", "name" to "product_name", "value" to productName), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("VsY_SL9pZ3", "Home Product Clicked", actionBody, devProperties, devGroups)
                }
            }

            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "product_name" to productName, "sku" to sku, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: Home Product Clicked Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "Home Product Clicked",
                        eventProperties,
                        "VsY_SL9pZ3",
                        "15068020d5611f60e71f4972722d48830ab51e7b21cf83beb5637d27d9c3ad6e"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Home Product Clicked", eventProperties)
        }

        override fun homeProductsViewAllClicked(fcAuthedProperties: Group.FcAuthedProperties) {
            // Validation and debugger posting run outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Whatever this list holds after the invoke call is forwarded to the debugger as
                // tag/propertyId/message maps.
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("1xDCOusOZQ", "3bf626e0865ab7ab39b2c803b89f7f3fb45c19811b21a0f5880320ce1a6c14aa", __assertion_errors)
                // Outside PROD a debugger instance must exist. In PROD the enabled flag decides.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debugger sees the enum name for site_id, e.g. PLAY_ANDROID, while the
                    // sent event carries "play_android".
                    __MOBILE_DEBUGGER_POST_EVENT__("1xDCOusOZQ", "Home Products View All Clicked", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                // Event logging happens only outside PROD. A null property prints as null.
                Avo.__LOGGER__("[avo] Event Sent: Home Products View All Clicked Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            // A missing or incompatible inspector method is caught and logged only, and the event
            // is still sent below.
            __INSPECTOR__?.let { avoInspector -> try { avoInspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let { it.isAccessible = true; it.invoke(avoInspector, "Home Products View All Clicked", eventProps_, "1xDCOusOZQ", "3bf626e0865ab7ab39b2c803b89f7f3fb45c19811b21a0f5880320ce1a6c14aa") } } catch (e: Exception) { Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            }
            getPlayAndroid().logEvent("Home Products View All Clicked", eventProps_)
        }

        override fun onboardingIntro(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String, adHeadlinecopy: String?, adBodycopy: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("bYxf4ARxPG", "ce74e1f566f1bb235e21a9f71f4c8be93b5afa27b66f4ac76105eda614a9a5f4", __assertion_errors)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // A null headline is shown to the debugger as the text "null", while the event
                    // map keeps the real null.
                    __MOBILE_DEBUGGER_POST_EVENT__("bYxf4ARxPG", "Onboarding Intro", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_), mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            // "name" comes from the page properties. The custom destination name is not in this
            // map.
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "ad_headlinecopy" to adHeadlinecopy, "ad_bodycopy" to adBodycopy, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Onboarding Intro Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            // Sent as a page view named by customDestinationPageName_, not as an event named
            // "Onboarding Intro".
            getPlayAndroid().logPage(customDestinationPageName_, eventProps_)
        }

        override fun onboardingIntroContinued(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("sq8DjusxGp", "c6b1aa3e6b5eadf741ec4be5b242316b30c46ab38bb49f683f2116f8079e5c53", __assertion_errors)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("sq8DjusxGp", "Onboarding Intro Continued", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "ad_bodycopy" to adBodycopy, "ad_headlinecopy" to adHeadlinecopy, "cta_buttoncopy" to ctaButtoncopy, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Onboarding Intro Continued Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            __INSPECTOR__?.let { avoInspector -> try { avoInspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let { it.isAccessible = true; it.invoke(avoInspector, "Onboarding Intro Continued", eventProps_, "sq8DjusxGp", "c6b1aa3e6b5eadf741ec4be5b242316b30c46ab38bb49f683f2116f8079e5c53") } } catch (e: Exception) { Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            }
            getPlayAndroid().logEvent("Onboarding Intro Continued", eventProps_)
        }

        override fun planBundleClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext, sku: String, name: String) {
            // Schema checks run outside PROD, and in PROD only while the mobile debugger is
            // enabled, so a normal PROD call skips straight to building the properties.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                // schemaBatches starts empty; whatever it holds afterwards is forwarded to the
                // debugger as tag, propertyId and message entries.
                AvoInvoke.invoke("Bk45vxDJl", "defb4702afb1c0c9085c5c46d778fbe27daccf031f8945ab10e16dfab0ffb718", schemaBatches)
                // Posting needs a non-null debugger outside PROD, or an enabled debugger in PROD.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("Bk45vxDJl", "Plan Bundle Clicked",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "2alGDYcrh-", "name" to "flow_context", "value" to flowContext.toString()), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "uN2fs2Do9g", "name" to "name", "value" to name), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            // These keys are the names sent on the wire and use the enum's underlying value, e.g.
            // "onboarding"; the debugger payload above uses toString(), which gives the constant
            // name "ONBOARDING".
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "sku" to sku,
                "name" to name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // This is always empty and only appears in the log line.
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Plan Bundle Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    // Lookup is by exact name and parameter types (String, Map, String, String),
                    // and getDeclaredMethod sees only methods declared on the inspector's own
                    // class, not inherited ones; any mismatch throws and lands in the catch below.
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Plan Bundle Clicked", eventProperties, "Bk45vxDJl", "defb4702afb1c0c9085c5c46d778fbe27daccf031f8945ab10e16dfab0ffb718")
                } catch (e: Exception) {
                    // A failing inspector is only logged; the event is still sent by the logEvent
                    // call that follows.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sending always happens last and runs in every environment, whether or not the checks
            // or the inspector succeeded.
            playAndroid.logEvent("Plan Bundle Clicked", eventProperties)
        }

        override fun shopOrderSuccess(fcAuthedProperties: Group.FcAuthedProperties, orderId: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("xAVC65Lcyn", "ce9f3ce9060f056a5f02c36941b984c024830ad255af878cb31e8b94cda66b36", schemaBatches)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("xAVC65Lcyn", "Shop Order Success",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "W89fMmBqDeuv", "name" to "order_id", "value" to orderId.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            // orderId may be null and is kept as a null value here, while the debugger payload
            // above receives the text "null".
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "order_id" to orderId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Shop Order Success Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Shop Order Success", eventProperties, "xAVC65Lcyn", "ce9f3ce9060f056a5f02c36941b984c024830ad255af878cb31e8b94cda66b36")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Shop Order Success", eventProperties)
        }

        override fun shopCartViewed(fcAuthedProperties: Group.FcAuthedProperties) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("0E9RlmOyUy", "0ed658c2ae3053d97a7eca94013414239f1adc5a87510143ca8aa9653491dd19", schemaBatches)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("0E9RlmOyUy", "Shop Cart Viewed",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Shop Cart Viewed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Shop Cart Viewed", eventProperties, "0E9RlmOyUy", "0ed658c2ae3053d97a7eca94013414239f1adc5a87510143ca8aa9653491dd19")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Shop Cart Viewed", eventProperties)
        }

    }

    /**
     * Each constant's string form is in underlying and differs from its name, so code that needs
     * the string must read underlying rather than name. For example, ELECTRIC_MINUSGUITAR holds
     * "electric-guitar".
     */
    enum class ActivityGenre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
    }

    enum class ActivityInstrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    /**
     * These values are capitalised, unlike the lower-case instrument enums.
     * BackingTrackType.BASS.underlying and Instrument.BASS.underlying are different strings.
     */
    enum class BackingTrackType(val underlying: String) {
        METRONOME("Metronome"),
        GUITAR("Guitar"),
        BASS("Bass"),
        DRUMS("Drums"),
        UKULELE("Ukulele"),
        OTHER("Other"),
        VOCALS("Vocals"),
    }

    /**
     * These are the ActivityGenre values plus ESSENTIALS. Mapping ActivityGenre to Genre by
     * underlying always finds a match, but mapping the other way has none for ESSENTIALS.
     */
    enum class Genre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials"),
    }

    /**
     * These values are capitalised and one contains a space, so they are not interchangeable with
     * the lower-case single-token values used elsewhere in this file.
     */
    enum class IdentitySource(val underlying: String) {
        FENDER_CONNECT("Fender Connect"),
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        APPLE("Apple"),
    }

    /**
     * Same four underlying values as ActivityInstrument, but a separate type. The compiler does
     * not convert between them, so map by underlying, which matches in both directions.
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill"),
    }

    /**
     * Path values are capitalised ("Rock", "Rnbsoul"), while Genre and ActivityGenre are lower
     * case ("rock", "rnbsoul"). Matching underlying strings across these enums therefore needs a
     * case-insensitive comparison, and Genre.ESSENTIALS has no Path counterpart.
     */
    enum class Path(val underlying: String) {
        ROCK("Rock"),
        FOLK("Folk"),
        POP("Pop"),
        COUNTRY("Country"),
        BLUES("Blues"),
        FUNK("Funk"),
        UKULELE("Ukulele"),
        RNBSOUL("Rnbsoul"),
    }

    enum class PlaySubStatus(val underlying: String) {
        ACTIVE("active"),
        PENDING("pending"),
        CANCELLED("cancelled"),
        EXPIRED("expired"),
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

    enum class ActivityType(val underlying: String) {
        /**
         * Here too MINUS maps to a hyphen: LESSON_MINUSVIDEO gives "lesson-video".
         */
        LESSON_MINUSVIDEO("lesson-video"),
        PRACTICE_MINUSMODE("practice-mode"),
        FEEDBACK_MINUSMODE("feedback-mode"),
        CHORD_MINUSCHALLENGE("chord-challenge"),
    }

    /**
     * Strings are lowercase, and ESSENTIALS appears only here, not in Path.
     */
    enum class PlayPathGenre(val underlying: String){
        ROCK(underlying = "rock"),
        POP(underlying = "pop"),
        BLUES(underlying = "blues"),
        FUNK(underlying = "funk"),
        FOLK(underlying = "folk"),
        UKULELE(underlying = "ukulele"),
        COUNTRY(underlying = "country"),
        RNBSOUL(underlying = "rnbsoul"),
        ESSENTIALS(underlying = "essentials");
    }

    enum class PlayPathInstrument(val underlying: String){
        /**
         * As in PlayGoal, MINUS marks the hyphen: ELECTRIC_MINUSGUITAR holds
         * "electric-guitar".
         */
        ELECTRIC_MINUSGUITAR(underlying = "electric-guitar"),
        BASS(underlying = "bass"),
        UKULELE(underlying = "ukulele"),
        ACOUSTIC_MINUSGUITAR(underlying = "acoustic-guitar");
    }

    /**
     * underlying is the value sent as flow_context. The debugger shows the constant name instead.
     */
    enum class FlowContext constructor(val underlying: String) {
        ONBOARDING("onboarding"),
        RESUBSCRIBE("resubscribe"),
        CROSSGRADE("crossgrade"),
        AFFILIATE("affiliate")
    }

    /**
     * underlying is the exact string sent in properties. The values match PlayGoal one for one.
     */
    enum class Goal(val underlying: String) {
        HABIT("habit"),

        SONGS("songs"),

        PERFORM("perform"),

        CREATIVE("creative"),

        /**
         * The sent value is hyphenated, unlike the enum name.
         */
        NOT_MINUSSURE("not-sure");

    }

    enum class PlayGoal(val underlying: String){
        HABIT(underlying = "habit"),
        SONGS(underlying = "songs"),
        PERFORM(underlying = "perform"),
        CREATIVE(underlying = "creative"),
        /**
         * In constant names MINUS stands for the hyphen in underlying, so NOT_MINUSSURE holds
         * "not-sure".
         */
        NOT_MINUSSURE(underlying = "not-sure");
    }

    /**
     * Strings contain spaces and run from Level 1 to Level 5 for each genre. There is no
     * Rnbsoul or Essentials playlist, although Path and PlayPathGenre list RNBSOUL.
     */
    enum class Playlist(val underlying: String){
        ROCK_LEVEL_1(underlying = "Rock Level 1"),
        ROCK_LEVEL_2(underlying = "Rock Level 2"),
        ROCK_LEVEL_3(underlying = "Rock Level 3"),
        ROCK_LEVEL_4(underlying = "Rock Level 4"),
        ROCK_LEVEL_5(underlying = "Rock Level 5"),
        POP_LEVEL_1(underlying = "Pop Level 1"),
        POP_LEVEL_2(underlying = "Pop Level 2"),
        POP_LEVEL_3(underlying = "Pop Level 3"),
        POP_LEVEL_4(underlying = "Pop Level 4"),
        POP_LEVEL_5(underlying = "Pop Level 5"),
        BLUES_LEVEL_1(underlying = "Blues Level 1"),
        BLUES_LEVEL_2(underlying = "Blues Level 2"),
        BLUES_LEVEL_3(underlying = "Blues Level 3"),
        BLUES_LEVEL_4(underlying = "Blues Level 4"),
        BLUES_LEVEL_5(underlying = "Blues Level 5"),
        FUNK_LEVEL_1(underlying = "Funk Level 1"),
        FUNK_LEVEL_2(underlying = "Funk Level 2"),
        FUNK_LEVEL_3(underlying = "Funk Level 3"),
        FUNK_LEVEL_4(underlying = "Funk Level 4"),
        FUNK_LEVEL_5(underlying = "Funk Level 5"),
        UKULELE_LEVEL_1(underlying = "Ukulele Level 1"),
        UKULELE_LEVEL_2(underlying = "Ukulele Level 2"),
        UKULELE_LEVEL_3(underlying = "Ukulele Level 3"),
        UKULELE_LEVEL_4(underlying = "Ukulele Level 4"),
        UKULELE_LEVEL_5(underlying = "Ukulele Level 5"),
        FOLK_LEVEL_1(underlying = "Folk Level 1"),
        FOLK_LEVEL_2(underlying = "Folk Level 2"),
        FOLK_LEVEL_3(underlying = "Folk Level 3"),
        FOLK_LEVEL_4(underlying = "Folk Level 4"),
        FOLK_LEVEL_5(underlying = "Folk Level 5"),
        COUNTRY_LEVEL_1(underlying = "Country Level 1"),
        COUNTRY_LEVEL_2(underlying = "Country Level 2"),
        COUNTRY_LEVEL_3(underlying = "Country Level 3"),
        COUNTRY_LEVEL_4(underlying = "Country Level 4"),
        COUNTRY_LEVEL_5(underlying = "Country Level 5");
    }

    object Group {
        data class SongProperties(
            val songName: String?,
            val artistName: String?
        )
        /**
         * activityType is the only required field here; the rest may be null.
         */
        data class ActivityProperties(
            val activityId: String?,
            val activitySlug: String?,
            val activityType: ActivityType,
            val activityTitle: String?,
            val activityScore: Int?,
            val activityTypeLesson: String?
        )
        data class PageAndScreenProperties(val name: String)
        data class LocationProperties(
            val countryCode: String?,
            val timezone: String?
        )
        /**
         * livestream is the only field here that cannot be null.
         */
        data class VideoProperties(
            val watchedToSeconds: Int?,
            val watchedToPercentage: Int?,
            val position: Int?,
            val totalLength: Int?,
            val bitrate: Int?,
            val framerate: Double?,
            val videoPlayer: String?,
            val sound: Int?,
            val fullScreen: Boolean?,
            val quality: String?,
            val livestream: Boolean
        )
        data class FcAuthedProperties(
            val fcId: String
        )
        data class CollectionProperties(
            val collectionName: String?,
            val collectionId: String?
        )
        data class EcommerceCartProperties(val price: Double)
        internal object Empty {
        }

        data class OnboardingModalProperties(
            val step: Int,
            val totalSteps: Int
        )
    }

    /**
     * The four initAvo overloads differ only in whether debugger and strict are supplied. When
     * both are given, debugger comes first.
     */
    fun initAvo(
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination
    )

    fun initAvo(
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination,
        strict: Boolean
    )

    /**
     * debugger is Any?, so the compiler accepts any object or null here.
     */
    fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination,
        debugger: Any?, strict: Boolean)

    fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination,
        debugger: Any?)

    /**
     * The inspector comes first, ahead of env. It is Any?, so no type check applies to it.
     */
    fun initAvoWithInspector(
        avoInspector: Any?,
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination
    )

    fun initAvoWithInspector(
        avoInspector: Any?,
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination,
        strict: Boolean
    )

    /**
     * After the three nullable utm arguments come eight non-null Strings in a row. The compiler
     * cannot catch two of them swapped by position, and an absent value still has to be passed as
     * some string.
     */
    fun ctaClicked(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        utmMedium: String?,
        utmSource: String?,
        utmCampaign: String?,
        ctaLocation: String,
        ctaButtoncopy: String,
        productName: String,
        category: String,
        marketingVersion: String,
        sku: String,
        ctaPosition: String,
        userId: String
    )

    fun demoVideoPlayer(pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String)

    fun demoVideoClicked()

    fun navigationClicked(
        navigationLabel: String,
    )

    public fun emailSignup(
        locationProperties: Group.LocationProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        ctaLocation: String,
    )

    fun onboardingStylePicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun onboardingInstrumentPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * Apple takes screen first, while Facebook and Google take accountCreate first. The Fc variant
     * takes a nullable accountCreate. The types differ, so a swap fails to compile, but one call
     * shape cannot serve all four.
     */
    fun accountAppleContinued(screen: String?, accountCreate: Boolean)

    fun accountFacebookContinued(accountCreate: Boolean, screen: String?)

    fun accountGoogleContinued(accountCreate: Boolean, screen: String?)

    /**
     * accountCreate is Boolean? here but plain Boolean in the Apple, Facebook and Google variants.
     */
    fun accountFcContinued(accountCreate: Boolean?, screen: String?)

    fun accountCreationPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun accountFcCreation(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun accountFcSignIn(pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: kotlin.String)

    fun activityStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityProperties: Group.ActivityProperties,
        userId_: String,
        repeat: Int?,
        playLevelsInpathTotal: Int,
        playCoursesInlevelTotal: Int,
        playActivitiesIncourseTotal: Int,
        activityInstrument: Avo.ActivityInstrument?,
        activityGenre: Avo.ActivityGenre?,
        activityLevel: Int?,
    )

    fun activityCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityProperties: Group.ActivityProperties,
        userId_: String,
        nextActivityType: String?,
        nextActivitySlug: String?,
        nextActivityId: String?,
        nextActivityTitle: String?,
        playLevelsInpathCompleted: Int,
        playCoursesInlevelCompleted: Int,
        playActivitiesIncourseCompleted: Int,
        isOnPath: Boolean?,
        activityInstrument: ActivityInstrument?,
        activityGenre: ActivityGenre?,
        activityLevel: Int?,
        cohortBootcamp: Boolean
    )

    fun activityDismissed(
        activityProperties: Group.ActivityProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        activityInstrument: ActivityInstrument?,
        activityGenre: ActivityGenre?,
        activityLevel: Int?
    )

    /**
     * Unlike the two home events, this one also sets user properties for userId_ before logging
     * the event.
     */
    fun courseCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        userId_: String,
        playLevelsInpathCompleted: Int,
        playCoursesInlevelCompleted: Int,
        playActivitiesIncourseCompleted: Int
    )

    /**
     * fcAuthedProperties is required and supplies fc_id. Every other argument may be null and is
     * tracked as given.
     */
    fun backingTrackSoloClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityId: String?,
        activitySlug: String?,
        activityTitle: String?,
        backingTrackName: String?,
        backingTrackSoloed: Boolean?,
        backingTrackType: BackingTrackType?,
        screen: String?
    )

    /**
      * Fires anytime the backing track mute is clicked
      *
      * @param activityId Activity id
      * @param activitySlug Activity slug
      * @param activityTitle Activity title
      * @param backingTrackMuted Boolean value of the mute
      * @param backingTrackName Backing track name
      * @param backingTrackType Backing track type
      * @param screen Screen type
      */
    public fun backingTrackMuteClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityId: String?,
        activitySlug: String?,
        activityTitle: String?,
        backingTrackMuted: Boolean?,
        backingTrackName: String?,
        backingTrackType: BackingTrackType?,
        screen: String?,
    )

    /**
     * All five score values, including the length percentage, are non-null Int. Only the course
     * ids and names may be null.
     */
    fun feedbackModeScoreReceived(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        mmsScoreOverall: Int,
        mmsScoreRhythm: Int,
        mmsScorePitch: Int,
        mmsLengthPlayedPercentage: Int,
        mmsResourceLinkId: String,
        mmsScoreTempo: Int
    )

    fun feedbackMode(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        customDestinationPageName_: String,
        mmsResourceLinkId: String
    )

    fun feedbackModeOnboardingDismissed(
        fcAuthedProperties: Group.FcAuthedProperties,
        onboardingModalProperties: Group.OnboardingModalProperties
    )

    fun feedbackModeOnboardingCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        onboardingModalProperties: Group.OnboardingModalProperties
    )

    fun feedbackModeOnboardingAdvanced(
        fcAuthedProperties: Group.FcAuthedProperties,
        onboardingModalProperties: Group.OnboardingModalProperties
    )

    fun feedbackModeOnboarding(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        onboardingModalProperties: Group.OnboardingModalProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String,
        firstRun: Boolean?
    )

    fun courseDetail(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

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

    fun lessonFeedbackClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    fun lessonInfoClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    public fun lessonChordsClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        appVersion: String,
    ): Unit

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

    fun lessonToneClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    fun lessonToolsClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    fun homeFeaturedClicked(fcAuthedProperties: Group.FcAuthedProperties, title: String?, position: Int?)

    fun homeHeroStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic
    )

    fun homeHeroPaused(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic
    )

    /**
     * Unlike the other homeHero events, this one takes no title or instrument, only
     * watchedToSeconds.
     */
    fun homeHeroContinued(
        fcAuthedProperties: Group.FcAuthedProperties,
        watchedToSeconds: Int?,
        userLogic: UserLogic
    )

    fun homeHeroCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic
    )

    fun homeSongsViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeSongClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        songProperties: Group.SongProperties
    )

    fun homeRiffClicked (
        fcAuthedProperties: Group.FcAuthedProperties,
        songProperties: Group.SongProperties,
    )

    fun homeCollectionsViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeCollectionClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
        collectionId: String?,
        collectionName: String?
    )

    fun homeArticlesViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeArticleClicked (
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String?,
    )

    fun homeProductsViewAllClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeProductClicked(fcAuthedProperties: Group.FcAuthedProperties, productName: String, sku: String)

    /**
     * Every argument after fcAuthedProperties may be null. favoriteRemoved has the identical
     * order, but requires lessonId, lessonSlug and courseId.
     */
    fun favoriteAdded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        practiceSheetId: String?,
        contentType: String?
    )

    public fun favoriteRemoved(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        practiceSheetId: String?,
        contentType: String?,
    )

    fun home(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        userId_: String,
        customDestinationPageName_: String,
        isNewUser: Boolean?,
        genre: Genre?,
        playCountrycodeFromstore: String
    )

    fun homePathLastClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityProperties: Group.ActivityProperties
    )

    fun homePathNextClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        nextActivityId: String?,
        nextActivitySlug: String?,
        nextActivityType: String?,
        nextActivityTitle: String?
    )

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

    fun myPath(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    /**
     * Fired when a user creates an account
     */
    public fun createdAccount(
        fcAuthedProperties: Group.FcAuthedProperties,
        identitySource: IdentitySource,
        screen: String?,
        userId: String?,
        accountCreate: Boolean?,
    );

    /**
     * Takes the page properties before the authed properties, unlike the other three methods. The
     * two types differ, so swapped positional arguments fail to compile.
     */
    fun levelPickerModal(
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
        fcAuthedProperties: Avo.Group.FcAuthedProperties,

        customDestinationPageName_: String
    )

    fun onboardingQuizInstrumentClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, playPathInstrument: PlayPathInstrument, cohortBootcamp: Boolean)

    fun onboardingQuizGenreClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, instrument: Instrument, genre: Genre, playPathGenre: PlayPathGenre)

    /**
     * playPathGenre and genre are required even when the question is skipped.
     */
    fun onboardingQuizGenreSkipped(
        fcAuthedProperties: Group.FcAuthedProperties,
        userId_: String,
        playPathGenre: PlayPathGenre,
        genre: Genre
    )

    fun onboardingQuizGoalClicked(fcAuthedProperties: Group.FcAuthedProperties, userId_: String, playGoal: PlayGoal, goal: Goal)

    /**
     * abilityLevel and playAbilityLevel are required Ints, and so are the matching text arguments.
     */
    fun onboardingQuizAbilityClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        userId_: String,
        abilityText: String,
        abilityLevel: Int,
        playAbility: String,
        playAbilityLevel: Int
    )

    /**
     * Both arguments are non-null here, while the other onboardingQuiz screens accept nulls.
     */
    fun onboardingQuizInstrument(
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun onboardingQuizGenre(fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String, instrument: Instrument)

    fun onboardingQuizGoal(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String)

    fun onboardingQuizAbility(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * userId_ is non-null here, and playPathLevel is a required Int.
     */
    fun pathChanged(
        fcAuthedProperties: Group.FcAuthedProperties,
        userId_: String,
        setDuringOnboarding: Boolean?,
        instrument: Instrument,
        genre: Genre,
        playPathLevel: Int,
        playPathInstrument: PlayPathInstrument,
        playPathGenre: PlayPathGenre
    )

    fun lessonMarkedAsComplete(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, path: Path, instrument: Instrument, playlist: Playlist, playlistId: String, level: String, pathId: String?, genre: Genre, isOnPath: Boolean?, videoId: String?)

    /**
     * Sends one "Lesson Unmarked as Complete" event. Nullable arguments are sent as null rather
     * than dropped.
     */
    fun lessonUnmarkedAsComplete(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        path: Path,
        instrument: Instrument,
        playlist: Playlist,
        playlistId: String,
        level: String,
        pathId: String?,
        genre: Genre,
        isOnPath: Boolean?,
        videoId: String?,
    )

    fun onboardingIntroContinued(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String)

    fun abandonedIap(fcAuthedProperties: Group.FcAuthedProperties)

    fun onboardingIntro(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String, adHeadlinecopy: String?, adBodycopy: String)

    fun accountCreationStarted(appVersion: String?)

    fun checkoutStarted(
        ecommerceCartProperties: Group.EcommerceCartProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        currency: String
    )

    fun planSelection(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String,
        flowContext: FlowContext
    )

    fun planMonthlyClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext)

    fun planAnnualClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext)

    fun planBundleClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext, sku: String, name: String)

    /**
     * customDestinationAmount_ and price are required Doubles, while revenue may be null. Many
     * adjacent Strings (the utm first/last fields, sku, currency, countryCode) share one type, so
     * named arguments keep them from shifting.
     */
    fun completedOrder(
        fcAuthedProperties: Group.FcAuthedProperties,
        utmMediumFirst: String,
        utmSourceFirst: String?,
        utmSourceLast: String?,
        utmCampaignFirst: String?,
        utmCampaignLast: String?,
        customDestinationAmount_: Double,
        userId_: String,
        playSubCreated: String,
        playSubIap: Boolean,
        playSubPaymentSource: String,
        playSubSku: String,
        playSubStatus: PlaySubStatus,
        countryCode: String?,
        paymentMethod: String?,
        timeZoneIdentifier: String?,
        lastPurchaseCurrency: String,
        revenue: Double?,
        currency: String,
        price: Double,
        sku: String,
        isSubscriptionOffer: Boolean?,
        isPreviouslyFreemium: Boolean?,
        isBundleOffer: Boolean
    )

    fun favoritesList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun favoritesListFilterPicker(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun practiceMode(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String
    )

    fun collectionDetail(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun collectionsList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun articleDetail(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    fun articlesList(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    fun chordsList(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String,
        instrument: Instrument
    )

    /* Page Methods */
    fun chordChallengeList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * All four page methods share this signature. Only the event that gets recorded tells them
     * apart.
     */
    fun chordChallengeDetail(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun chordChallengeRoundStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String,
        chordFingerings: String?,
        chordIds: String?,
        durationInSeconds: Int?,
        tempo: Int?
    )

    fun chordChallengeScoreRecorded(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String,
        highScore: Int?,
        score: Int?
    )

    fun chordChallengeTour(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun chordChallengePicker(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun attributionAndLegalNotices(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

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

    fun myAccount(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * Fired when a user clicks on a collection
     */
    public fun collectionClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String,
        collectionId: String?,
        collectionName: String?,
        countryCode: String?,
    );

    /**
     * Fired when a user clicks on a course inside a collection
     */
    public fun collectionCourseClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        appVersion: String,
        collectionId: String?,
        collectionName: String?,
    );

    fun modalViewed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adHeadlinecopy: String?,
        adBodycopy: String,
        ctaButtoncopy: String
    )

    /**
     * Body copy comes before headline copy here, but modalViewed takes headline first. Both are
     * Strings, so a positional call copied from modalViewed can silently swap them. Use named
     * arguments.
     */
    fun modalDismissed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adBodycopy: String,
        adHeadlinecopy: String?,
        ctaButtoncopy: String
    )

    /**
     * Sends one "Practice Mode Count-In Clicked" event. A null tempo or status is sent as null.
     */
    fun practiceModeCountInClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        status: Boolean?,
    )

    fun practiceModeExit(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?
    )

    /**
     * Every sheet field and appVersion may be null here. Nulls are kept in the sent event and
     * become "null" text in debugger output.
     */
    fun practiceModeFeedbackButtonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?,
        appVersion: String?
    )

    /**
     * Only practiceSheetSlug and appVersion are required for this event. The other sheet fields
     * and tempo may be null.
     */
    fun practiceModeLaunched(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String,
        practiceSheetTitle: String?,
        tempo: Int?,
        appVersion: String
    )

    fun practiceModeNextLessonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String,
        tempo: Int?,
        appVersion: String,
        nextActivityId: String?,
        nextActivitySlug: String?,
        nextActivityTitle: String?,
        nextActivityType: String?
    )

    fun practiceModePause(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        title: String?
    )

    /**
     * Triggered when Practice Mode playback reaches a checkpoint
     */
    fun practiceModePlaybackCheckpointReached(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int,
        appVersion: String,
        checkpointPercent: Int?,
        collectionId: String?,
        collectionName: String?,
        lessonType: LessonType?,
        tablaturePickLevel: Int
    )

    /**
     * Triggered when the user start editing a practice reminder
     */
    fun practiceReminderEdit(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * Triggered when the user visits their practice reminders list
     */
    fun practiceRemindersList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * User tapped on a tempo button to select practice tempo
     */
    fun practiceSheetTempoClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int
    )

    /**
     * User has downloaded a preset
     */
    fun presetDownloaded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        appVersion: String,
        countryCode: String?,
        presetId: String?,
        timezone: String?
    )

    /**
     * Triggered when you see the modal to filter content
     */
    fun searchFilterPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * Triggered when you see the list of content
     */
    fun searchResults(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * Triggered when you see the list of filtered content
     */
    fun searchResultsFiltered(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * Takes only the authenticated properties; the site and session come from setSystemProperties.
     */
    fun sessionStarted(
        fcAuthedProperties: Group.FcAuthedProperties
    )

    /**
     * Set system properties on the Avo singleton.
     * @param fcSessionId system property to be set
     * @param siteId system property to be set
     */
    fun setSystemProperties(
        siteId: SiteId,
        fcSessionId: String
    )

    /**
     * Triggered when the shop cart is viewed
     */
    fun shopCartViewed(
        fcAuthedProperties: Group.FcAuthedProperties
    )

    fun shopOrderSuccess(fcAuthedProperties: Group.FcAuthedProperties, orderId: String?)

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

    fun skillsListFilterPicker(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)

    fun skillsListFiltered(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)

    /**
     * Triggered when you land on the songs list screen
     */
    fun songsList(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun songsListFilterPicker(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)

    fun songsListFiltered(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)

    /**
     * Triggered when the Splash Screen is opened
     */
    fun splash(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * Triggered when user taps the Streak icon
     */
    fun streakIconClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String
    )

    /**
     * Triggered when the streaks modal is opened
     */
    fun streaksModal(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    public fun tablatureCollapsed(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        appVersion: String,
    ): Unit

    public fun tablatureExpanded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        appVersion: String,
    ): Unit

    /**
     * User taps on the icon to expand tablature to a full screen mode
     */
    fun tablatureFullscreen(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    /**
     * Triggered when a user taps on any “Got it” or “Don’t show again” button when seeing a tooltip in the app
     */
    fun tooltipDismissed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adHeadlinecopy: String?,
        adBodycopy: String,
        ctaButtoncopy: String,
        tooltipLocation: String
    )

    /**
     * Triggered when a user sees a tooltip
     */
    fun tooltipViewed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adHeadlinecopy: String?,
        adBodycopy: String,
        ctaButtoncopy: String,
        tooltipLocation: String
    )

    /**
     * A trial has started
     */
    fun trialStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        utmMediumFirst: String?,
        utmMediumLast: String?,
        utmSourceFirst: String?,
        utmSourceLast: String?,
        utmCampaignFirst: String?,
        utmCampaignLast: String?,
        sku: kotlin.String,
        value: kotlin.Int
    )

    /**
     * Triggered when the initial buffering of a video has completed.
     */
    fun videoPlaybackBufferCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    fun videoPlaybackCompleted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?): Unit

    fun videoPlaybackPaused(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?): Unit

    /**
     * Triggered when the video is resumed by the user.
     */
    fun videoPlaybackResumed(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    fun videoPlaybackStarted(fcAuthedProperties: Group.FcAuthedProperties, videoProperties: Group.VideoProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?)

    /**
     * User has went back 10 seconds in the video
     */
    fun videoPlayerBack10(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        timestampFrom: String?,
        timestampTo: String?
    )

    /**
     * Video player connected to a chromecast
     */
    fun videoPlayerChromecast(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?
    )

    /**
     * User has went forward 10 seconds in the video
     */
    fun videoPlayerForward10(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        timestampFrom: String?,
        timestampTo: String?
    )

    /**
     * User has opted to restart the video
     */
    fun videoPlayerRestart(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        bitrate: Int?,
        fullScreen: Boolean?,
        networkType: String?,
        position: Int?,
        sound: Int?,
        totalLength: Int?,
        videoPlayer: String?
    )

    /**
     * User has scrubbed backward
     */
    fun videoPlayerScrubBackward(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        timestampFrom: String?,
        timestampTo: String?
    )

    /**
      * Fires when a user scrubs forward in a video.
      *
      * @param lessonId ID of the lesson the user scrubbed in
      * @param lessonSlug Slug of the lesson the user scrubbed in
      * @param lessonType Lesson type
      * @param lessonName Title of the lesson
      * @param timestampFrom What time in the video the scrub was initiated
      * @param timestampTo What time in the video the scrub ended
      */
    public fun videoPlayerScrubForward(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        timestampFrom: String?,
        timestampTo: String?,
    )

    /**
     * Tracks changes to video quality, including bitrate, frame rate and audio settings.
     */
    fun videoQualityUpdated(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        bitrate: Int?,
        framerate: Double?,
        fullScreen: Boolean?,
        position: Int?,
        quality: String?,
        sound: Int?,
        totalLength: Int?,
        videoId: String?,
        videoPlayer: String?
    )

    fun watchedVideo(
        fcAuthedProperties: Group.FcAuthedProperties,
        collectionProperties: Group.CollectionProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        path: Path?,
        instrument: Instrument?,
        playlist: Playlist?,
        playlistId: String?,
        level: String?,
        pathId: String?,
        genre: Genre?,
        appVersion: String,
        timeZone: String?,
        watchedTo: Int?,
        watchedToPercentage: Int?,
        watchedToSeconds: Int?,
        position: Int,
        totalLength: Int?
    )
}

/**
 * Held as Any and reached only by reflection, so any object with isEnabled, setSchemaId and
 * publishEvent fits. While it is null, every helper below does nothing.
 */
internal var __MOBILE_DEBUGGER__: Any? = null

private var __INSPECTOR__: Any? = null

internal fun __MOBILE_DEBUGGER_ENABLED__(): Boolean {
    var result = false
    try {
        // False unless isEnabled returns exactly true. A missing method is logged, not thrown.
        result = __MOBILE_DEBUGGER__?.javaClass?.getMethod("isEnabled")?.invoke(__MOBILE_DEBUGGER__) == true
    } catch (e: Exception) {
        Log.e(
            "Avo",
            "Mobile debugger does not have expected interface, consider updating it to the latest version."
        )
    }
    return result
}

internal fun __MOBILE_DEBUGGER_SET_SCHEMA_ID__(schemaId: String) {
    try {
        __MOBILE_DEBUGGER__?.javaClass
            ?.getMethod("setSchemaId", String::class.java)
            ?.invoke(__MOBILE_DEBUGGER__, schemaId)
    } catch (e: Exception) {
        Log.e(
            "Avo",
            "Mobile debugger does not have expected interface, consider updating it to the latest version."
        )
    }
}

internal fun __MOBILE_DEBUGGER_POST_EVENT__(
    id: String,
    name: String,
    messages: List<Any?>,
    eventProperties: List<Any?>,
    userProperties: List<Any?>,
) {
    try {
        // The time parameter is looked up as boxed Long, so a primitive long signature will not
        // match and only logs.
        __MOBILE_DEBUGGER__?.javaClass
            ?.getMethod(
                "publishEvent",
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java
            )
            ?.invoke(
                __MOBILE_DEBUGGER__,
                id,
                System.currentTimeMillis(),
                name,
                messages,
                eventProperties,
                userProperties
            )
    } catch (e: Exception) {
        Log.e(
            "Avo",
            "Mobile debugger does not have expected interface, consider updating it to the latest version."
        )
    }
}

const val avoInspectorApiKey = "YOUR_AVO_INSPECTOR_API_KEY"
