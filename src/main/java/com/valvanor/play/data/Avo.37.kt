package com.valvanor.play.data

interface Avo {

    /**
     * `underlying` is the value placed in event props. Renaming a constant changes only the
     * debugger display, not what is sent.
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
     * The companion implements the interface, so calls made through `Avo` run these bodies against
     * the shared `sys*` state.
     */
    companion object : Avo {
        /**
         * By default this prints to stdout. It carries both the non-PROD event logs and the
         * inspector failure notice.
         */
        private var __LOGGER__: (String) -> Unit =
            { message -> println(message) }

        /**
         * Every event reads this. Calling any event before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String

        /**
         * The inspector is held as `Any?` and reached only by reflection. While it is null, the
         * schema reporting step is skipped.
         */
        private var __INSPECTOR__: Any? = null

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
    }
}
