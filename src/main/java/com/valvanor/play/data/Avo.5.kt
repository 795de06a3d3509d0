package com.valvanor.play.data

interface Avo {
    /**
     * Each constant carries the lowercase string in underlying, and the sent properties use that
     * string. The debugger metadata calls toString(), which gives the constant name instead, such
     * as "ACTIVE" rather than "active".
     */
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
    /**
     * Because the companion object implements Avo itself, events can be called on the interface
     * name, as in Avo.completedOrder(...).
     */
    companion object : Avo {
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

        /**
         * This must be assigned before any event method runs.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * By default, log output goes to standard output through println.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }
        /**
         * When this is null, schema tracking is skipped entirely.
         */
        private var __INSPECTOR__: Any? = null
    }
}
